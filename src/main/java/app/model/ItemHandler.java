package app.model;

import android.app.Activity;

import androidx.databinding.BaseObservable;

import com.lanbetec.albums.photo.editor.utils.Utils;

/**
 * Observable selection-bar model: whether selection mode is on, the "N Selected" text (name) and
 * the selected size text (date).
 */
public class ItemHandler extends BaseObservable {
    public boolean selectionMode;
    public String name;
    public String date;

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyPropertyChanged(3);
    }

    public void setSelectedCount(int count, Activity activity) {
        this.name = activity.getString(2131952103, count);
        notifyPropertyChanged(6);
    }

    public void setSelectedSize(long size) {
        this.date = Utils.formatFileSize(size);
        notifyPropertyChanged(5);
    }

    // The same three updates under the names the fragments' and the album screen's code uses.
    public void setVisible(boolean visible) {
        setSelectionMode(visible);
    }

    public void updateCount(int count, Activity activity) {
        setSelectedCount(count, activity);
    }

    public void updateSize(long size) {
        setSelectedSize(size);
    }

    public void updateSelectionCount(int count, Activity activity) {
        setSelectedCount(count, activity);
    }

    public void updateSelectedSize(long size) {
        setSelectedSize(size);
    }
}
