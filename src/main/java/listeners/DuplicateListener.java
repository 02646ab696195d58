package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;

import w2.DeleteTask;
import w2.DuplicateHolder;

/**
 * Listener of the duplicate review screen: selection changes refresh the counter and the
 * select-all box, and a confirmed system delete request drops the deleted images from the list.
 */
public final class DuplicateListener extends DuplicateHolder implements ActivityResultCallback<ActivityResult> {
    public DuplicateListener(DuplicatePhotosActivity activity) {
        super(activity);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            new DeleteTask(activity, 1).run();
        }
    }
}
