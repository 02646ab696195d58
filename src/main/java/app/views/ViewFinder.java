package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id among the children of a root view, or null; used by AdsHelper's bindings. */
public final class ViewFinder {
    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
