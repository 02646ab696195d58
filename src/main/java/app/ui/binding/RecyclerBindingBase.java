/*
 * Holds the single RecyclerView of a list container; its 0 observed fields fit
 * RecyclerContainerBinding, whose onFieldChange observes nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultPosition;
    public final RecyclerView listView;

    static {
        sDefaultPosition = 0;
    }

    public RecyclerBindingBase(View view, RecyclerView listView) {
        super(view, 0, null);
        this.listView = listView;
    }
}
