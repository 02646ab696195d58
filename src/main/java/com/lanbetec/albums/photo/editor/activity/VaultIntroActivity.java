package com.lanbetec.albums.photo.editor.activity;

import R.H_2;

import android.os.Bundle;

import androidx.activity.q_2;
import androidx.databinding.c_2;

import app.activity.BaseActivity;
import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.ActionRowBinding;

import com.applovin.impl.I0_2;
import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/**
 * Intro screen for the vault, with a single action button.
 */
public final class VaultIntroActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    public ActionRowBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q_2.a(this);
        // The layout is bound as ActionRowBinding, so activity_vault_intro must provide the fields
        // that class expects, such as actionButton.
        binding = (ActionRowBinding) c_2.c(this, R.layout.activity_vault_intro);
        MediaStoreUtils.logEvent(VaultIntroActivity.class.getSimpleName(), "onCreate");

        H_2.u(findViewById(R.id.miParentLayout), new I0_2(26));

        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 18));
    }

}
