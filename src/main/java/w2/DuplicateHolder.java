package w2;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;

/** The duplicate review screen as its list sees it: told when the selection changes. */
public class DuplicateHolder {
    public final DuplicatePhotosActivity activity;

    public DuplicateHolder(DuplicatePhotosActivity activity) {
        this.activity = activity;
    }

    /** Refreshes the counter and the select-all box. */
    public void onSelectionChanged() {
        activity.updateSelectionUi();
        activity.binding.selectAllCheck.setChecked(activity.areAllSelected());
    }
}
