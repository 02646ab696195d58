package com.lanbetec.albums.photo.editor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;

import binding.PermissionManageBinding;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

/**
 * All-files-access screen that the vault intro opens when access is missing: it opens the system
 * settings page for the app and goes on to the main screen once access is given.
 */
public final class PermissionManageActivity extends BaseActivity {
    public PermissionManageBinding binding;

    public final ActivityResultLauncher settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (Environment.isExternalStorageManager()) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        binding = (PermissionManageBinding) DataBindingUtil.setContentView(this, R.layout.activity_permission_manage);
        MediaStoreUtils.logAnalyticsEvent(PermissionManageActivity.class.getSimpleName(), "onCreate");
        if (bundle == null) {
            MediaStoreUtils.openAllFilesAccessSettings(this, settingsLauncher);
        }
    }
}
