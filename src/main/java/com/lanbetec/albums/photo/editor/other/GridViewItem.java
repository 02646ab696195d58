/*
 * Image view used for grid cells that takes its height from its width, so each thumbnail is
 * square.
 */
package com.lanbetec.albums.photo.editor.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Square thumbnail of a grid cell: its height follows its width. */
public class GridViewItem extends AppCompatImageView {
    public GridViewItem(Context context) {
        super(context);
    }

    public GridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height spec, so a cell 150 px wide also measures 150 px
        // tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
