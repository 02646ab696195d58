/*
 * Runs one step of a bulk action on the bucket screen's current list, chosen by an int type.
 * Worker types (0 move, 1 reload, 6 favorite, 7 share, 8 delete, 9 index, 16 copy) post one UI
 * type before their work, usually showing the progress dialog, and another after it, which clears
 * the selection, may show a toast and dismisses the dialog. The UI types touch views and so must
 * run through runOnUiThread, while the worker types block on file, database and sleep calls and
 * belong off the main thread.
 */
package app.bucket.actions;

import android.widget.Toast;

import androidx.work.n_2;

import app.ads.AdsUtils;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;

import app.editor.helpers.MultiRoleHelper;

import entity.FileEntity;

import files.FileDeleter;

import indexing.MediaIndexer;

import app.media.MediaItem;

import transfer.FileTransferDialog;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class BucketDataTask implements Runnable {
    public final int type;
    public final BucketDataActivity activity;

    public BucketDataTask(BucketDataActivity bucketDataActivity, int type) {
        this.type = type;
        this.activity = bucketDataActivity;
    }

    @Override
    public final void run() {
        BucketDataActivity bucketDataActivity = this.activity;
        switch (this.type) {
            case 0:
                // Shows progress and dismisses the folder dialog first; n_2.i then works on the
                // current list and targetFolder, which onFolderPicked set beforehand.
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 2));
                new n_2().i(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), bucketDataActivity.targetFolder);
                // An interrupted sleep is swallowed so the reload and the closing UI step (type 3)
                // still run.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                bucketDataActivity.refreshData("update");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 3));
                return;
            // Reload after an approved system request; no file work happens here, only progress,
            // dataChanged, reload and a toast.
            case 1:
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 4));
                bucketDataActivity.dataChanged = true;
                bucketDataActivity.refreshData("update");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 5));
                return;
            case 2: {
                // adLoader holds the FileTransferDialog from the move or copy menu and may be
                // null, so it is checked before dismissing.
                FileTransferDialog folderPicker = bucketDataActivity.adLoader;
                if (folderPicker != null) {
                    folderPicker.dismiss();
                }
                bucketDataActivity.progressDialog.show();
                return;
            }
            case 3:
                bucketDataActivity.clearSelection();
                // Toast duration 0 is Toast.LENGTH_SHORT; the text comes from a string resource.
                Toast.makeText(bucketDataActivity, ContextCompat.getString(bucketDataActivity, 2131951933), 0).show();
                bucketDataActivity.progressDialog.dismiss();
                return;
            case 4:
                bucketDataActivity.progressDialog.show();
                return;
            case 5:
                bucketDataActivity.clearSelection();
                Toast.makeText(bucketDataActivity, ContextCompat.getString(bucketDataActivity, 2131951746), 0).show();
                bucketDataActivity.progressDialog.dismiss();
                return;
            case 6: {
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 10));
                AppDatabase database = bucketDataActivity.database;
                List items = bucketDataActivity.adapter.getCurrentList();
                // Only selected items are added, and paths already marked favorite are skipped, so
                // repeating the action inserts no duplicates.
                MultiRoleHelper multiRoleHelper = database.favDao();
                for (MediaItem mediaItem : (List<MediaItem>) items) {
                    if (mediaItem.selected) {
                        String path = mediaItem.path;
                        if (!multiRoleHelper.isFavorite(path)) {
                            FileEntity fileEntity = new FileEntity();
                            fileEntity.path = path;
                            fileEntity.byteSize = mediaItem.size;
                            fileEntity.mediaType = mediaItem.mediaType;
                            fileEntity.fileId = mediaItem.id;
                            multiRoleHelper.insertFavorite(fileEntity);
                        }
                    }
                }
                // Reloads with updateAll rather than update, then type 11 clears the selection
                // without a toast.
                bucketDataActivity.refreshData("updateAll");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 11));
                return;
            }
            case 7:
                // Sharing posts no progress or completion steps and leaves the selection
                // unchanged.
                AdsUtils.shareFiles(bucketDataActivity, bucketDataActivity.adapter.getCurrentList());
                return;
            case 8:
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 12));
                // Files are deleted directly here; BucketMenuClickListener reaches this path only
                // below API 30, through handler 5.
                FileDeleter.deleteFiles(bucketDataActivity, bucketDataActivity.adapter.getCurrentList());
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                bucketDataActivity.dataChanged = true;
                bucketDataActivity.refreshData("update");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 13));
                return;
            // Type 9 is also what the String constructor builds.
            case 9: {
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 14));
                AppDatabase database = bucketDataActivity.database;
                List items = bucketDataActivity.adapter.getCurrentList();
                new MediaIndexer(bucketDataActivity, database, items).execute();
                bucketDataActivity.refreshData("update");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 15));
                return;
            }
            case 10:
                bucketDataActivity.progressDialog.show();
                return;
            case 11:
                bucketDataActivity.clearSelection();
                bucketDataActivity.progressDialog.dismiss();
                return;
            case 12:
                bucketDataActivity.progressDialog.show();
                return;
            case 13:
                bucketDataActivity.clearSelection();
                Toast.makeText(bucketDataActivity, ContextCompat.getString(bucketDataActivity, 2131951746), 0).show();
                bucketDataActivity.progressDialog.dismiss();
                return;
            case 14:
                bucketDataActivity.progressDialog.show();
                return;
            case 15:
                bucketDataActivity.clearSelection();
                bucketDataActivity.progressDialog.dismiss();
                return;
            case 16:
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 17));
                // Same shape as type 0 but calls n_2.b; reached from the copy menu through
                // onFolderPicked type 9.
                new n_2().b(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), bucketDataActivity.targetFolder);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.getMessage();
                }
                bucketDataActivity.refreshData("update");
                bucketDataActivity.runOnUiThread(new BucketDataTask(bucketDataActivity, 18));
                return;
            case 17: {
                FileTransferDialog folderPicker = bucketDataActivity.adLoader;
                if (folderPicker != null) {
                    folderPicker.dismiss();
                }
                bucketDataActivity.progressDialog.show();
                return;
            }
            // Type 18 and any unknown type land here, closing the copy flow with its own toast.
            default:
                bucketDataActivity.clearSelection();
                Toast.makeText(bucketDataActivity, ContextCompat.getString(bucketDataActivity, 2131951735), 0).show();
                bucketDataActivity.progressDialog.dismiss();
                return;
        }
    }

    /**
     * The string argument is ignored; this constructor always builds a type 9 task.
     */
    public BucketDataTask(BucketDataActivity bucketDataActivity, String str) {
        this.type = 9;
        this.activity = bucketDataActivity;
    }
}
