/*
 * Checks the rating dialog that the first back press on MainActivity opens. mainWithRateDialog is
 * the shared setup: it sets the static flag, swaps in a review manager that counts launches,
 * presses back, and asserts that the dialog shows and the flag is cleared. Five stars must close
 * the dialog, store rated and launch one review flow. Two stars must instead open a second dialog
 * whose send button stores rated and starts a chooser that wraps an ACTION_SENDTO intent carrying
 * the typed text.
 */
package com.lanbetec.albums.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.activity.MyApplication;

import app.version.TypedDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rate us: the first back on the main screen offers stars; 4-5 ask Play for a review, 1-3 open the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    /**
     * An array, so the anonymous FakeReviewManager can increment it; a captured local would have
     * to be effectively final. JUnit makes a new instance for each test, so every test starts at
     * 0.
     */
    private final int[] launched = {0};

    /**
     * canShowRateDialog is static, and a test that consumes it would otherwise keep later tests in
     * the same JVM from seeing the dialog.
     */
    @After
    public void offerItAgainInTheNextProcess() {
        MyApplication.canShowRateDialog = true;
    }

    private MainActivity mainWithRateDialog() {
        AppTestSupport.grantMediaPermissions();
        MyApplication.canShowRateDialog = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during startup before back is pressed, so the screen is fully set
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        FakeReviewManager review = new FakeReviewManager(main) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched[0]++;
                return super.launchReviewFlow(activity, info);
            }
        };
        // reviewManager and a new TypedDelegate both get the counting fake, so the test can count
        // launches.
        main.reviewManager = review;
        main.reviewDelegate = new TypedDelegate(review, 0);
        // Goes through the dispatcher as a system back would, so the activity's registered
        // callback decides what happens.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(MyApplication.canShowRateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    private void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void fiveStarsMarkTheAppRatedAndLaunchTheInAppReview() {
        MainActivity main = mainWithRateDialog();
        Dialog rate = ShadowDialog.getLatestDialog();
        tap(R.id.star5);
        tap(R.id.submit);
        // Runs posted main-thread work, so the review launch has happened before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        assertTrue(AppTestSupport.prefs().getBoolean("rated", false));
        assertEquals(1, launched[0]);
        // once per process: the next back no longer offers it
        main.getOnBackPressedDispatcher().onBackPressed();
        // Still the same dialog object: the second back opened no new one.
        assertEquals(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void twoStarsOpenTheFeedbackFormWhichSendsAnEmail() {
        MainActivity main = mainWithRateDialog();
        Dialog rate = ShadowDialog.getLatestDialog();
        // no star chosen: submit keeps the dialog
        tap(R.id.submit);
        assertTrue(rate.isShowing());
        // A star chosen after the empty submit lets the next submit go through.
        tap(R.id.star2);
        tap(R.id.submit);
        assertFalse(rate.isShowing());
        // Two stars never reach Play; only four or five do.
        assertEquals(0, launched[0]);

        Dialog feedback = ShadowDialog.getLatestDialog();
        // A new dialog, distinct from the closed rating one.
        assertNotSame(rate, feedback);
        ((EditText) feedback.findViewById(R.id.inputFeedback)).setText("More filters please");
        tap(R.id.send);
        assertFalse(feedback.isShowing());
        assertTrue(AppTestSupport.prefs().getBoolean("rated", false));
        // The started intent is a chooser; the mail intent itself sits in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("More filters please", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
