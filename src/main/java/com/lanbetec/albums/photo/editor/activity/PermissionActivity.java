/*
 * Shows a screen that asks for media access, with a pulsing button, and moves on once access is
 * held. The permission callback for request code 11 either opens the next screen or adds one to
 * "permissionRejectionCount" in the shared preferences held by the base class. onResume also opens
 * the next screen, but only when access is held and that count has reached 2. openNextScreen
 * resets the count to 0 and then chooses the language screen or the main screen from the
 * "languageShown" flag.
 */
package com.lanbetec.albums.photo.editor.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;
import app.activity.MultiCallback;
import app.animation.AnimatorSetListener;
import app.duplicate.adapter.ClickDispatcher;
import app.ui.binding.PermissionBinding;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.google.android.material.timepicker.e_2;

public class PermissionActivity extends BaseActivity {
    public PermissionBinding binding;
    public static final int NO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        MediaStoreUtils.setupScreen(this);
        // The binding must be set here, because the listener and animation setup below read
        // binding.button and binding.getRoot().
        binding = (PermissionBinding) DataBindingUtil.setContentView(this, R.layout.activity_permission);
        MediaStoreUtils.logEvent(PermissionActivity.class.getSimpleName(), "onCreate");

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallback(this, 0));

        binding.button.setOnClickListener(new ClickDispatcher(this, 17));

        Button button = binding.button;

        // Scale up (grow bigger slightly)
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(button, View.SCALE_X, 0.95f, 1.05f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 0.95f, 1.05f);

        // Scale down (return to original)
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(button, View.SCALE_X, 1.05f, 0.95f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 1.05f, 0.95f);

        // Each half takes 800 ms, so one pulse lasts 1600 ms: the button scales from 0.95 to 1.05
        // and back to 0.95.
        scaleUpX.setDuration(800);
        scaleUpY.setDuration(800);
        scaleDownX.setDuration(800);
        scaleDownY.setDuration(800);

        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY);

        AnimatorSet pulseAnimation = new AnimatorSet();
        // playSequentially makes the button grow and then shrink, instead of running both halves
        // at once and cancelling each other.
        pulseAnimation.playSequentially(scaleUp, scaleDown);
        pulseAnimation.addListener(new AnimatorSetListener(pulseAnimation, 6));

        pulseAnimation.start();

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code is passed to super and ignored here.
        if (requestCode == 11)
        {
            // The decision comes from a fresh permission check, not from grantResults, so it
            // follows the access actually held now.
            if (MediaStoreUtils.hasMediaPermission(this))
            {
                // Permission granted, open next screen or perform action
                openNextScreen();
            } else
            {
                // Permission denied, increment the rejection count
                TypedDelegate prefs = sharedPrefUtils;
                // This reads, adds one and writes back. With no stored value the default of 0
                // makes the first denial store 1.
                int count = ((SharedPreferences) prefs.value).getInt("permissionRejectionCount", 0) + 1;
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.value).edit();
                editor.putInt("permissionRejectionCount", count);
                // apply() updates the in-memory preferences at once, so a following onResume
                // already sees the new count.
                editor.apply();

                // Warn user that permission is needed
                Toast.makeText(this,
                               getResources().getString(R.string.need_permission_to_open_content),
                               Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Both conditions must hold. For example, after two denials the count is 2; if access is
        // then granted outside this dialog, the next onResume opens the next screen. With a count
        // of 0 or 1, onResume does nothing.
        if (MediaStoreUtils.hasMediaPermission(this) && ((SharedPreferences) sharedPrefUtils.value).getInt("permissionRejectionCount", 0) >= 2)
        {
            openNextScreen();
        }
    }

// handling permission:

    public final void openNextScreen() {
        // The count goes back to 0 every time the screen is left with access, so a later visit
        // starts counting from zero again.
        SharedPreferences.Editor editor = ((SharedPreferences) sharedPrefUtils.value).edit();
        editor.putInt("permissionRejectionCount", 0);
        editor.apply();

        // A missing "languageShown" reads as false, so the language screen is chosen and gets the
        // extra from=splash.
        if (!((SharedPreferences) sharedPrefUtils.value).getBoolean("languageShown", false)) {
            Intent intent = new Intent(PermissionActivity.this, LanguageActivity.class);
            intent.putExtra("from", "splash");
            startActivity(intent);
        }else {
            startActivity(new Intent(PermissionActivity.this, MainActivity.class));
        }

        new Handler(Looper.getMainLooper()).postDelayed(new e_2(this, 7), 500);
    }

}
