/*
 * Click handler for the adjust screen. Mode 0 puts the activity's adjustSettings into the
 * TaggedHolder singleton and then closes the screen. Any other mode closes the screen without
 * touching the holder.
 */
package app.callback;

import android.view.View;

import app.adapter.TaggedHolder;
import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity;

public final class AdjustClickListener implements View.OnClickListener {

    public final int mode;

    public final AdjustActivity activity;

    public AdjustClickListener(AdjustActivity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0: {
                int i = AdjustActivity.DEFAULT_TAB;
                // This runs before finish(), so the holder already has the settings when the
                // screen goes away.
                TaggedHolder.getInstance().value = activity.adjustSettings;
                activity.finish();
                break;
            }
            default:{
                int i = AdjustActivity.DEFAULT_TAB;
                activity.finish();
                break;
            }
        }


    }
}
