package com.applovin.impl;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Small listeners without state, by kind: 12 consent update failure of the privacy menu (nothing
 * to do), 18 a failed background task (nothing to do), 25 end of the in-app review flow (nothing to
 * do), 26 pads the view by the system bars.
 */
public final class I0_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener, OnCompleteListener,
        OnFailureListener, OnApplyWindowInsetsListener {
    public final int kind;

    public I0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
    }

    @Override
    public void onComplete(Task task) {
    }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
