/*
 * Handles taps on the items of the two popups built by ToolbarClickListener2, with one instance
 * per item and action choosing the branch. Actions 0 to 3 come from the main popup: selection
 * mode, column count, the SortCallback option and slideshow. Actions 4 to 9 come from the
 * multi-select popup: hide, delete, move, copy, favorite and details. Every branch dismisses
 * popup, and later results come back through FragmentActionHandler kinds specific to each action.
 * File actions pass the adapter's whole current list; the favorite path, BackgroundTaskRunnable
 * kind 2, then filters on each item's selected flag.
 */
package app.gallery.ui;

import app.session.ActionSession;

import dialogs.DeleteConfirmDialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.DialogController;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import constants.MediaStoreUris;
import callback.ColumnCountCallback;
import callback.SortCallback;
import pin.PinLockActivity;
import lock.SecurityQuestionActivity;
import transfer.FileTransferDialog;

public final class PopupMenuClickListener implements View.OnClickListener {

    public final MediaListFragment fragment;

    public final PopupWindow popup;

    public final int action;

    public PopupMenuClickListener(MediaListFragment fragment, PopupWindow popup, int action) {
        this.action = action;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                MediaListFragment fragment = this.fragment;
                popup.dismiss();
                // Enters selection mode by showing selectionBar with the current counts and hiding
                // MainActivity's navigation; the listCard state follows the same rule as
                // toggleSelection, so it stays dimmed until an item is picked.
                fragment.selectionBar.setVisible(true);
                fragment.selectionBar.updateCount(fragment.selectedCount,
                        fragment.requireActivity());
                fragment.selectionBar.updateSize(fragment.selectedSize);
                fragment.binding.listCard.setClickable(fragment.selectedCount != 0);
                final View view = fragment.binding.listCard;
                view.setAlpha(view.isClickable() ? 1f : 0.5f);
                if (fragment.activityCallback != null) {
                    ((MainActivity) fragment.activityCallback).setNavigationVisible(false);
                }
                break;
            case 1:
                fragment = this.fragment;
                popup.dismiss();
                // The cast to ColumnCountCallback here, and to SortCallback in action 2, selects
                // which DialogController constructor is used; FragmentActionHandler kinds 5 and 7
                // receive the chosen value.
                new DialogController(fragment.requireContext(),
                        (ColumnCountCallback) new FragmentActionHandler(fragment, 5)).showDialog();
                break;
            case 2:
                fragment = this.fragment;
                popup.dismiss();
                new DialogController(fragment.requireContext(),
                        (SortCallback) new FragmentActionHandler(fragment, 7)).showDialog();
                break;
            case 3:
                fragment = this.fragment;
                popup.dismiss();
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "startImageSliderActivity");
                final Intent intent = new Intent(fragment.requireActivity(), ImageSliderActivity.class);
                // Copies the current list into the static Utils.fileModels before the activity
                // starts, and sends "path" as an empty extra.
                Utils.fileModels = Utils.copyItems(fragment.adapter.getCurrentList());
                intent.putExtra("path", "");
                fragment.startActivity(intent);
                break;
            case 4:
                fragment = this.fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureHide");
                popup.dismiss();
                // Hiding needs a PIN plus a security question and answer. Without a PIN,
                // PinLockActivity opens with task "setPassAndClose". With a PIN but no question or
                // answer, SecurityQuestionActivity opens with task "setPassRecovery". The hide
                // goes ahead only when all three are present.
                if (((SharedPreferences) fragment.bucketHelper.value).getString("pinLock", null) != null) {
                    if (((SharedPreferences) fragment.bucketHelper.value).getString("securityQuestion", null) != null && ((SharedPreferences) fragment.bucketHelper.value).getString("securityAnswer", null) != null) {
                        // On API 30 and above without all-files access, ActionSession is shown
                        // first with handler kind 8; otherwise the HIDE confirmation dialog is
                        // shown directly with handler kind 9.
                        if (android.os.Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                            new ActionSession(fragment.requireActivity(),
                                    new FragmentActionHandler(fragment, 8)).show();
                        } else {
                            new DeleteConfirmDialog(fragment.requireActivity(), fragment.adapter.getCurrentList(), new FragmentActionHandler(fragment, 9), MediaStoreUris.HIDE).show();
                        }
                    } else {
                        Intent intent2 = new Intent(fragment.requireActivity(), SecurityQuestionActivity.class);
                        intent2.putExtra("task", "setPassRecovery");
                        intent2.putExtra("from", "Fragment");
                        fragment.startActivity(intent2);
                    }
                } else {
                    final Intent intent2 = new Intent(fragment.requireActivity(), PinLockActivity.class);
                    intent2.putExtra("task", "setPassAndClose");
                    fragment.startActivity(intent2);
                }
                break;
            case 5:
                fragment = this.fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureDelete");
                popup.dismiss();
                // Both branches show the same DELETE confirmation and differ only in the handler
                // kind: 10 on API 30 and above, 11 below.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    new DeleteConfirmDialog(fragment.requireActivity(), fragment.adapter.getCurrentList(),
                            new FragmentActionHandler(fragment, 10), MediaStoreUris.DELETE).show();
                } else {
                    new DeleteConfirmDialog(fragment.requireActivity(), fragment.adapter.getCurrentList(),
                            new FragmentActionHandler(fragment, 11), MediaStoreUris.DELETE).show();
                }
                break;
            case 6:
                fragment = this.fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureMove");
                popup.dismiss();
                // The dialog is kept in operationDialog so that BackgroundTaskRunnable can cancel
                // it when progress starts; move uses mode 1 and handler kind 6.
                fragment.operationDialog = new FileTransferDialog(fragment.requireActivity(),
                        "", fragment.adapter.getCurrentList(), 1, new FragmentActionHandler(fragment, 6));
                fragment.operationDialog.show();
                break;
            case 7:
                fragment = this.fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureCopy");
                popup.dismiss();
                // Same flow as move, but with mode 2 and handler kind 3.
                fragment.operationDialog = new FileTransferDialog(fragment.requireActivity(),
                        "", fragment.adapter.getCurrentList(), 2, new FragmentActionHandler(fragment, 3));
                fragment.operationDialog.show();
                break;
            case 8:
                fragment = this.fragment;
                popup.dismiss();
                // Favorites are written by BackgroundTaskRunnable kind 2 on a new thread, which
                // checks and inserts each selected item through the favorites DAO.
                new Thread(new BackgroundTaskRunnable(fragment, 2)).start();
                break;
            default:
                fragment = this.fragment;
                MediaStoreUtils.logAnalyticsEvent(MediaListFragment.class.getSimpleName(), "featureDetails");
                popup.dismiss();
                // Uses the DialogController constructor that takes the whole current list instead
                // of a callback.
                new DialogController(fragment.requireActivity(), fragment.adapter.getCurrentList()).showDialog();
                break;
        }
    }
}
