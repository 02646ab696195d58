/*
 * Single click listener shared by many screens. The constructor stores a mode number and two
 * objects, and onClick casts those objects to the types that mode expects before acting. The modes
 * cover a snackbar action, a search dialog, image and video picker selection toggles,
 * compare-screen launches from compressor results, the pager overflow menu, gallery grid taps,
 * editor and rating dialogs, and duplicate-photo selection and deletion. Branches read and write
 * shared state through the passed owners, such as adapter lists, selection flags, activity
 * bindings and preferences, and then refresh the affected views. If a handler is built with
 * objects that don't match its mode, it throws ClassCastException on the first click.
 */
package D4;

import A2.OptionGroup;
import A2.OptionItem;
import ui.CallbackHolder;
import transfer.FileTransferDialog;
import rating.RatingHandler;
import app.callback.DispatchTask;
import app.callback.EditorTextListener;
import app.dispatch.DeferredTask;
import app.duplicate.adapter.DuplicateImageAdapter;
import app.duplicate.adapter.MultiTypeAdapter;
import app.version.TypedDelegate;
import com.google.android.play.core.review.ReviewException;
import app.adapter.TaggedHolder;
import app.bridge.AdapterHolder;
import com.google.android.play.core.review.ReviewManager;
import app.binding.ResultBackPressCallback;
import app.media.list.FolderAdapter;
import app.media.list.ImageViewHolder;
import app.media.list.MediaAdapter;
import app.media.list.VideoViewHolder;
import app.imagecompress.ImageItem;
import app.dialog.InputDialog;
import helper.StorageHelper;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.applovin.impl.K0;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.duplicate.activity.DuplicatePhotosActivity;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcCompareActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;
import com.lanbetec.albums.photo.editor.other.GridViewItem;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.ActivityResultLauncher;
import app.media.MediaItem;
import app.store.MediaStoreUris;
import kotlin.jvm.internal.Intrinsics;
import n1.DialogParams;
import app.activity.MainActivityMenuListener;
import app.activity.MainMenuClickListener;
import app.pager.ActionHandler;
import app.pager.DeleteRequestHandler;
import videolist.CompressedVideoViewHolder;
import videolist.VideoTileViewHolder;
import app.gallery.pager.MediaHolder;
import format.StringFormat;
import app.ui.binding.DialogController;
import app.ui.binding.EditTextBinding;
import app.ui.binding.IcImagePickerActivityBinding;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.SearchBarBindingBase;
import app.ui.binding.VcVideoPickerActivityBinding;
import app.ui.dialog.DismissClickListener;
import app.rename.TextChangeListener;
import w2.DeleteTask;
import w2.DuplicateHolder;
import x2.GroupViewHolder;
import x2.SelectionHelper;
import listeners.ItemListener;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own cases, and any other value runs
     * the duplicate-group header toggle in the default case.
     */
    public final int mode;
    /**
     * Primary owner, cast per mode: a snackbar, dialog holder, adapter, activity, dialog, rating
     * state or selection helper.
     */
    public final Object target;
    /**
     * Secondary object, usually the view holder, popup, dialog or binding that goes with the
     * owner. It is also cast per mode.
     */
    public final Object data;

    /**
     * Stores the arguments without any checks, so type mismatches only surface when onClick casts
     * them.
     */
    public ClickHandler(int i, Object ownerA, Object ownerB) {
        this.mode = i;
        this.target = ownerA;
        this.data = ownerB;
    }

    /**
     * Every case ends in a return, so no mode falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        // The mode selects which screen's click this listener handles.
        switch (this.mode) {
            // Forwards the click to the wrapped menu listener and then dismisses the snackbar,
            // whatever that listener did.
            case 0:
                com.google.android.material.snackbar.Snackbar accessibleSnackbar = (com.google.android.material.snackbar.Snackbar) this.target;
                ((MainMenuClickListener) this.data).onClick(view);
                accessibleSnackbar.dismiss();
                return;
            case 1:
                InputDialog dialogHolder = (InputDialog) this.target;
                dialogHolder.getClass();
                SearchBarBindingBase dialogController = (SearchBarBindingBase) this.data;
                // Input that is blank or only whitespace leaves the dialog open and does nothing,
                // because trim() turns "  " into an empty string.
                if (!dialogController.searchField.getText().toString().trim().isEmpty()) {
                    ((Dialog) dialogHolder.dialog).dismiss();
                    // After the dialog is dismissed, the follow-up task (mode 2, with the dialog
                    // holder and search binding) runs 400 ms later on a Handler bound to the
                    // calling thread's looper.
                    new Handler().postDelayed(new DeferredTask(2, dialogHolder, dialogController), 400L);
                    return;
                }
                return;
            // Image picker tap: the holder's adapter position selects the item in the adapter's
            // current list.
            case 2:
                MediaAdapter mediaAdapter = (MediaAdapter) this.target;
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.data;
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$1");
                ImageItem imageItem = (ImageItem) mediaAdapter.getCurrentList().get(imageViewHolder.getAdapterPosition());
                boolean wasSelected = imageItem.selected;
                // Flips the selection flag. The overlay becomes VISIBLE (0) when the item is now
                // selected and GONE (8) otherwise.
                imageItem.selected = true ^ wasSelected;
                imageViewHolder.binding.selectedOverlay.setVisibility(wasSelected ^ true ? 0 : 8);
                // The picker callback is optional. Without it, only the item flag and its overlay
                // change.
                StorageHelper storageHelper = (StorageHelper) mediaAdapter.pending;
                if (storageHelper != null) {
                    imageViewHolder.getAdapterPosition();
                    IcImagePickerActivity icImagePickerActivity = (IcImagePickerActivity) storageHelper.activity;
                    List list = icImagePickerActivity.getAdapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    Iterable iterable = (Iterable) list;
                    // The selection is rebuilt from the activity's full adapter list on every tap
                    // instead of being tracked incrementally, so the bar reflects all currently
                    // selected items.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((ImageItem) obj).selected) {
                            arrayList.add(obj);
                        }
                    }
                    IcImagePickerActivityBinding binding = icImagePickerActivity.getBinding();
                    // The selection bar is shown only while at least one item is selected.
                    int i2 = 8;
                    if (!arrayList.isEmpty()) {
                        i2 = 0;
                    }
                    binding.selectionBar.setVisibility(i2);
                    // The count text comes from a string resource, with the number of selected
                    // items as its one format argument.
                    icImagePickerActivity.getBinding().selectedCountText.setText(icImagePickerActivity.getString(2131952103, new Object[]{Integer.valueOf(arrayList.size())}));
                    IcImagePickerActivityBinding binding2 = icImagePickerActivity.getBinding();
                    Iterator it = arrayList.iterator();
                    // Sizes are summed in a long. For example, two selected items of 1500 and 2500
                    // give 4000, which is passed to Utils.formatSize.
                    long totalSize = 0;
                    while (it.hasNext()) {
                        totalSize += ((ImageItem) it.next()).size;
                    }
                    binding2.totalSizeText.setText(Utils.formatSize(totalSize));
                    return;
                }
                return;
            // Compressed-image result tap. Without a result callback nothing happens.
            case 3:
                FolderAdapter folderAdapter = (FolderAdapter) this.target;
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                VideoViewHolder videoViewHolder = (VideoViewHolder) this.data;
                Intrinsics.checkNotNullParameter(videoViewHolder, "this$1");
                CallbackHolder callbackHolder = (CallbackHolder) folderAdapter.extra;
                if (callbackHolder != null) {
                    // The tapped adapter position goes to IcCompareActivity in the "pos" extra,
                    // started from the result activity held by the callback.
                    int adapterPosition = videoViewHolder.getAdapterPosition();
                    IcResultActivity icResultActivity = (IcResultActivity) callbackHolder.target;
                    Intent intent = new Intent(icResultActivity, IcCompareActivity.class);
                    intent.putExtra("pos", adapterPosition);
                    icResultActivity.startActivity(intent, null);
                    return;
                }
                return;
            // Pager overflow menu: the popup is dismissed before the view id is matched, so even
            // an id with no branch closes the menu.
            case 4:
                int noValue = PagerActivity.NO_VALUE;
                PagerActivity pagerActivity = (PagerActivity) this.target;
                pagerActivity.getClass();
                ((PopupWindow) this.data).dismiss();
                // Each id branch first logs its feature name and then acts only when the pager's
                // current position is valid.
                int id = view.getId();
                // Branch logged as featureRename.
                if (id == 2131362152) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureRename");
                    if (pagerActivity.isCurrentPositionValid()) {
                        // On API 30 and up, each selected item in the media list becomes a content
                        // URI, and a single write request for all of them is launched through
                        // renameResultLauncher.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ArrayList arrayList2 = pagerActivity.getMediaList();
                            ActivityResultLauncher resultLauncher = pagerActivity.renameResultLauncher;
                            ArrayList<Uri> arrayList3 = new ArrayList<>();
                            Iterator it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                MediaItem mediaItem = (MediaItem) it2.next();
                                if (mediaItem.selected) {
                                    // mediaType 1 maps to the images collection and any other
                                    // value to videos. For example, id 42 of type 1 gives
                                    // IMAGE_URI with "/42" appended.
                                    if (mediaItem.mediaType == 1) {
                                        arrayList3.add(Uri.withAppendedPath(MediaStoreUris.IMAGE_URI, String.valueOf(mediaItem.id)));
                                    } else {
                                        arrayList3.add(Uri.withAppendedPath(MediaStoreUris.VIDEO_URI, String.valueOf(mediaItem.id)));
                                    }
                                }
                            }
                            // If no item is selected, no request is launched and the click ends
                            // here.
                            if (!arrayList3.isEmpty()) {
                                IntentSender intentSender = MediaStore.createWriteRequest(pagerActivity.getContentResolver(), arrayList3).getIntentSender();
                                Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                                resultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                                return;
                            }
                            return;
                        }
                        // Below API 30 the rename dialog opens directly, without a write request.
                        pagerActivity.showRenameDialog();
                        return;
                    }
                    return;
                }
                // Source path for the transfer dialog. It stays empty for the "fav" and "all"
                // buckets and is otherwise the current item's path.
                String str = "";
                if (id == 2131362444) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureMove");
                    if (pagerActivity.isCurrentPositionValid()) {
                        ArrayList arrayList4 = pagerActivity.getMediaList();
                        if (!pagerActivity.bucketId.equals("fav") && !pagerActivity.bucketId.equals("all")) {
                            str = ((MediaItem) pagerActivity.mediaList.get(pagerActivity.binding.viewPager.getCurrentItem())).path;
                        }
                        // The move dialog gets mode 1 and a DeleteRequestHandler over the same
                        // list. It is stored in adViewHelper before it is shown.
                        DeleteRequestHandler deleteRequestHandler = new DeleteRequestHandler(pagerActivity, arrayList4);
                        pagerActivity.adViewHelper = new FileTransferDialog(pagerActivity, str, arrayList4, 1, deleteRequestHandler);
                        ((FileTransferDialog) pagerActivity.adViewHelper).show();
                        return;
                    }
                    return;
                }
                if (id == 2131362824) {
                    // Branch logged as featureWallpaper. A DialogController carries the activity,
                    // the current item and the progress bar into a cancelable radio-options
                    // dialog.
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureWallpaper");
                    if (pagerActivity.isCurrentPositionValid()) {
                        MediaItem mediaItem = (MediaItem) pagerActivity.mediaList.get(pagerActivity.binding.viewPager.getCurrentItem());
                        ProgressBar progressBar = pagerActivity.binding.progressBar;
                        DialogController dialogController2 = new DialogController(6, false);
                        dialogController2.owner = pagerActivity;
                        dialogController2.item = mediaItem;
                        dialogController2.view = progressBar;
                        Dialog dialog = new Dialog(pagerActivity);
                        LayoutInflater layoutInflater = pagerActivity.getLayoutInflater();
                        int initToken = RadioOptionsBinding.initToken;
                        RadioOptionsBinding radioOptionsBinding = (RadioOptionsBinding) DataBindingUtil.inflate(layoutInflater, 2131558503, null, false);
                        dialog.setContentView(radioOptionsBinding.mRoot);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        // The cancel button only dismisses the dialog. The apply button's listener
                        // receives the controller, the dialog and the binding.
                        radioOptionsBinding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 7));
                        radioOptionsBinding.applyButton.setOnClickListener(new K0(dialogController2, dialog, radioOptionsBinding, 5));
                        Window window = dialog.getWindow();
                        // getWindow can return null, and in that case the window layout call is
                        // skipped but the dialog is still shown.
                        if (window != null) {
                            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
                        }
                        dialog.show();
                        return;
                    }
                    return;
                }
                // Branch logged as featureCopy. It passes an empty source path, mode 2 and an
                // ActionHandler, and keeps the dialog in adViewHelper like the move branch does.
                if (id == 2131362004) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureCopy");
                    if (pagerActivity.isCurrentPositionValid()) {
                        ArrayList copyList = pagerActivity.getMediaList();
                        ActionHandler actionHandler = new ActionHandler(pagerActivity, 8);
                        pagerActivity.adViewHelper = new FileTransferDialog(pagerActivity, "", copyList, 2, actionHandler);
                        ((FileTransferDialog) pagerActivity.adViewHelper).show();
                        return;
                    }
                    return;
                }
                String str2 = "video/*";
                // Branch logged as featureEditWith. It builds the current item's content URI the
                // same way the rename branch does.
                if (id == 2131362062) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureEditWith");
                    if (pagerActivity.isCurrentPositionValid()) {
                        MediaItem mediaItem2 = (MediaItem) pagerActivity.mediaList.get(pagerActivity.binding.viewPager.getCurrentItem());
                        Uri uriWithAppendedPath = Uri.withAppendedPath(mediaItem2.mediaType == 1 ? MediaStoreUris.IMAGE_URI : MediaStoreUris.VIDEO_URI, String.valueOf(mediaItem2.id));
                        if (mediaItem2.mediaType == 1) {
                            str2 = "image/*";
                        }
                        ArrayList sliderItems = Utils.fileModels;
                        Intent editIntent = new Intent("android.intent.action.EDIT");
                        editIntent.setDataAndType(uriWithAppendedPath, str2);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the app picked in the
                        // chooser may read the content URI.
                        editIntent.setFlags(1);
                        // A failure to start the chooser is not rethrown. It is shown as a toast
                        // with the exception message appended to a resource string.
                        try {
                            pagerActivity.startActivity(Intent.createChooser(editIntent, pagerActivity.getResources().getString(2131951770)));
                        } catch (Exception e) {
                            Toast.makeText(pagerActivity, pagerActivity.getResources().getString(2131952007) + e.getMessage(), 0).show();
                        }
                        return;
                    }
                    return;
                }
                // Same steps as the edit branch, but with ACTION_VIEW and different chooser-title
                // and error strings.
                if (id == 2131362520) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureOenWith");
                    if (pagerActivity.isCurrentPositionValid()) {
                        MediaItem mediaItem3 = (MediaItem) pagerActivity.mediaList.get(pagerActivity.binding.viewPager.getCurrentItem());
                        Uri uriWithAppendedPath2 = Uri.withAppendedPath(mediaItem3.mediaType == 1 ? MediaStoreUris.IMAGE_URI : MediaStoreUris.VIDEO_URI, String.valueOf(mediaItem3.id));
                        if (mediaItem3.mediaType == 1) {
                            str2 = "image/*";
                        }
                        ArrayList sliderItems2 = Utils.fileModels;
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setDataAndType(uriWithAppendedPath2, str2);
                        viewIntent.setFlags(1);
                        try {
                            pagerActivity.startActivity(Intent.createChooser(viewIntent, pagerActivity.getResources().getString(2131952031)));
                        } catch (Exception e) {
                            Toast.makeText(pagerActivity, pagerActivity.getResources().getString(2131952008) + e.getMessage(), 0).show();
                        }
                        return;
                    }
                    return;
                }
                // The id and the valid position are checked together, so the log call runs only
                // when both hold.
                if (id == 2131362674 && pagerActivity.isCurrentPositionValid()) {
                    MediaStoreUtils.logAnalyticsEvent("PagerActivity", "startImageSliderActivity");
                    Intent intent2 = new Intent(pagerActivity, ImageSliderActivity.class);
                    // A copy of the whole media list is placed in the static Utils.fileModels
                    // before the start, because the intent itself carries only the current item's
                    // path.
                    Utils.fileModels = Utils.copyItems(pagerActivity.mediaList);
                    intent2.putExtra("path", ((MediaItem) pagerActivity.mediaList.get(pagerActivity.binding.viewPager.getCurrentItem())).path);
                    pagerActivity.startActivity(intent2);
                    return;
                }
                return;
            // Video picker version of mode 2. It toggles the item's selection and overlay, then,
            // if the picker callback is set, recomputes the bar visibility, count and summed size
            // from the activity's adapter list.
            case 5:
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.target;
                Intrinsics.checkNotNullParameter(mediaAdapter2, "this$0");
                VideoTileViewHolder videoItemHolder = (VideoTileViewHolder) this.data;
                Intrinsics.checkNotNullParameter(videoItemHolder, "this$1");
                app.compressor.model.MediaItem videoItem = (app.compressor.model.MediaItem) mediaAdapter2.getCurrentList().get(videoItemHolder.getAdapterPosition());
                boolean wasVideoSelected = videoItem.selected;
                videoItem.selected = true ^ wasVideoSelected;
                videoItemHolder.binding.selectedOverlay.setVisibility(wasVideoSelected ^ true ? 0 : 8);
                TaggedHolder taggedHolder = (TaggedHolder) mediaAdapter2.pending;
                if (taggedHolder != null) {
                    videoItemHolder.getAdapterPosition();
                    VcVideoPickerActivity vcVideoPickerActivity = (VcVideoPickerActivity) taggedHolder.value;
                    List list2 = vcVideoPickerActivity.adapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list2, "getCurrentList(...)");
                    Iterable iterable2 = (Iterable) list2;
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        if (((app.compressor.model.MediaItem) obj2).selected) {
                            arrayList5.add(obj2);
                        }
                    }
                    VcVideoPickerActivityBinding binding3 = vcVideoPickerActivity.binding();
                    int i5 = 8;
                    if (!arrayList5.isEmpty()) {
                        i5 = 0;
                    }
                    binding3.selectionBar.setVisibility(i5);
                    vcVideoPickerActivity.binding().selectedCountText.setText(vcVideoPickerActivity.getString(2131952103, new Object[]{Integer.valueOf(arrayList5.size())}));
                    VcVideoPickerActivityBinding binding4 = vcVideoPickerActivity.binding();
                    Iterator it3 = arrayList5.iterator();
                    long mediaSize = 0;
                    while (it3.hasNext()) {
                        mediaSize += ((app.compressor.model.MediaItem) it3.next()).size;
                    }
                    binding4.totalSizeText.setText(Utils.formatSize(mediaSize));
                    return;
                }
                return;
            // Video version of mode 3. If the delegate is set, it opens VcCompareActivity with the
            // tapped adapter position in "pos".
            case 6:
                FolderAdapter folderAdapter2 = (FolderAdapter) this.target;
                Intrinsics.checkNotNullParameter(folderAdapter2, "this$0");
                CompressedVideoViewHolder videoGridHolder = (CompressedVideoViewHolder) this.data;
                Intrinsics.checkNotNullParameter(videoGridHolder, "this$1");
                TypedDelegate typedDelegate = (TypedDelegate) folderAdapter2.extra;
                if (typedDelegate != null) {
                    int adapterPosition2 = videoGridHolder.getAdapterPosition();
                    VcResultActivity vcResultActivity = (VcResultActivity) typedDelegate.value;
                    Intent intent3 = new Intent(vcResultActivity, VcCompareActivity.class);
                    intent3.putExtra("pos", adapterPosition2);
                    vcResultActivity.startActivity(intent3, null);
                    return;
                }
                return;
            // Gallery grid tap. Only the holder's adapter position is passed on, to
            // albumDao.onItemClicked.
            case 7:
                app.gallery.pager.MediaAdapter gridAdapter = (app.gallery.pager.MediaAdapter) this.target;
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                MediaHolder mediaHolder = (MediaHolder) this.data;
                Intrinsics.checkNotNullParameter(mediaHolder, "this$1");
                int adapterPosition3 = mediaHolder.getAdapterPosition();
                GridViewItem gridViewItem = mediaHolder.binding.gridItem;
                gridAdapter.albumDao.onItemClicked(adapterPosition3);
                return;
            // The dialog is dismissed before the editor's default back behaviour runs for the
            // activity held by the listener.
            case 8:
                Dialog dialog2 = (Dialog) this.target;
                AdapterHolder adapterHolder = (AdapterHolder) this.data;
                Intrinsics.checkNotNullParameter(adapterHolder, "this$0");
                dialog2.dismiss();
                EditorActivity.performDefaultBack(((EditorTextListener) adapterHolder.target).activity);
                return;
            case 9:
                RatingHandler ratingState = (RatingHandler) this.target;
                // A click before any rating is chosen (rating 0 or less) is ignored, and the
                // dialog stays open.
                if (ratingState.rating > 0) {
                    ((Dialog) this.data).dismiss();
                    int rating = ratingState.rating;
                    Integer errorCode = -1;
                    MainActivity mainActivity = (MainActivity) ((ResultBackPressCallback) ((DispatchTask) ratingState.callback).target).activity;
                    // Ratings of 4 and up store "rated" = true with apply(), which writes
                    // asynchronously, and then request the in-app review flow. Its task completion
                    // goes to a MainActivityMenuListener.
                    if (rating >= 4) {
                        SharedPreferences.Editor editorEdit = ((SharedPreferences) mainActivity.preferences.value).edit();
                        editorEdit.putBoolean("rated", true);
                        editorEdit.apply();
                        ReviewManager reviewManager = (ReviewManager) mainActivity.reviewDelegate.value;
                        Task task;
                        task = reviewManager.requestReviewFlow();
                        task.addOnCompleteListener(new MainActivityMenuListener(mainActivity));
                        return;
                    }
                    // Ratings from 1 to 3 open a cancelable text-input dialog instead. Its params
                    // hold the activity and the preferences delegate.
                    TypedDelegate typedDelegate2 = mainActivity.preferences;
                    DialogParams dialogController3 = new DialogParams(6);
                    dialogController3.first = mainActivity;
                    dialogController3.second = typedDelegate2;
                    Dialog dialog3 = new Dialog(mainActivity);
                    LayoutInflater layoutInflater2 = mainActivity.getLayoutInflater();
                    int initToken2 = EditTextBinding.initToken;
                    EditTextBinding editTextBinding = (EditTextBinding) DataBindingUtil.inflate(layoutInflater2, 2131558490, null, false);
                    dialog3.setContentView(editTextBinding.mRoot);
                    dialog3.setCancelable(true);
                    dialog3.setCanceledOnTouchOutside(true);
                    editTextBinding.inputField.addTextChangedListener(new TextChangeListener(0));
                    // The title view only dismisses the dialog. The hint view's listener receives
                    // the params, the binding and the dialog.
                    editTextBinding.titleView.setOnClickListener(new DismissClickListener(dialog3, 3));
                    editTextBinding.hintView.setOnClickListener(new K0(dialogController3, editTextBinding, dialog3, 3));
                    Window window2 = dialog3.getWindow();
                    if (window2 != null) {
                        com.mbridge.msdk.dycreator.baseview.a_2.n(window2, -1, -2, android.R.color.transparent, 17);
                    }
                    dialog3.show();
                    return;
                }
                return;
            // Deletes the selected duplicates after the confirmation dialog is dismissed.
            case 10:
                Dialog dialog4 = (Dialog) this.target;
                AdapterHolder adapterHolder2 = (AdapterHolder) this.data;
                Intrinsics.checkNotNullParameter(adapterHolder2, "this$0");
                dialog4.dismiss();
                DuplicateHolder duplicateHolder = (DuplicateHolder) adapterHolder2.target;
                int duplicateNoValue = DuplicatePhotosActivity.DEFAULT_VALUE;
                DuplicatePhotosActivity duplicatePhotosActivity = duplicateHolder.activity;
                Intrinsics.checkNotNullParameter(duplicatePhotosActivity, "this$0");
                // On API 30 and up, deletion goes through a system delete request. Selected items
                // of every group become image URIs; for example, id 5 selected in one group and id
                // 9 in another give two URIs.
                if (Build.VERSION.SDK_INT >= 30) {
                    ActivityResultLauncher resultLauncher2 = duplicatePhotosActivity.resultLauncher;
                    List list3 = duplicatePhotosActivity.individualGroups;
                    // If individualGroups has not been assigned yet, this throws
                    // UninitializedPropertyAccessException instead of deleting.
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("individualGroups");
                        throw null;
                    }
                    ArrayList<Uri> arrayList6 = new ArrayList<>();
                    Iterator it4 = ((Iterable) list3).iterator();
                    while (it4.hasNext()) {
                        for (OptionItem optionItem : (List<OptionItem>) ((OptionGroup) it4.next()).items) {
                            if (optionItem.selected) {
                                arrayList6.add(Uri.withAppendedPath(MediaStoreUris.IMAGE_URI, String.valueOf(optionItem.id)));
                            }
                        }
                    }
                    // With nothing selected, no request is launched.
                    if (!arrayList6.isEmpty()) {
                        IntentSender intentSender2 = MediaStore.createDeleteRequest(duplicatePhotosActivity.getContentResolver(), arrayList6).getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender2, "getIntentSender(...)");
                        resultLauncher2.launch(new IntentSenderRequest(intentSender2, null, 0, 0));
                        return;
                    }
                    return;
                }
                // Below API 30, a DeleteTask runs on a new background thread, off the UI thread.
                new Thread(new DeleteTask(duplicatePhotosActivity, 0)).start();
                return;
            // Tap on one image in a duplicate group. The item flag is flipped, and the group is
            // marked selected only when all its items are selected: 3 of 3 gives true, 2 of 3
            // gives false.
            case 11:
                DuplicateImageAdapter duplicateImageAdapter = (DuplicateImageAdapter) this.target;
                Intrinsics.checkNotNullParameter(duplicateImageAdapter, "this$0");
                GroupViewHolder groupViewHolder = (GroupViewHolder) this.data;
                Intrinsics.checkNotNullParameter(groupViewHolder, "this$1");
                int adapterPosition4 = groupViewHolder.getAdapterPosition();
                List list4 = duplicateImageAdapter.items;
                OptionItem optionItem2 = (OptionItem) list4.get(adapterPosition4);
                optionItem2.selected = true ^ ((OptionItem) list4.get(groupViewHolder.getAdapterPosition())).selected;
                duplicateImageAdapter.notifyItemChanged(groupViewHolder.getAdapterPosition());
                ItemListener dialogController4 = (ItemListener) duplicateImageAdapter.listener;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) dialogController4.second;
                List list5 = (List) multiTypeAdapter.host;
                // selectedPosition is this inner adapter's group index in the outer adapter's host
                // list.
                int i8 = duplicateImageAdapter.selectedPosition;
                List list6 = ((OptionGroup) list5.get(i8)).items;
                ((SelectionHelper) dialogController4.first).getClass();
                // Selected items are counted with the static SelectionHelper.countSelected over
                // the group's items after the flip.
                int selectedCount = SelectionHelper.countSelected(list6);
                ((OptionGroup) ((List) multiTypeAdapter.host).get(i8)).selected = selectedCount >= ((OptionGroup) ((List) multiTypeAdapter.host).get(i8)).items.size();
                // The group row is redrawn after the item row, and then the holder is told the
                // selection changed.
                multiTypeAdapter.notifyItemChanged(i8);
                ((DuplicateHolder) multiTypeAdapter.extra).onSelectionChanged();
                return;
            // Group header tap that cycles the group's selection. If all items are selected it
            // clears them, if all but one are selected it selects all, and otherwise it selects
            // every item except the first.
            default:
                SelectionHelper selectionHelper = (SelectionHelper) this.target;
                Intrinsics.checkNotNullParameter(selectionHelper, "this$0");
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.data;
                Intrinsics.checkNotNullParameter(multiTypeAdapter2, "this$1");
                int adapterPosition5 = selectionHelper.getAdapterPosition();
                List list7 = (List) multiTypeAdapter2.host;
                // Example with a group of 4: 4 selected clears all, 3 selects all, and 0 to 2
                // leaves items 2 to 4 selected, so repeated taps go all-but-first, all, clear. An
                // empty group has 0 >= 0 and only clears its flag. A one-item group toggles
                // between none and all.
                int groupSelectedCount = SelectionHelper.countSelected(((OptionGroup) list7.get(adapterPosition5)).items);
                if (groupSelectedCount >= ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).items.size()) {
                    Iterator it5 = ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).items.iterator();
                    while (it5.hasNext()) {
                        ((OptionItem) it5.next()).selected = false;
                    }
                    ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).selected = false;
                } else if (groupSelectedCount == ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).items.size() - 1) {
                    Iterator it6 = ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).items.iterator();
                    while (it6.hasNext()) {
                        ((OptionItem) it6.next()).selected = true;
                    }
                    ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).selected = true;
                } else {
                    // Select every item except the first one of the group.
                    Iterator it7 = ((Iterable) ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).items).iterator();
                    int i9 = 0;
                    while (it7.hasNext()) {
                        ((OptionItem) it7.next()).selected = i9 != 0;
                        i9++;
                    }
                    ((OptionGroup) list7.get(selectionHelper.getAdapterPosition())).selected = false;
                }
                // After any of the three branches, the header row is refreshed and the holder is
                // notified.
                multiTypeAdapter2.notifyItemChanged(selectionHelper.getAdapterPosition());
                ((DuplicateHolder) multiTypeAdapter2.extra).onSelectionChanged();
                return;
        }
    }
}
