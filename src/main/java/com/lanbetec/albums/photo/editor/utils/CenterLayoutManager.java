package com.lanbetec.albums.photo.editor.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

import i7.h;

public final class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        h.f(context, "context");
        h.f(attrs, "attrs");
    }

    @Override
    public final void z0(RecyclerView recyclerView, j0_2 state, int position) {
        h.f(recyclerView, "recyclerView");
        h.f(state, "state");
        Context context = recyclerView.getContext();
        h.e(context, "getContext(...)");
        G_2 centerLayoutSmoothScroller = new CenterSmoothScroller(context, 0);
        // The target is set before A0 starts the scroller.
        centerLayoutSmoothScroller.a = position;
        A0(centerLayoutSmoothScroller);
    }

    public CenterLayoutManager(int orientation) {
        super(orientation);
    }
}
