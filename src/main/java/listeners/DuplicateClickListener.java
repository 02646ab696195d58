package listeners;

import android.view.View;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;

import app.bridge.AdapterHolder;
import model.DuplicateGroup;
import model.ImageItem;

/** Buttons of the duplicate review screen: 0 back, 1 delete the checked images, 2 select all or none. */
public final class DuplicateClickListener implements View.OnClickListener {
    public final DuplicatePhotosActivity activity;
    public final int kind;

    public DuplicateClickListener(DuplicatePhotosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                if (activity.countSelected() > 0) {
                    new AdapterHolder(activity, activity.individualGroups, new DuplicateListener(activity));
                }
                break;
            default:
                boolean select = activity.binding.selectAllCheck.isChecked();
                for (DuplicateGroup group : activity.individualGroups) {
                    for (ImageItem item : group.items) {
                        item.selected = select;
                    }
                    group.selected = select;
                }
                activity.adapter.notifyDataSetChanged();
                activity.updateSelectionUi();
                break;
        }
    }
}
