/*
 * Sets up an edge-to-edge intro screen from activity_vault_intro and logs its creation. It applies
 * window insets to the view with id miParentLayout and routes taps on the header text to a shared
 * click dispatcher. Its only state is the binding set in onCreate.
 */
package com.lanbetec.albums.photo.editor.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;
import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.ActionRowBinding;

import com.applovin.impl.I0_2;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

public final class VaultIntroActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    public ActionRowBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        binding = (ActionRowBinding) DataBindingUtil.setContentView(this, R.layout.activity_vault_intro);
        MediaStoreUtils.logAnalyticsEvent(VaultIntroActivity.class.getSimpleName(), "onCreate");

        // findViewById finds miParentLayout only because setContentView has already run above.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.miParentLayout), new I0_2(26));

        binding.headerText.setOnClickListener(new ClickDispatcher(this, 18));
    }

}
