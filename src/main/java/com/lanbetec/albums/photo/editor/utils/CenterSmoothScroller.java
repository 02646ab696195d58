/*
 * A LinearSmoothScroller whose mode chooses one override: mode 0 centres the target view, mode 1
 * slows the scroll, and any other value keeps the default for both.
 */
package com.lanbetec.albums.photo.editor.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CenterSmoothScroller(Context context, int i) {
        super(context);
        this.mode = i;
    }

    @Override // androidx.recyclerview.widget.G_2
    public final int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
        switch (this.mode) {
            case 0:
                int iHeight = (i4 - i3) / 2;
                // Box centre minus view centre. With a box of 0..1000 and a view at 100..300, 500
                // − 200 = 300, which moves the view's centre onto 500.
                return (iHeight + i3) - ((((i2 - i) / 2) + i));
            default:
                return super.calculateDtToFit(i, i2, i3, i4, i5);
        }
    }

    @Override // androidx.recyclerview.widget.G_2
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // Milliseconds per pixel; at 400 dpi this is 0.25 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
