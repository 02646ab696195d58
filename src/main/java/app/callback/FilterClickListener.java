/*
 * Click handler for the filter screen. Mode 0 puts the activity's adjustments into the
 * TaggedHolder singleton and then closes the screen. Any other mode closes the screen and leaves
 * the holder unchanged.
 */
package app.callback;

import android.view.View;

import app.adapter.TaggedHolder;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;

public final class FilterClickListener implements View.OnClickListener {

    public final int mode;

    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                int i = FilterActivity.initialIndex;
                // This is set before finish(), so the value is in place when the filter screen
                // closes.
                TaggedHolder.getInstance().value = activity.adjustments;
                activity.finish();
                break;
            default:
                i = FilterActivity.initialIndex;
                activity.finish();

                break;
        }

    }




}
