package com.google.android.material.timepicker;

import android.app.Activity;
import android.view.View;

import app.binding.ResultBackPressCallback;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;

/**
 * Delayed app steps. 6: the main screen's back window ends; 7 and 8: the permission or vault
 * intro screen finishes; 9: the slideshow controls hide.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((MainActivity) ((ResultBackPressCallback) target).activity).backPressedOnce = false;
                break;
            case 9:
                ((ImageSliderActivity) target).binding.rootLayout.setVisibility(View.GONE);
                break;
            default:
                ((Activity) target).finish();
                break;
        }
    }
}
