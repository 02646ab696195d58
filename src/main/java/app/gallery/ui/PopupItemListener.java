/*
 * Handles taps on the entries of the two popup menus built in ToolbarClickListener3, with one
 * action number per entry. Every branch dismisses the popup, then does one of three things: opens
 * a dialog whose result reaches a FileActionCallback of a chosen type, starts a background
 * FileActionRunnable, or changes the selection state directly. The hide branch is gated in order:
 * first a saved PIN, then a security question and answer, then all-files access on API 30+, and
 * only then the confirm dialog.
 */
package app.gallery.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.DialogController;

import callback.ColumnCountCallback;
import callback.SortCallback;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import dialogs.DeleteConfirmDialog;

import constants.MediaStoreUris;

import host.MainHost;

import pin.PinLockActivity;
import lock.SecurityQuestionActivity;

import app.session.ActionSession;

import transfer.FileTransferDialog;

/** Unified click handler; variant selected at construction via action. */
public final class PopupItemListener implements View.OnClickListener {

    /**
     * 0 hide, 1 delete, 2 move, 3 copy, 4 favorite, 5 details, 6 select, 7 columns, and any other
     * value sort.
     */
    public final int action;

    public final MediaGridFragment fragment;

    public final PopupWindow popup;

    // Unified constructor (variant selected via 'action')
    public PopupItemListener(MediaGridFragment fragment, PopupWindow popup, int action) {
        this.action = action;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MediaGridFragment f = fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureHide");
                popup.dismiss();
                // Without a saved PIN the user is sent to set one, and this tap hides nothing.
                if (((SharedPreferences) f.settings.value).getString("pinLock", null) != null) {
                    // Both recovery fields must be present; if either is missing, the user is sent
                    // to set them first.
                    if (((SharedPreferences) f.settings.value).getString("securityQuestion", null) != null
                            && ((SharedPreferences) f.settings.value).getString("securityAnswer", null) != null) {
                        // On API 30+ without all-files access, ActionSession completes into type
                        // 9, which opens settings; its result, type 0, shows the confirm dialog
                        // only if access was granted.
                        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                            new ActionSession(f.requireActivity(), new FileActionCallback(f, 9)).show();
                        } else {
                            // Access is granted, or not needed below API 30; type 10 falls to
                            // onComplete's default, which starts the hide job.
                            new DeleteConfirmDialog(
                                    f.requireActivity(),
                                    f.adapter.getCurrentList(),
                                    new FileActionCallback(f, 10),
                                    MediaStoreUris.HIDE
                            ).show();
                        }
                    } else {
                        Intent intent = new Intent(f.requireActivity(), SecurityQuestionActivity.class);
                        intent.putExtra("task", "setPassRecovery");
                        intent.putExtra("from", "Fragment");
                        f.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(f.requireActivity(), PinLockActivity.class);
                    intent.putExtra("task", "setPassAndClose");
                    f.startActivity(intent);
                }
                return;
            }
            case 1: {
                MediaGridFragment f = fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureDelete");
                popup.dismiss();
                // API 30+ uses type 2, which asks the system to delete through pickLauncher; older
                // versions use type 3, which deletes on a background thread.
                if (Build.VERSION.SDK_INT >= 30) {
                    new DeleteConfirmDialog(
                            f.requireActivity(),
                            f.adapter.getCurrentList(),
                            new FileActionCallback(f, 2),
                            MediaStoreUris.DELETE
                    ).show();
                } else {
                    new DeleteConfirmDialog(
                            f.requireActivity(),
                            f.adapter.getCurrentList(),
                            new FileActionCallback(f, 3),
                            MediaStoreUris.DELETE
                    ).show();
                }
                return;
            }
            case 2: {
                MediaGridFragment f = fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureMove");
                popup.dismiss();
                // Kept in the fragment so the move job can close it; mode 1 goes with type 6,
                // whose folder choice takes onFolderPicked's default branch.
                f.dialog = new FileTransferDialog(f.requireActivity(), "", f.adapter.getCurrentList(), 1, new FileActionCallback(f, 6));
                f.dialog.show();
                return;
            }
            case 3: {
                MediaGridFragment f = fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureCopy");
                popup.dismiss();
                // Mode 2 goes with type 5, which starts action 12 once a folder is picked.
                f.dialog = new FileTransferDialog(f.requireActivity(), "", f.adapter.getCurrentList(), 2, new FileActionCallback(f, 5));
                f.dialog.show();
                return;
            }
            case 4: {
                MediaGridFragment f = fragment;
                popup.dismiss();
                // Runs on a new thread because the favorite job queries and inserts through the
                // database for each item.
                new Thread(new FileActionRunnable(f, 5)).start();
                return;
            }
            case 5: {
                MediaGridFragment f = fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaGridFragment.class.getSimpleName(), "featureDetails");
                popup.dismiss();
                new DialogController(f.requireActivity(), f.adapter.getCurrentList()).showDialog();
                return;
            }
            case 6: {
                MediaGridFragment f = fragment;
                popup.dismiss();
                // Enters selection mode with the current totals, which may already be nonzero; the
                // actions button is clickable only if something is selected.
                f.selectionBar.setSelectionMode(true);
                f.selectionBar.setSelectedCount(f.selectedCount, f.requireActivity());
                f.selectionBar.setSelectedSize(f.selectedSize);
                f.binding.thumbnailView.setClickable(f.selectedCount != 0);
                View moreView = f.binding.thumbnailView;
                moreView.setAlpha(moreView.isClickable() ? 1f : 0.5f);
                // Navigation is hidden during selection mode; clearSelection shows it again.
                MainHost host = f.host;
                if (host != null) {
                    ((MainActivity) host).setNavigationVisible(false);
                }
                return;
            }
            case 7: {
                MediaGridFragment f = fragment;
                popup.dismiss();
                // The column dialog reports through onColumnCountChanged, which ignores the type
                // value.
                new DialogController(f.requireContext(), (ColumnCountCallback) new FileActionCallback(f, 7)).showDialog();
                return;
            }
            default: {
                MediaGridFragment f = fragment;
                popup.dismiss();
                // The sort dialog reports through onSortChanged, which reloads with "updateAll".
                new DialogController(f.requireContext(), (SortCallback) new FileActionCallback(f, 8)).showDialog();
                return;
            }
        }
    }
}
