/*
 * Completion callback for MediaScannerConnection scans, with a mode set per caller. Each mode
 * converts the returned uri to a string and keeps nothing, so a finished scan has no visible
 * effect.
 */
package app.callback;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import java.util.Objects;

/**
 * The scanner passes a null uri when a scan fails. Every mode accepts that through
 * Objects.toString.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int mode;

    public MediaScanListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {

        // The branches differ only in that mode 0 and the default first read a static field. The
        // uri handling is the same in every mode.
        switch (mode) {
            case 0:

                int index = EditorActivity.initialIndex;

                // The string from Objects.toString is not stored, and the path argument is never
                // read in any mode.
                Objects.toString(uri);

                break;
            case 1:

                Objects.toString(uri);

                break;
            case 2:

                Objects.toString(uri);

                break;
            case 3:

                Objects.toString(uri);

                break;
            case 4:

                Objects.toString(uri);

                break;
            default:

                int value = DuplicatePhotosActivity.DEFAULT_VALUE;

                Objects.toString(uri);

                break;
        }

    }

}
