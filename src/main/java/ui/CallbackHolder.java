/*
 * Bridges many unrelated callback interfaces onto one object: every method casts the single target
 * field to the type it needs and forwards the event there, so the constructor chosen decides which
 * callbacks may be used. The int constructor builds the target itself (a one-count latch, a set or
 * a four-byte buffer), and the other constructors take it from the caller. Pairing an instance
 * with a callback whose cast does not match throws ClassCastException at call time. Nothing but
 * target is shared between methods.
 */
package ui;

import D4.TransientBar;
import androidx.core.content.ContextCompat;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.internal.zzaf;
import common.DelayedMenuOpener;
import common.StorageHelper;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import app.activity.ActivityComponentManagerImpl;
import app.activity.ApplicationComponentImpl;

import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import delegate.LayoutFactory;

import ads.pangle.PangleMediationRewardedAd;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import menu.MenuDispatcher;
import menu.MenuEntry;

import androidx.appcompat.view.menu.MenuBuilderAccess;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.bumptech.glide.load.Option;

import kotlin.ResultKt;

import com.google.android.gms.ads.AdError;

public final class CallbackHolder implements OnCompleteListener, Option.CacheKeyUpdater, BiddingTokenCallback, PAGRewardedAdInteractionListener, zzaf, OnSuccessListener, OnFailureListener, OnCanceledListener, Callback, MenuPresenter.Callback, MenuItemHoverListener, MenuBuilder.Callback {
    /**
     * Set once by a constructor; its runtime type decides which callbacks work, for example a
     * CountDownLatch for onSuccess, onFailure and onCanceled, or a ByteBuffer for update.
     */
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }

    /**
     * Wraps a non-hierarchical CollectionInfo with the given row count, column count and selection
     * mode, so the holder carries it as target.
     */
    public static CallbackHolder createCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new CallbackHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * Appends the salt and then the four bytes of the integer to the digest, and needs the default
     * int constructor, which allocates the 4-byte buffer.
     */
    @Override
    public void update(byte[] salt, Object object, MessageDigest md) {
        Integer num = (Integer) object;
        // A null value adds nothing to the digest, not even the salt.
        if (num != null) {
            md.update(salt);
            // The buffer is shared by every call on this instance, so the reset, write and read
            // happen under its lock; without the lock two threads could interleave and hash each
            // other's bytes.
            synchronized (this.target) {
                ((Buffer) this.target).position(0);
                // A ByteBuffer is big-endian by default, so 258 is written as bytes 0, 0, 1, 2,
                // and array() returns the whole 4-byte backing array.
                md.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            }
        }
    }

    /**
     * Hands the closing of the menu to the layout factory.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((LayoutFactory) this.target).closeMenu(menu);
    }

    /**
     * Cancels only the delayed open that onItemHoverEnter posted for this menu, because that post
     * used the menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((MenuDispatcher) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Retrofit calls this for any HTTP response, so the deferred completes with the Response even
     * for error status codes; transport failures go to onFailure(Call, Throwable) instead.
     */
    @Override
    public void onResponse(Call context, Response result) {
        ((CompletableDeferred) this.target).complete(result);
    }

    /**
     * Flips pagerActivity.isLoading and animates the background color of navRoot over 300 ms
     * between two color resources, in opposite directions for the two states, then fades the root
     * view in or out to match the new state.
     */
    public void toggleBackgroundColor() {
        PagerActivity pagerActivity = (PagerActivity) target;

        // When the flag was set it is cleared, the themed system bars are restored and the
        // animation runs from the first color to the second.
        if (pagerActivity.isLoading) {
            pagerActivity.isLoading = false;
            MediaStoreUtils.applyThemedSystemBars(pagerActivity, pagerActivity.settings);
            int fromColor = ContextCompat.getColor(pagerActivity, 2131099707);
            int toColor = ContextCompat.getColor(pagerActivity, 2131100525);
            ArrayList items = Utils.fileModels;
            ObjectAnimator.ofObject(pagerActivity.binding.navRoot, "backgroundColor", new ArgbEvaluator(),
                            fromColor,
                            toColor)
                    .setDuration(300)
                    .start();
        } else {
            // Otherwise the flag is set, the dark edge-to-edge bars are applied and the same two
            // colors animate in reverse.
            pagerActivity.isLoading = true;
            MediaStoreUtils.setupEdgeToEdgeDark(pagerActivity);
            int fromColor = ContextCompat.getColor(pagerActivity, 2131100525);
            int toColor = ContextCompat.getColor(pagerActivity, 2131099707);
            ArrayList items = Utils.fileModels;
            ObjectAnimator.ofObject(pagerActivity.binding.navRoot, "backgroundColor", new ArgbEvaluator(),
                            fromColor,
                            toColor)
                    .setDuration(300)
                    .start();
        }

        View view = pagerActivity.binding.root;
        // Read after the branch, so it holds the new value.
        boolean flag = pagerActivity.isLoading;
        Fade fade = new Fade();
        fade.setDuration(300L);
        fade.addTarget(view);
        // Must run before the visibility change so the transition can capture the start state and
        // animate the change to root.
        TransitionManager.beginDelayedTransition(pagerActivity.binding.navRoot, fade);
        // The root is shown (VISIBLE) when the flag is now false and removed from layout (GONE)
        // when it is true.
        view.setVisibility((!flag) ? 0 : 8);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        BottomNavigationView nav = (BottomNavigationView) target;
        // The view's own menu callback consumes the item only when a listener is set and its
        // onNavigationItemSelected returns false.
        return MenuBuilderAccess.dispatchMenuItemSelected((MenuBuilder) nav.getMenu(), menuBuilder, menuItem);
    }

    /**
     * Hides the view only if it still has a parent, then always sets the bar's state to 0.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((TransientBar) target).setState(0);
    }

    /**
     * Tells the window callback that a submenu opened, passing feature id 108; returns true
     * whether or not a callback exists.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        Window.Callback callback = ((LayoutFactory) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, subMenu);
        }
        return true;
    }

    /**
     * Schedules the opening of the next cascading menu entry 200 ms after a hover, replacing any
     * earlier pending open.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem menuItem) {
        MenuDispatcher menuDispatcher = (MenuDispatcher) target;
        // A null token removes all pending callbacks and messages, so an open scheduled for
        // another menu is dropped too.
        menuDispatcher.handler.removeCallbacksAndMessages(null);
        ArrayList list = menuDispatcher.items;
        // Searches the entries by identity for the one whose menu is the hovered one; it ends at
        // -1 if none matches, and then nothing is posted.
        int menuStartIndex = 0, size = list.size();
        while (true) {
            if (menuStartIndex >= size) {
                menuStartIndex = -1;
                break;
            }
            if (menu == ((MenuEntry) list.get(menuStartIndex)).menu) {
                break;
            }
            menuStartIndex++;
        }
        if (menuStartIndex == -1) {
            return;
        }
        int i2 = menuStartIndex + 1;
        // The entry after the hovered one, or null when it is last: with three entries and a match
        // at index 2, nextEntry is null.
        MenuEntry nextEntry = i2 < list.size() ? (MenuEntry) list.get(i2) : null;
        DelayedMenuOpener runnable = new DelayedMenuOpener(menuDispatcher, nextEntry, (MenuItemImpl) menuItem, menu, 1);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Runs 200 ms later on the uptime clock. The menu is the token, so onItemHoverExit can
        // cancel it with removeCallbacksAndMessages(menu).
        menuDispatcher.handler.postAtTime(runnable, menu, uptimeMillis);
    }

    /**
     * Copies the map in weakHashMap.value into a new HashMap and wraps it read-only, so later
     * changes to the source map don't show through; the value must be a HashMap or the cast fails.
     */
    public CallbackHolder(StorageHelper weakHashMap) {
        this.target = Collections.unmodifiableMap(new HashMap((HashMap<?, ?>) weakHashMap.value));
    }

    /**
     * Reports the click only when an ad callback has been set.
     */
    @Override
    public void onAdClicked() {
        MediationAdCallback mediaAdCallback = ((PangleMediationRewardedAd) target).adCallback;
        if (mediaAdCallback != null) {
            mediaAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback mediaAdCallback = ((PangleMediationRewardedAd) target).adCallback;
        if (mediaAdCallback != null) {
            mediaAdCallback.onAdClosed();
        }
    }

    /**
     * Reports the open and then the impression, in that order, only when the callback exists; the
     * second call reads the field again.
     */
    @Override
    public void onAdShowed() {
        MediationAdCallback mediaAdCallback = ((PangleMediationRewardedAd) target).adCallback;
        if (mediaAdCallback != null) {
            mediaAdCallback.onAdOpened();
            ((PangleMediationRewardedAd) target).adCallback.reportAdImpression();
        }
    }

    /**
     * Hands the bidding token straight to the signal callbacks as a success.
     */
    @Override
    public void onBiddingTokenCollected(String token) {
        ((SignalCallbacks) target).onSuccess(token);
    }

    /**
     * Counts down the latch made by the 6 constructor; since its count is 1, the first of success,
     * failure or cancel releases the waiters, and later calls have no further effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Resumes the continuation from a finished Task: an exception is checked first and resumes
     * with a failure Result, else a cancelled task cancels the continuation with no cause, else it
     * resumes with the task result.
     */
    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.target).cancel(null);
            } else {
                ((CancellableContinuation) this.target).resumeWith(task.getResult());
            }
        } else {
            CancellableContinuation resultSink = (CancellableContinuation) this.target;
            resultSink.resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * Releases the latch the same way as onCanceled and onSuccess; the exception is not kept.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Forwards the reward only when a callback has been set; no data from the reward item is
     * passed on.
     */
    @Override
    public void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        MediationRewardedAdCallback mediaRewardAdCallback = ((PangleMediationRewardedAd) target).adCallback;
        if (mediaRewardAdCallback != null) {
            mediaRewardAdCallback.onUserEarnedReward();
        }
    }

    @Override
    public void onUserEarnedRewardFail(int code, String message) {
        AdError adError = new AdError(code, "Failed to reward user: " + message, "com.google.ads.mediation.pangle");
        adError.toString();
    }

    /**
     * Completes the deferred exceptionally with the network or conversion error, so code awaiting
     * it receives the throwable.
     */
    @Override
    public void onFailure(Call callContext, Throwable th) {
        ((CompletableDeferred) target).completeExceptionally(th);
    }

    /**
     * Returns the wrapped provider's update manager and rejects null with the NullPointerException
     * that a non-nullable provides method requires.
     */
    @Override
    public Object zza() {
        AppUpdateManager value = (AppUpdateManager) ((zzaf) target).zza();
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps only the application component as target.
     */
    public CallbackHolder(ApplicationComponentImpl applicationComponent, ActivityComponentManagerImpl activityComponentManagerImpl) {
        this.target = applicationComponent;
    }

    /**
     * The argument selects the target: 6 gives a CountDownLatch of count 1 for the task listeners,
     * 7 an insertion-ordered LinkedHashSet, and any other value a 4-byte ByteBuffer for update.
     */
    public CallbackHolder(int bufferSize) {
        switch (bufferSize) {
            case 6:
                target = new CountDownLatch(1);
                break;
            case 7:
                target = new LinkedHashSet();
                break;
            default:
                target = ByteBuffer.allocate(4);
        }
    }
}
