/*
 * For a non-zero kind, the click inflates a progress layout and binds its five required children
 * into a MultiRoleHelper. It turns each selected video into a MediaStore content URI with a
 * distinct output name and resets the shared result list. It then launches CompressCoroutine on
 * the IO dispatcher with a CompressSession carrying the activity, views, video count and dialog.
 * Failures inside the coroutine go to CompressionExceptionHandler, which gets the same session.
 * The dialog is shown only after the job has been launched.
 */
package app.compressor.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import app.video.compress.CompressCoroutine;
import app.video.compress.CompressionExceptionHandler;
import app.video.compress.GalleryVideoSaver;


import app.editor.helpers.MultiRoleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import media.CompressedFile;
import app.compressor.model.MediaItem;

import options.CompressOptions;
import options.CompressParams;

import app.imagecompress.CompressState;

import app.store.MediaStoreUris;

/**
 * Kind 0 calls getOnBackPressedDispatcher().onBackPressed() on the activity. Any other kind builds a non-cancelable progress dialog and
 * starts compressing every selected video in the background.
 */
public final class CompressClickListener implements View.OnClickListener {

    public final int kind;
    public final VcActivity activity;

    public CompressClickListener(VcActivity vcActivity, int kind) {
        this.kind = kind;
        this.activity = vcActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VcActivity vcActivity = this.activity;
        switch (this.kind) {
            case 0:
                int index = VcActivity.DEFAULT_INDEX;
                // The back press goes through OnBackPressedDispatcher, so any registered callbacks
                // run before the default behaviour.
                vcActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                int defaultIndex = VcActivity.DEFAULT_INDEX;
                Dialog dialog = new Dialog(vcActivity);
                // Inflated with no parent and not attached. The root must be a ConstraintLayout,
                // because it is cast at the end of the lookup chain.
                View inflate = dialog.getLayoutInflater().inflate(2131558506, null, false);
                // missingId tracks the child currently being looked up. If any lookup returns
                // null, the exception below names that first absent view.
                int missingId = 2131362175;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362175);
                if (progressBar != null) {
                    missingId = 2131362567;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362567);
                    if (materialTextView != null) {
                        missingId = 2131362568;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362568);
                        if (materialTextView2 != null) {
                            missingId = 2131362756;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362756);
                            if (materialTextView3 != null) {
                                missingId = 2131362804;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362804);
                                if (progressBar2 != null) {
                                    ConstraintLayout layout = (ConstraintLayout) inflate;
                                    MultiRoleHelper multiRoleHelper = new MultiRoleHelper(layout, progressBar, materialTextView, materialTextView2, progressBar2);
                                    dialog.setContentView(layout);
                                    // With both cancel paths disabled, the dialog cannot be
                                    // dismissed by back or an outside touch. Only code holding a
                                    // reference to it, as the session does, can close it.
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    int size = ((List) CompressState.selectedVideos).size();
                                    // The overall bar counts finished videos: with 3 selected
                                    // videos it runs from 0 to 3.
                                    progressBar.setMax(size);
                                    progressBar.setProgress(0);
                                    // The second bar is per-file percent, from 0 to 100.
                                    progressBar2.setMax(100);
                                    progressBar2.setProgress(0);
                                    ArrayList arrayList = new ArrayList();
                                    ArrayList arrayList2 = new ArrayList();
                                    int position = 0;
                                    for (MediaItem mediaItem : (Iterable<MediaItem>) CompressState.selectedVideos) {
                                        // The URI is built from the MediaStore video URI plus the
                                        // item id as the last path segment.
                                        Uri withAppendedPath = Uri.withAppendedPath(MediaStoreUris.VIDEO_URI, String.valueOf(mediaItem.id));
                                        arrayList.add(withAppendedPath);
                                        // Each name is the current millis joined with the loop
                                        // index. If the clock reads 5000 ms, the third video gets
                                        // "50002", and the index keeps names apart when the clock
                                        // does not move.
                                        arrayList2.add("" + System.currentTimeMillis() + position);
                                        position++;
                                    }
                                    // Reset the results, keeping an empty entry at the front
                                    ArrayList arrayList3 = CompressState.compressedFiles;
                                    arrayList3.clear();
                                    arrayList3.add(0, new CompressedFile(new File(""), new File("")));
                                    Context applicationContext = vcActivity.getApplicationContext();
                                    // CollectionsKt.toList copies the URIs, so the coroutine gets
                                    // its own list.
                                    List uris = CollectionsKt.toList(arrayList);
                                    CompressOptions compressOptions = new CompressOptions();
                                    CompressParams compressParams = new CompressParams(vcActivity.compressionLevel, arrayList2);
                                    // Bundles everything the compression callbacks report to,
                                    // built once per click.
                                    CompressSession compressSession = new CompressSession(vcActivity, multiRoleHelper, size, dialog);
                                    GalleryVideoSaver saver = GalleryVideoSaver.instance;
                                    compressParams.outputNames.size();
                                    uris.size();
                                    // A fresh scope is made from a new Job plus the exception
                                    // handler, so the work belongs to no lifecycle scope. DEFAULT
                                    // start schedules it right away on the IO dispatcher.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(new CompressionExceptionHandler(compressSession))), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CompressCoroutine(uris, applicationContext, compressOptions, compressParams, compressSession, null));
                                    Window window = dialog.getWindow();
                                    // getWindow can return null, and then the window sizing and
                                    // styling are skipped but the dialog still shows.
                                    if (window != null) {
                                        window.setLayout(-1, -2);
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                        window.setGravity(17);
                                    }
                                    dialog.show();
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reached only when some child lookup returned null. The message gives the
                // resource name of missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
