/*
 * Packs one deferred action into a single Runnable: the constructor stores a numeric kind, a
 * receiver and a payload, and run() switches on kind to cast both objects and make one call. The
 * receiver and payload types must match what the chosen case casts to, or run() fails with a
 * ClassCastException. Most kinds pass the payload straight to a method of, or on, the receiver.
 * Kinds 5 and 6 load media items through MediaStoreUtils on the calling thread and then post a
 * DispatchTask to the UI thread. Any kind without its own case falls to the default branch, which
 * applies thread settings before running a wrapped Runnable.
 */
package app.dispatch;

import app.widget.StringCallback;

import app.dispatch2.DispatchTask;

import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;

import app.ui.binding.SearchBarBindingBase;

import app.dialog.InputDialog;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import components.ApplicationComponent;
import components.DeferredProvider;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.vungle.ads.A_2;
import com.vungle.ads.A_2$a;
import com.vungle.ads.C0_2;
import com.vungle.ads.d0_2;
import com.vungle.ads.d0_2$b;
import com.vungle.ads.internal.d_2$a;
import com.vungle.ads.internal.q_2;
import com.vungle.ads.internal.ui.c_2;
import com.vungle.ads.x_2;

import callbacks.PlatformCallback;

import executors.ThreadSettings;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import gallery.fragments.FrameGalleryFragment;

import handlers.TextReceiver;

import inject.ProviderHandler;
import inject.ValueProvider;

import lambdas.AdType;
import lambdas.ResultHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(); values 0 through 28 have their own case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public DeferredTask(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Loop counter used only by kind 4 to walk the frame list.
        int i = 0;
        switch (kind) {
            case 0: {
                HashMap map = (HashMap) payload;
                MapReceiver.receive((MapReceiver) receiver, map);
                return;
            }
            case 1: {
                ((FontCallback) receiver).onFontRetrieved((Typeface) payload);
                return;
            }
            case 2: {
                // Reads the current text of the binding's search field and hands it to the
                // dialog's callback, which must be a StringCallback.
                InputDialog component = (InputDialog) receiver;
                component.getClass();
                String text = ((SearchBarBindingBase) payload).searchField.getText().toString();
                ((StringCallback) component.callback).onResult(text);
                return;
            }
            case 3: {
                String name = (String) payload;
                TextReceiver.receive((TextReceiver) receiver, name);
                return;
            }
            case 4: {
                FrameGalleryFragment fragment;
                // Notifies the adapter of a change at each index from 0 to frames.size() minus 1;
                // with an empty list no item is notified, but the file check and the dismiss below
                // still run.
                while (true) {
                    fragment = (FrameGalleryFragment) receiver;
                    if (i >= fragment.frames.size()) break;
                    fragment.adapter.notifyItemChanged(i);
                    i++;
                }
                File value = (File) payload;
                // The file is applied only when it exists on disk; the helper is dismissed either
                // way.
                if (value.exists()) {
                    fragment.applyFrameFile(value);
                }
                fragment.helper.dismiss();
                return;
            }
            case 5: {
                // Loads items of media type 3 in the saved sort order, sets the title bar summary,
                // then posts the list and the argument to the UI thread as DispatchTask kind 2.
                String argument = (String) payload;
                MediaListFragment fragment = (MediaListFragment) receiver;
                fragment.getClass();
                Throwable error;
                try {
                    FragmentActivity activity = fragment.requireActivity();
                    String sortKey = fragment.prefs.getSortOrder();
                    sortKey.getClass();
                    int index = -1;
                    // Maps the stored sort key to an index: NAME_A_Z to 0, NAME_Z_A to 1,
                    // OLDEST_ON_TOP to 2; any other key keeps -1, so the query below falls to the
                    // newest-first date_added DESC order.
                    switch (sortKey) {
                        case "NAME_Z_A": index = 1; break;
                        case "OLDEST_ON_TOP": index = 2; break;
                        case "NAME_A_Z": index = 0; break;
                    }
                    ArrayList items;
                    switch (index) {
                        case 0:
                            // Buckets whose name starts with a digit get 1 in the first sort term
                            // and so come after the others; then names sort ignoring case, and
                            // items within a bucket are newest first.
                            items = MediaStoreUtils.getMediaItemsByTypeGrouped(activity, "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC", 3);
                            break;
                        case 1:
                            items = MediaStoreUtils.getMediaItemsByTypeGrouped(activity, "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE DESC, date_added DESC", 3);
                            break;
                        case 2:
                            items = MediaStoreUtils.getMediaItemsByType(activity, "date_added ASC", 3);
                            break;
                        default:
                            items = MediaStoreUtils.getMediaItemsByType(activity, "date_added DESC", 3);
                            break;
                    }
                    fragment.titleBar.setSummary(MediaStoreUtils.getVideosSummary(fragment.requireActivity()));
                    fragment.requireActivity().runOnUiThread(new DispatchTask(fragment, argument, items, 2));
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.getMessage();
                return;
            }
            // Same flow as case 5, but with type argument 1, the images summary and UI task kind
            // 3.
            case 6: {
                String argument = (String) payload;
                MediaGridFragment fragment = (MediaGridFragment) receiver;
                fragment.getClass();
                Throwable error;
                try {
                    FragmentActivity activity = fragment.requireActivity();
                    String sortKey = fragment.prefs.getSortOrder();
                    sortKey.getClass();
                    int index = -1;
                    switch (sortKey) {
                        case "NAME_Z_A": index = 1; break;
                        case "OLDEST_ON_TOP": index = 2; break;
                        case "NAME_A_Z": index = 0; break;
                    }
                    ArrayList items;
                    switch (index) {
                        case 0:
                            items = MediaStoreUtils.getMediaItemsByTypeGrouped(activity, "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE ASC, date_added DESC", 1);
                            break;
                        case 1:
                            items = MediaStoreUtils.getMediaItemsByTypeGrouped(activity, "CASE WHEN bucket_display_name GLOB '[0-9]*' THEN 1 ELSE 0 END, bucket_display_name COLLATE NOCASE DESC, date_added DESC", 1);
                            break;
                        case 2:
                            items = MediaStoreUtils.getMediaItemsByType(activity, "date_added ASC", 1);
                            break;
                        default:
                            items = MediaStoreUtils.getMediaItemsByType(activity, "date_added DESC", 1);
                            break;
                    }
                    fragment.titleHeader.setSummary(MediaStoreUtils.getImagesSummary(fragment.requireActivity()));
                    fragment.requireActivity().runOnUiThread(new DispatchTask(fragment, argument, items, 3));
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.getMessage();
                return;
            }
            case 7: {
                // Reports the job as finished and passes false, so no reschedule is asked for.
                int unused = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) receiver).jobFinished((JobParameters) payload, false);
                return;
            }
            case 8: {
                androidx.activity.ComponentActivity dispatcher = (androidx.activity.ComponentActivity) receiver;
                androidx.activity.OnBackPressedDispatcher owner = (androidx.activity.OnBackPressedDispatcher) payload;
                int flag = androidx.activity.o_2.t;
                // Builds a lifecycle observer from the dispatcher and the activity and adds it to
                // the activity's lifecycle, so lifecycle events reach it.
                androidx.activity.h handler = new androidx.activity.h(owner, dispatcher);
                dispatcher.getLifecycle().addObserver(handler);
                return;
            }
            case 9: {
                DeferredProvider provider = (DeferredProvider) receiver;
                ValueProvider value = (ValueProvider) payload;
                // A provider can be filled only once: its delegate must still be the NOT_PROVIDED
                // marker, or this throws before anything changes. The handler is taken and cleared
                // and the delegate is set under the provider's lock; the saved handler is then
                // called after the lock is released.
                if (provider.delegate != DeferredProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler pending;
                synchronized (provider) {
                    pending = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                pending.handle(value);
                return;
            }
            case 10: {
                ApplicationComponent component = (ApplicationComponent) receiver;
                ValueProvider value = (ValueProvider) payload;
                synchronized (component) {
                    // While values is null, the provider itself is queued in providers; once
                    // values exists, the provider is resolved now with get() and its result
                    // stored. Both paths run under the component's lock, so the null check and the
                    // add are seen together by other code that locks the component.
                    if (component.values == null) {
                        component.providers.add(value);
                    } else {
                        component.values.add(value.get());
                    }
                }
                return;
            }
            case 11: {
                // Kinds 11 through 28 each forward the receiver and payload unchanged to one ad
                // SDK method; the casts fix which types each kind expects, and kinds 26 to 28 take
                // a Context or a String as the receiver.
                Long value = (Long) payload;
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) receiver, value);
                return;
            }
            case 12: {
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) receiver, (MotionEvent) payload);
                return;
            }
            case 13: {
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) receiver, (WebView) payload);
                return;
            }
            case 14: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) receiver, (AppLovinAd) payload);
                return;
            }
            case 15: {
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) receiver, (AppLovinNativeAdImpl) payload);
                return;
            }
            case 16: {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) receiver, (AppLovinAd) payload);
                return;
            }
            case 17: {
                x_2.a((x_2) receiver, (C0_2) payload);
                return;
            }
            case 18: {
                A_2$a.b((A_2) receiver, (C0_2) payload);
                return;
            }
            case 19: {
                d0_2$b.c((d0_2) receiver, (C0_2) payload);
                return;
            }
            case 20: {
                d_2$a.e((com.vungle.ads.internal.d_2) receiver, (C0_2) payload);
                return;
            }
            case 21: {
                q_2.c((q_2) receiver, (C0_2) payload);
                return;
            }
            case 22: {
                com.vungle.ads.internal.load.d_2$a.a((com.vungle.ads.internal.load.d_2) receiver, (Throwable) payload);
                return;
            }
            case 23: {
                com.vungle.ads.internal.network.g_2.a((com.vungle.ads.internal.network.g_2) receiver, (String) payload);
                return;
            }
            case 24: {
                com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) receiver, (PlatformCallback) payload);
                return;
            }
            case 25: {
                c_2.a((c_2) receiver, (WebView) payload);
                return;
            }
            case 26: {
                com.vungle.ads.internal.util.a_2.a((Context) receiver, (com.vungle.ads.internal.util.a_2) payload);
                return;
            }
            case 27: {
                com.vungle.ads.internal.util.h.b((String) receiver, (AdType) payload);
                return;
            }
            case 28: {
                com.vungle.ads.internal.util.h.a((String) receiver, (ResultHandler) payload);
                return;
            }
            default: {
                // Sets the calling thread's priority and, when a policy is given, its StrictMode
                // thread policy, then runs the wrapped Runnable; nothing here restores either
                // setting afterwards, so both stay on the thread.
                ThreadSettings task = (ThreadSettings) receiver;
                android.os.Process.setThreadPriority(task.priority);
                StrictMode.ThreadPolicy policy = task.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) payload).run();
            }
        }
    }
}
