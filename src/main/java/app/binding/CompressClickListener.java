/*
 * A click handler that, outside mode 0, builds a progress dialog by hand from an inflated layout,
 * sizes it to the number of selected images, and launches a compression coroutine in the view
 * model's scope. The coroutine reports each step through a ProgressUpdater that shares the same
 * DialogController, and it hands completion to a DialogActionListener that holds the dialog.
 * CompressState is shared static state: selectedImages is read as input, and compressedImages is
 * reset before the run starts.
 */
package app.binding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.DialogController;

import model.CompressedImage;

import app.gallery.ui.DialogActionListener;

import app.imagecompress.CompressImagesSuspend;
import app.imagecompress.CompressState;
import app.imagecompress.CompressOptions;

/**
 * Click handler for IcActivity. Mode 0 only calls activity.getOnBackPressedDispatcher().onBackPressed(); every other mode shows a
 * progress dialog and starts compression of CompressState.selectedImages.
 */
public final class CompressClickListener implements View.OnClickListener {
    public final int mode;
    public final IcActivity activity;

    public CompressClickListener(IcActivity icActivity, int i) {
        this.mode = i;
        this.activity = icActivity;
    }

    @Override
    public final void onClick(View view) {
        IcActivity activity = this.activity;
        // Mode 0 goes back; any other mode shows the progress dialog and starts compressing.
        switch (this.mode) {
            case 0:
                int i = IcActivity.initialIndex;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = IcActivity.initialIndex;
                Dialog dialog = new Dialog(activity);
                LayoutInflater layoutInflater = dialog.getLayoutInflater();
                // Inflating with a null root and attach set to false leaves the view parentless,
                // so it can become the dialog's content directly.
                View inflate = layoutInflater.inflate(2131558484, null, false);
                // i3 always holds the ID currently being looked up, so the failure path at the end
                // can name the first child view that was missing.
                int i3 = 2131362566;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362566);
                if (progressBar != null) {
                    i3 = 2131362567;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362567);
                    if (materialTextView != null) {
                        i3 = 2131362568;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362568);
                        if (materialTextView2 != null) {
                            i3 = 2131362756;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362756);
                            if (materialTextView3 != null) {
                                // The cast holds only if the layout's root is a ConstraintLayout.
                                // The third text view is required to exist but is not passed into
                                // DialogController.
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                DialogController dialogController = new DialogController(layout, progressBar, materialTextView, materialTextView2);
                                dialog.setContentView(layout);
                                // Back presses and outside touches cannot close the dialog, so the
                                // user cannot dismiss it while compression runs.
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                // The bar's max is the selection count and it starts at 0, so each
                                // finished image moves it by one; with 4 images the bar runs from
                                // 0 to 4.
                                int size = ((List) CompressState.selectedImages).size();
                                progressBar.setMax(size);
                                progressBar.setProgress(0);
                                // Refreshes the dialog from the controller before any image is
                                // processed, using the same size that ProgressUpdater is given
                                // later.
                                IcActivity.updateProgress(dialogController, size);
                                CompressOptions viewModel = activity.getViewModel();
                                ProgressUpdater progressUpdater = new ProgressUpdater(dialogController, size);
                                DialogActionListener onFinished = new DialogActionListener(dialog, activity, 2);
                                Object selected = CompressState.selectedImages;
                                ArrayList results = CompressState.compressedImages;
                                // The shared results list is cleared and then given one entry at
                                // index 0 before the coroutine starts, so it already has a count
                                // of one when results begin to arrive.
                                results.clear();
                                results.add(0, new CompressedImage(new File(""), new File("")));
                                // The coroutine is launched before the dialog is shown, runs on
                                // the IO dispatcher, and is tied to the view model's scope, so it
                                // is cancelled if that scope is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        new CompressImagesSuspend((List) selected, viewModel, progressUpdater, onFinished, null));
                                Window window = dialog.getWindow();
                                // getWindow() can return null, so the layout, background and
                                // gravity are applied only when a window exists, and always before
                                // show().
                                if (window != null) {
                                    window.setLayout(-1, -2);
                                    window.setBackgroundDrawableResource(17170445);
                                    window.setGravity(17);
                                }
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                // This line is reached only when one of the lookups above returned null. i3 then
                // holds that view's ID, which is turned into its resource name for the exception
                // message.
                String resourceName = inflate.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
