/*
 * Makes smoothScrollToPosition bring the target item to the middle of the RecyclerView instead of
 * to the nearest edge. It does this by handing a CenterSmoothScroller in mode 0 to
 * startSmoothScroll. One constructor serves XML inflation and the other takes only an orientation.
 */
package com.lanbetec.albums.photo.editor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Mode 0 selects the centring offset in calculateDtToFit and keeps the default scroll
        // speed, since only mode 1 changes speed.
        LinearSmoothScroller centerLayoutSmoothScroller = new CenterSmoothScroller(context, 0);
        centerLayoutSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerLayoutSmoothScroller);
    }

    public CenterLayoutManager(int orientation) {
        // Not reverse-laid-out; orientation is LinearLayoutManager's HORIZONTAL or VERTICAL.
        super(null, orientation, false);
    }
}
