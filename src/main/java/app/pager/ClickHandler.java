/*
 * Click listener whose code selects what a tap does. Code 0 runs the activity's back handling.
 * Code 1 toggles the current item's favorite state through ActivityTask 1 on a new thread. Any
 * other code logs the action and opens the details dialog for the current list.
 */
package app.pager;

import android.view.View;

import app.ui.binding.DialogController;

import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import app.media.MediaItem;

import java.util.ArrayList;

// View.OnClickListener used for back/favorite/info buttons
public final class ClickHandler implements View.OnClickListener {

    public final int action;
    public final PagerActivity activity;

    public ClickHandler(PagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick (View v){
        PagerActivity a = this.activity;
        switch (action) {
            case 0 -> {
                a.onBackPressed();
            }
            case 1 -> {
                new Thread(new ActivityTask(a, 1)).start();
            }
            default -> {
                MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureInfo");
                // The dialog opens only when the pager's current index points into mediaList.
                if (a.isCurrentPositionValid()) {
                    ArrayList<MediaItem> list = a.getMediaList();
                    new DialogController(a, list).showDialog();
                }
            }
        }
    }
}
