/*
 * Handles taps on the bucket screen's popup menu items, each listener bound to one action by an
 * int type and to the popup it closes. Most actions log an analytics event, dismiss the popup,
 * then start a BucketDataTask thread, open a dialog wired to a BucketDataActionHandler of a
 * matching type, or start another activity. Those handler types pick the follow-up inside
 * BucketDataActionHandler, so the numbers used here and there must stay in step.
 */
package app.bucket.actions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.DialogController;
import callback.ColumnCountCallback;

import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;
import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import app.store.MediaStoreUris;

import dialogs.DeleteConfirmDialog;

import app.media.MediaItem;

import transfer.FileTransferDialog;

import pin.PinLockActivity;
import lock.SecurityQuestionActivity;

import app.session.ActionSession;

public final class BucketMenuClickListener implements View.OnClickListener {
    public final int type;
    public final BucketDataActivity activity;
    public final PopupWindow popupWindow;

    public BucketMenuClickListener(BucketDataActivity bucketDataActivity, PopupWindow popupWindow, int type) {
        this.type = type;
        this.activity = bucketDataActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        BucketDataActivity bucketDataActivity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.type) {
            case 0:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureShare");
                popupWindow.dismiss();
                new Thread(new BucketDataTask(bucketDataActivity, 7)).start();
                return;
            case 1:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureDelete");
                popupWindow.dismiss();
                // From API 30 deletion goes through a launcher-backed request (handler 4); older
                // versions delete directly after confirmation (handler 5, then task 8).
                if (Build.VERSION.SDK_INT >= 30) {
                    new DeleteConfirmDialog(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), new BucketDataActionHandler(bucketDataActivity, 4), MediaStoreUris.DELETE).show();
                } else {
                    new DeleteConfirmDialog(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), new BucketDataActionHandler(bucketDataActivity, 5), MediaStoreUris.DELETE).show();
                }
                return;
            case 2:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureHide");
                popupWindow.dismiss();
                // Hiding needs a PIN and then both a security question and answer; if either is
                // missing the user is sent to set it up and hiding does not start on this tap.
                if (((SharedPreferences) bucketDataActivity.sharedPrefUtils.value).getString("pinLock", null) == null) {
                    Intent intent2 = new Intent(bucketDataActivity, PinLockActivity.class);
                    intent2.putExtra("task", "setPassAndClose");
                    bucketDataActivity.startActivity(intent2);
                    return;
                }
                if (((SharedPreferences) bucketDataActivity.sharedPrefUtils.value).getString("securityQuestion", null) == null || ((SharedPreferences) bucketDataActivity.sharedPrefUtils.value).getString("securityAnswer", null) == null) {
                    Intent intent3 = new Intent(bucketDataActivity, SecurityQuestionActivity.class);
                    intent3.putExtra("task", "setPassRecovery");
                    intent3.putExtra("from", "Fragment");
                    bucketDataActivity.startActivity(intent3);
                    return;
                }
                // Without all-files access on API 30 or later, a prompt leads to the settings
                // screen via handler 6; otherwise the hide confirmation runs the hide task through
                // handler 8.
                if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                    new ActionSession(bucketDataActivity, new BucketDataActionHandler(bucketDataActivity, 6)).show();
                } else {
                    new DeleteConfirmDialog(bucketDataActivity, bucketDataActivity.adapter.getCurrentList(), new BucketDataActionHandler(bucketDataActivity, 8), MediaStoreUris.HIDE).show();
                }
                return;
            case 3: {
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureMove");
                popupWindow.dismiss();
                // For buckets other than fav and all the starting path is taken from the list's
                // second item, so such a list needs at least two entries or get(1) throws; fav and
                // all start from an empty path.
                String path = !bucketDataActivity.bucketId.equals("fav") && !bucketDataActivity.bucketId.equals("all") ? ((MediaItem) bucketDataActivity.adapter.getCurrentList().get(1)).path : "";
                (bucketDataActivity.adLoader = new FileTransferDialog(bucketDataActivity, path, bucketDataActivity.adapter.getCurrentList(), 1, new BucketDataActionHandler(bucketDataActivity, 10))).show();
                return;
            }
            case 4:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureCopy");
                popupWindow.dismiss();
                (bucketDataActivity.adLoader = new FileTransferDialog(bucketDataActivity, "", bucketDataActivity.adapter.getCurrentList(), 2, new BucketDataActionHandler(bucketDataActivity, 9))).show();
                return;
            case 5:
                popupWindow.dismiss();
                // Adding favorites logs no analytics event and shows no dialog before task 6
                // starts.
                new Thread(new BucketDataTask(bucketDataActivity, 6)).start();
                return;
            case 6:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureDetails");
                popupWindow.dismiss();
                new DialogController(bucketDataActivity, bucketDataActivity.adapter.getCurrentList()).showDialog();
                return;
            case 7: {
                popupWindow.dismiss();
                // Enters selection mode and refreshes count and size; the action button is
                // clickable and fully opaque only when at least one item is selected, so
                // selectedCount 0 gives clickable false and alpha 0.5.
                bucketDataActivity.selectionController.setSelectionMode(true);
                bucketDataActivity.selectionController.setSelectedCount(bucketDataActivity.selectedCount, bucketDataActivity);
                bucketDataActivity.selectionController.setSelectedSize(bucketDataActivity.selectedSize);
                bucketDataActivity.binding.actionButton.setClickable(bucketDataActivity.selectedCount == 0 ? false : true);
                View moreButton = bucketDataActivity.binding.actionButton;
                moreButton.setAlpha(moreButton.isClickable() ? 1.0f : 0.5f);
                return;
            }
            case 8:
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "featureColumnCount");
                popupWindow.dismiss();
                // Handler 3 is passed as a ColumnCountCallback, so a new count reaches
                // onColumnCountChanged.
                new DialogController(bucketDataActivity, (ColumnCountCallback) new BucketDataActionHandler(bucketDataActivity, 3)).showDialog();
                return;
            default:
                // Type 9 and any unknown type start the slideshow: the list reaches the slider
                // through the static Utils.fileModels, set before startActivity, while the path
                // extra is empty.
                popupWindow.dismiss();
                MediaStoreUtils.logAnalyticsEvent("BucketDataActivity", "startImageSliderActivity");
                Intent intent = new Intent(bucketDataActivity, (Class<?>) ImageSliderActivity.class);
                Utils.fileModels = Utils.copyItems(bucketDataActivity.adapter.getCurrentList());
                intent.putExtra("path", "");
                bucketDataActivity.startActivity(intent);
                return;
        }
    }
}
