/*
 * Runs the duplicate scan. It inflates its layout, checks that the required child views exist,
 * clears the scanned and kept path collections in DuplicateStore, and launches a ScanBlock
 * coroutine on the DuplicateScanner's scope. The scanner receives this activity, the application
 * context and a StorageHelper built from the activity. The scope is cancelled in onDestroy, which
 * cancels the scan coroutine when the screen goes away. Clicks on the close button are routed to
 * ClickDispatcher with code 27.
 */
package com.lanbetec.albums.photo.editor.duplicate.activity;

import app.activity.BaseActivity;
import app.duplicate.adapter.ClickDispatcher;

import holders.ActionSession;

import helper.StorageHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbetec.albums.photo.editor.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import duplicates.DuplicateScanner;
import duplicates.ScanBlock;

import insets.InsetsListener;

import store.DuplicateStore;

import androidx.viewbinding.ViewBindings;

public final class ScannerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActionSession binding;
    public DuplicateScanner searchTask;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // Inflated without a parent so that the root can be passed to setContentView once all the
        // checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_scanner, null, false);
        // Id of the required child that is checked next, reported if it is missing
        int missingId = 2131361881;
        // The children are looked up one after another, and the first one that is absent ends the
        // chain. The animation view and the card are only checked for presence and are not kept in
        // the binding.
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361881) != null) {
            missingId = 2131361912;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, 2131361912);
            if (closeView != null) {
                // The root is cast to LinearLayout, so the layout's root element must be one.
                LinearLayout root = (LinearLayout) view;
                missingId = 2131362565;
                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131362565);
                if (statusText != null) {
                    missingId = 2131362566;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362566);
                    if (progressBar != null) {
                        missingId = 2131362768;
                        if ((CardView) ViewBindings.findChildViewById(view, 2131362768) != null) {
                            binding = new ActionSession(root, closeView, statusText, progressBar);
                            setContentView(root);

                            View mainView = findViewById(R.id.mainLayout);
                            ViewCompat.setOnApplyWindowInsetsListener(mainView,  new InsetsListener(2));


                            // Both collections are cleared before the scan starts, so entries from
                            // an earlier scan do not carry over.
                            DuplicateStore.scannedPaths.clear();
                            DuplicateStore.keptPaths.clear();

                            Context shotsInit = getApplicationContext();

                            searchTask = new DuplicateScanner(this, shotsInit, new StorageHelper((Object) this));

                            // Launched with the default start and an empty extra context, so the
                            // coroutine runs on whatever dispatcher searchTask.scope already
                            // carries.
                            BuildersKt.launch(searchTask.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ScanBlock(searchTask, null));
                            ImageView closeButton = (ImageView) binding.closeButton;
                            closeButton.setOnClickListener(new ClickDispatcher(this, 27));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The message includes the resource name
        // for missingId, and the thrown exception stops onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine in the scanner's scope, including the scan launched in onCreate.
        CoroutineScopeKt.cancel(searchTask.scope, null);
    }

}
