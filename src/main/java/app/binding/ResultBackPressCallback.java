/*
 * Back-press handling for three activities, chosen by kind. Kind 0 and the default kind move from
 * IcResultActivity or VcResultActivity to MainActivity and finish the result screen. Kind 1, for
 * MainActivity, first lets a SelectionHost fragment consume the press. It then tries, in order,
 * closing the drawer, a one-time rating dialog, an exit dialog, and a two-press exit. On every
 * press it handles, it sets MainActivity's backPressedOnce flag and posts a task to run 2000 ms
 * later.
 */
package app.binding;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.MyApplication;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import app.ui.binding.RatingDialogBinding;

import app.activity.BaseActivity;
import app.callback.DispatchTask;
import app.gallery.ui.SelectionHost;
import app.ads.AdsUtils;
import app.ads2.AdsHelper;

import D4.ClickHandler;

import app.ui.dialog.DismissClickListener;
import dialogs.ExitConfirmDialog;
import dialogs.StarClickListener;

import rating.RatingHandler;

public final class ResultBackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final BaseActivity activity;

    public ResultBackPressCallback(BaseActivity baseActivity, int i) {
        // The callback is created enabled, so it intercepts back presses as soon as it is added to
        // a dispatcher.
        super(true);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        final BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                IcResultActivity icResultActivity = (IcResultActivity) baseActivity;
                Intent intent = new Intent(icResultActivity, (Class<?>) MainActivity.class);
                intent.setFlags(603979776);
                icResultActivity.startActivity(intent);
                // The result screen is finished right after MainActivity is started, so it is not
                // left behind that activity.
                icResultActivity.finish();
                return;
            case 1:
                // Closes the drawer, offers the rating dialog once, or asks for a second press to exit.
                MainActivity mainActivity = (MainActivity) baseActivity;
                Fragment fragment = mainActivity.currentFragment;
                // If the current fragment is a SelectionHost whose onBackPressed returns true,
                // nothing else runs, including the backPressedOnce update.
                if (!(fragment instanceof SelectionHost) || !((SelectionHost) fragment).onBackPressed()) {
                    // An open drawer is only closed, but this press still sets backPressedOnce
                    // below.
                    if (mainActivity.binding.drawer.isDrawerOpen(8388611)) {
                        mainActivity.binding.drawer.closeDrawers();
                    } else if (!((SharedPreferences) mainActivity.sharedPrefUtils.value).getBoolean("rated", false) && MyApplication.canShowRateDialog) {
                        MyApplication.canShowRateDialog = false;
                        DispatchTask dispatchTask = new DispatchTask(this, 29);
                        // The handler's fields are assigned after construction. Its kind, context
                        // and callback must be in place before any star or submit click reaches
                        // it.
                        RatingHandler ratingHandler = new RatingHandler(6);
                        ratingHandler.kind = 0;
                        ratingHandler.context = mainActivity;
                        ratingHandler.callback = dispatchTask;
                        Dialog dialog = new Dialog(mainActivity);
                        LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                        int i = RatingDialogBinding.initMarker;
                        RatingDialogBinding ratingDialogBinding = (RatingDialogBinding) DataBindingUtil.inflate(layoutInflater, 2131558499, null, false);
                        dialog.setContentView(ratingDialogBinding.e);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        ratingDialogBinding.closeButton.setOnClickListener(new DismissClickListener(dialog, 6));
                        // All five stars start with the same image. Each star listener receives
                        // the shared handler and binding plus its own index from 0 to 4.
                        ratingDialogBinding.star1.setImageResource(2131231449);
                        ratingDialogBinding.star2.setImageResource(2131231449);
                        ratingDialogBinding.star3.setImageResource(2131231449);
                        ratingDialogBinding.star4.setImageResource(2131231449);
                        ratingDialogBinding.star5.setImageResource(2131231449);
                        ratingDialogBinding.star1.setOnClickListener(new StarClickListener(ratingHandler, ratingDialogBinding, 0));
                        ratingDialogBinding.star2.setOnClickListener(new StarClickListener(ratingHandler, ratingDialogBinding, 1));
                        ratingDialogBinding.star3.setOnClickListener(new StarClickListener(ratingHandler, ratingDialogBinding, 2));
                        ratingDialogBinding.star4.setOnClickListener(new StarClickListener(ratingHandler, ratingDialogBinding, 3));
                        ratingDialogBinding.star5.setOnClickListener(new StarClickListener(ratingHandler, ratingDialogBinding, 4));
                        // The submit button gets the handler and the dialog, so submitting works
                        // with the stars' shared state.
                        ratingDialogBinding.submitButton.setOnClickListener(new ClickHandler(9, ratingHandler, dialog));
                        Window window = dialog.getWindow();
                        // The window setup helper is called only when the dialog has a window.
                        if (window != null) {
                            com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, 17170445, 80);
                        }
                        dialog.show();
                    } else if (!AdsUtils.getAdsResponse().getAdsStatus() || AdsHelper.nativeAds.get(AdsHelper.EXIT_NATIVE_KEY) == null) {
                        // When the flag is still false, the press only shows a toast. When the
                        // flag is already true, the press logs an event and finishes the activity.
                        if (mainActivity.backPressedOnce) {
                            MediaStoreUtils.logEvent("MainActivity", "onBackPressed");
                            mainActivity.finish();
                        } else {
                            Toast.makeText(mainActivity, 2131952132, 0).show();
                        }
                    } else {
                        new ExitConfirmDialog(mainActivity).show();
                    }
                    // The flag is set after every branch, including the drawer and rating cases,
                    // so a following press sees it as true.
                    mainActivity.backPressedOnce = true;
                    // The task is posted on a Handler bound to the current thread's looper, so it
                    // runs on that same thread 2000 ms later with this callback passed in.
                    new Handler().postDelayed(new com.google.android.material.timepicker.e_2(this, 6), 2000L);
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, so using this callback with any
                // activity other than VcResultActivity makes this cast throw.
                VcResultActivity vcResultActivity = (VcResultActivity) baseActivity;
                Intent intent2 = new Intent(vcResultActivity, (Class<?>) MainActivity.class);
                intent2.setFlags(603979776);
                vcResultActivity.startActivity(intent2);
                vcResultActivity.finish();
                return;
        }
    }
}
