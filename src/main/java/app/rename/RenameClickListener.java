/*
 * Handles the rename tap in three steps. On the main thread it builds the target name and stops if
 * the input is blank or the name is taken. On a new thread it renames the file, updates the
 * MediaStore row and moves a favourite entry to the new path. Back on the UI thread it reports the
 * outcome. The controller's untyped fields are cast here, so they must hold an Activity, a
 * MediaItem and a Callback.
 */
package app.rename;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.editor.helpers.MultiRoleHelper;
import app.favorites.FavoritesManager;
import app.media.MediaItem;
import app.ui.binding.DialogController;
import app.ui.binding.FileRenameBinding;
import app.widget.Callback;
import files.FileDeleter;
import com.lanbetec.albums.photo.editor.R;

/**
 * Rename button of dialog_rename: renames the file (keeping its extension) and its MediaStore row,
 * keeps a favourite's path in step, then closes the dialog and calls the controller's callback.
 * The controller holds the activity (primary), the item (secondary) and the callback (listener).
 */
public final class RenameClickListener implements View.OnClickListener {
    public final DialogController controller;
    public final FileRenameBinding binding;
    public final FavoritesManager favoritesManager;
    /**
     * Used as the favourites store: it answers isFavorite and removes rows with deleteByPath,
     * keyed by file path.
     */
    public final MultiRoleHelper favDao;
    public final Dialog dialog;

    public RenameClickListener(DialogController controller, FileRenameBinding binding, FavoritesManager favoritesManager,
                               MultiRoleHelper favDao, Dialog dialog) {
        this.controller = controller;
        this.binding = binding;
        this.favoritesManager = favoritesManager;
        this.favDao = favDao;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) controller.primary;
        MediaItem item = (MediaItem) controller.secondary;
        // Trimming means input of only spaces counts as empty, and the tap then does nothing.
        String name = binding.nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        File source = new File(item.path);
        String fileName = source.getName();
        // The old extension is kept only when the dot is past the first character. Input "beach"
        // on "photo.jpg" gives "beach.jpg", while on ".nomedia" (dot at 0) or "notes" (no dot) it
        // gives plain "beach".
        int dot = fileName.lastIndexOf('.');
        File target = new File(source.getParentFile(), name + (dot > 0 ? fileName.substring(dot) : ""));
        // Checked before the thread starts, so a taken name only shows a toast and leaves the
        // dialog open.
        if (target.exists()) {
            Toast.makeText(activity, R.string.name_exists, Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(() -> {
            boolean moved = source.renameTo(target);
            if (moved) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, target.getPath());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
                // The item still holds the old path here, and the row it points to gets the new
                // path and display name.
                activity.getContentResolver().update(FileDeleter.contentUri(item), values, null, null);
                // The check and the delete use the old path. The new path is set on item.copy(),
                // not on item, and that copy is what gets toggled.
                if (favDao.isFavorite(item.path)) {
                    favDao.deleteByPath(item.path);
                    MediaItem renamed = item.copy();
                    renamed.path = target.getPath();
                    favoritesManager.toggleFavorite(renamed, favDao);
                }
            }
            // Toasts, dismissing and the callback touch the UI, so they run on the main thread. On
            // failure the dialog stays open and the callback is not called.
            activity.runOnUiThread(() -> {
                if (!moved) {
                    Toast.makeText(activity, R.string.could_not_rename, Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                ((Callback) controller.listener).onComplete();
            });
        }).start();
    }
}
