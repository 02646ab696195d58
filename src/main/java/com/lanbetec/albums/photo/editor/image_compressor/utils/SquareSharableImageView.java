/*
 * Image view that takes its height from its width, so every thumbnail is square.
 */
package com.lanbetec.albums.photo.editor.image_compressor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view as tall as it is wide, for thumbnails in grids. */
public class SquareSharableImageView extends AppCompatImageView {
    public SquareSharableImageView(Context context) {
        super(context);
    }

    public SquareSharableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareSharableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as both specs makes the height match: a cell 120 px wide measures
        // 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
