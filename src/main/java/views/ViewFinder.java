package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a bound view by id among the children of a binding's root, or null. */
public final class ViewFinder {
    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
