/*
 * Packs a deferred call into one Runnable: the integer taskId picks the branch that run()
 * executes, and the untyped fields target, argument and extra are cast to whatever that branch
 * expects. Creators fill these through a constructor and hand the object to an executor or a
 * UI-thread queue; RemoteConfigNotifier.dispatch, for one, queues id 0. Most branches pass the
 * three values unchanged to a static helper. A few do work themselves: id 1 downloads and unzips
 * an archive into app storage, ids 2 and 3 refresh list adapters and empty views, id 4 starts
 * emoji font loading, and an unmatched id delivers an HTTP result.
 */
package app.dispatch2;

import app.gallery.ui.MediaGridFragment;
import app.gallery.ui.MediaListFragment;
import app.dispatch.DeferredTask;

import gallery.fragments.FrameGalleryFragment;

import network.MediaIndexer;

import holder.ValueHolder;

import callbacks.MultiCallback;

import emoji.EmojiLoader;

import callbacks.LoadCallback;

import requests.RequestHandle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.z0_2;

import com.applovin.impl.a1_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.g4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.q0_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u0_2;
import com.applovin.impl.x7_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.lanbetec.albums.photo.editor.ads2.HideShowBanner;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.google.android.gms.common.util.BiConsumer;
import com.vungle.ads.internal.load.c_2$b;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import org.greenrobot.eventbus.EventBus;

import http.ExecutorCall;
import http.HttpResponse;
import http.ResponseCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Runs one of several deferred calls, selected by taskId
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 28 have their own case; every other value, negative ones included, falls to the
     * HTTP-response branch at the end of run().
     */
    public final int taskId;
    /**
     * Its runtime type must match the cast in the branch chosen by taskId, or run() throws
     * ClassCastException; the same holds for extra and argument.
     */
    public final Object target;
    public final Object extra;
    public final Object argument;

    /**
     * Parameter order is target, argument, extra, taskId, not field order; swapping argument and
     * extra still compiles but fails on the cast when run() executes.
     */
    public DispatchTask(Object target, Object argument, Object extra, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes taskId at 27, storing the web view in extra and the string in argument to match the
     * casts in that case.
     */
    public DispatchTask(com.vungle.ads.internal.ui.c_2 vungleActivity, WebView webView, String str) {
        this.taskId = 27;
        this.target = vungleActivity;
        this.extra = webView;
        this.argument = str;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Hands the key in argument and the object in extra to the consumer in target.
            case 0:
                ((BiConsumer)this.target).accept((String)this.argument, (config.ConfigContainer)this.extra);
                return;
            case 1: {
                // Argument is the archive URL, target holds the activity whose files directory
                // receives it, and extra describes the frame to show once extraction ends.
                String second = (String)this.argument;
                ValueHolder loader = (ValueHolder)this.target;
                HttpURLConnection connection = null;
                ZipInputStream stream = null;
                try {
                    connection = (HttpURLConnection)new URL(second).openConnection();
                    connection.connect();
                    stream = new ZipInputStream(new BufferedInputStream(connection.getInputStream()));
                    byte[] buffer = new byte[1024];
                    // Character 47 is '/', so the folder is the last URL segment with ".zip"
                    // removed: a URL ending in ".../frames/heart.zip" unpacks into
                    // <filesDir>/heart.
                    String destination = second.substring(second.lastIndexOf(47) + 1);
                    destination = ((FragmentActivity)loader.second).getFilesDir() + File.separator + destination.replace(".zip", "");
                    File targetDir = new File(destination);
                    if (!targetDir.exists()) {
                        // mkdir creates one level only, which is enough because getFilesDir itself
                        // already exists.
                        targetDir.mkdir();
                    }
                    ZipEntry entry;
                    while ((entry = stream.getNextEntry()) != null) {
                        // The canonical-path test appends a separator so a sibling such as
                        // <filesDir>/heart2 is not taken as lying inside <filesDir>/heart.
                        File entryFile = new File(targetDir, entry.getName());
                        entryFile.toString();
                        // Skip entries whose names would place them outside the target directory
                        if (!entryFile.getCanonicalPath().startsWith(targetDir.getCanonicalPath() + File.separator)) {
                            stream.closeEntry();
                            continue;
                        }
                        if (entry.isDirectory()) {
                            entryFile.mkdirs();
                            stream.closeEntry();
                            continue;
                        }
                        // Parent folders are made here because an archive may list a file without
                        // listing its directory first.
                        File parentDir = entryFile.getParentFile();
                        if (parentDir != null && !parentDir.exists()) {
                            parentDir.mkdirs();
                        }
                        FileOutputStream output = new FileOutputStream(entryFile);
                        try {
                            int read;
                            // read returns -1 at the end of the current entry, not of the whole
                            // archive, so this loop copies exactly one entry in 1024-byte chunks.
                            while ((read = stream.read(buffer)) > 0) {
                                output.write(buffer, 0, read);
                            }
                        } finally {
                            // Closing in finally keeps a failed write from leaving the file open
                            // while the IOException travels to the outer catch.
                            output.close();
                        }
                        stream.closeEntry();
                    }
                }
                catch (IOException exception) {
                    exception.getMessage();
                }
                finally {
                    // Runs whether extraction finished or stopped on an IOException, so the stream
                    // and connection are released on both paths.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // This part runs whether or not extraction succeeded: it records the frame name
                // and posts DeferredTask id 4 through runOnUiThread, because views may be touched
                // only on the UI thread; requireActivity throws if the fragment is detached.
                MultiCallback request = (MultiCallback)this.extra;
                Fragment fragment = (FrameGalleryFragment)request.fragment;
                Utils.selectedFrame = (String)request.name;
                File directory = (File)request.directory;
                Objects.toString(directory);
                directory.exists();
                // A child path with a leading slash is still resolved under the parent, giving
                // directory/frame.
                File frameDir = new File(directory, "/frame");
                frameDir.toString();
                fragment.requireActivity().runOnUiThread(new DeferredTask(4, fragment, frameDir));
                return;
            }
            case 2: {
                // The value "update" submits the list straight away so ListAdapter diffs it
                // against the current one; any other value submits null first, clearing the list,
                // so the new items appear without a diff.
                MediaListFragment fragment = (MediaListFragment)this.target;
                boolean isUpdate = ((String)this.argument).equals("update");
                List items = (ArrayList)this.extra;
                if (isUpdate) {
                    fragment.adapter.submitList(items);
                } else {
                    androidx.recyclerview.widget.ListAdapter adapter = fragment.adapter;
                    adapter.submitList(null);
                    adapter.submitList(items);
                }
                if (items.isEmpty()) {
                    // Visibility 0 is VISIBLE and 8 is GONE: an empty list shows the empty view
                    // and hides the content, and a non-empty list does the reverse.
                    fragment.binding.emptyView.setVisibility(0);
                    fragment.binding.contentView.setVisibility(8);
                } else {
                    fragment.binding.emptyView.setVisibility(8);
                    fragment.binding.contentView.setVisibility(0);
                }
                // Five items post HideShowBanner(false) and six post true; the event goes to
                // whatever subscribers the default EventBus holds.
                if (items.size() < 6) {
                    EventBus.getDefault().post(new HideShowBanner(false));
                } else {
                    EventBus.getDefault().post(new HideShowBanner(true));
                }
                return;
            }
            case 3: {
                // Same steps as case 2 for the grid fragment; a change to one branch leaves the
                // two different unless it is copied.
                MediaGridFragment fragment = (MediaGridFragment)this.target;
                boolean isUpdate = ((String)this.argument).equals("update");
                List items = (ArrayList)this.extra;
                if (isUpdate) {
                    fragment.adapter.submitList(items);
                } else {
                    androidx.recyclerview.widget.ListAdapter adapter = fragment.adapter;
                    adapter.submitList(null);
                    adapter.submitList(items);
                }
                if (items.isEmpty()) {
                    fragment.binding.emptyView.setVisibility(0);
                    fragment.binding.contentView.setVisibility(8);
                } else {
                    fragment.binding.emptyView.setVisibility(8);
                    fragment.binding.contentView.setVisibility(0);
                }
                if (items.size() < 6) {
                    EventBus.getDefault().post(new HideShowBanner(false));
                } else {
                    EventBus.getDefault().post(new HideShowBanner(true));
                }
                return;
            }
            case 4: {
                // create returns null when no emoji font provider is found; that is thrown as an
                // exception so the same catch reports it.
                EmojiLoader loader = (EmojiLoader)this.target;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback)this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor)this.extra;
                try {
                    androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The same executor runs the font loading and is wrapped together with the
                    // callback for the load result.
                    config.setLoadingExecutor(executor);
                    androidx.emoji2.text.EmojiConfigAccess.loader(config).load(new androidx.emoji2.text.k_2(callback, executor));
                } catch (Throwable e) {
                    // Any failure, the missing provider included, reaches the callback, and the
                    // executor is shut down; on success it stays running.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                ViewGroup container = (ViewGroup)this.target;
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2)this.extra;
                // The view's transition is ended on the container first, then animationInfo is
                // passed to the object reached through its fields.
                container.endViewTransition((View)this.argument);
                animationInfo.c.a.c(animationInfo);
                return;
            }
            case 6: {
                androidx.fragment.app.p_2 controller = (androidx.fragment.app.p_2)this.extra;
                Fragment left = ((z0_2)this.target).c;
                Fragment outFragment = ((z0_2)this.argument).c;
                t0_2 right = o0_2.a;
                // Exactly one fragment gets the enter-transition call: the argument's when
                // controller.o is true, otherwise the target's.
                if (controller.o) {
                    androidx.fragment.app.FragmentAccess.enterTransitionCallback(outFragment);
                } else {
                    androidx.fragment.app.FragmentAccess.enterTransitionCallback(left);
                }
                return;
            }
            case 7: {
                // From here through case 28 each branch passes the three fields to one static
                // method in the order target, argument, extra, except case 27, which passes extra
                // before argument.
                LoadCallback callback = (LoadCallback)this.extra;
                a1_2.c((a1_2)this.target, (com.applovin.impl.sdk.ad.b_2)this.argument, callback);
                return;
            }
            case 8: {
                LoadCallback callback = (LoadCallback)this.extra;
                a1_2.a((a1_2)this.target, (List)this.argument, callback);
                return;
            }
            case 9: {
                String value = (String)this.extra;
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2)this.target, (String)this.argument, value);
                return;
            }
            case 10: {
                q4_2.a_2 listener = (q4_2.a_2)this.extra;
                d5_2.e((d5_2)this.target, (r4_2)this.argument, listener);
                return;
            }
            case 11: {
                g4_2.b_2 listener = (g4_2.b_2)this.extra;
                g4_2.a((g4_2)this.target, (Executor)this.argument, listener);
                return;
            }
            case 12: {
                MaxAd ad = (MaxAd)this.extra;
                l2_2.B((MaxAdReviewListener)this.target, (String)this.argument, ad);
                return;
            }
            case 13: {
                com.applovin.impl.mediation.d_2.b_2 adInfo = (com.applovin.impl.mediation.d_2.b_2)this.extra;
                MaxAdViewImpl.m((MaxAdViewImpl)this.target, (com.applovin.impl.mediation.ads.a_2.a_3)this.argument, adInfo);
                return;
            }
            case 14: {
                MaxError error = (MaxError)this.extra;
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2)this.target, (String)this.argument, error);
                return;
            }
            case 15: {
                Runnable runnable = (Runnable)this.extra;
                s3_2.d((s3_2)this.target, (String)this.argument, runnable);
                return;
            }
            case 16: {
                List views = (List)this.extra;
                s3_2.g((s3_2)this.target, (View)this.argument, views);
                return;
            }
            case 17: {
                AppLovinPostbackListener listener = (AppLovinPostbackListener)this.extra;
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2)this.target,
                        (com.applovin.impl.sdk.network.d_2)this.argument, listener);
                return;
            }
            case 18: {
                ImageView imageView = (ImageView)this.extra;
                ImageViewUtils.g((com.applovin.impl.sdk.j_2)this.target, (Bitmap)this.argument, imageView);
                return;
            }
            case 19: {
                Activity activity = (Activity)this.extra;
                u0_2.b((u0_2)this.target, (q0_2)this.argument, activity);
                return;
            }
            case 20: {
                AppLovinPostbackListener listener = (AppLovinPostbackListener)this.extra;
                x7_2.f((x7_2)this.target, (com.applovin.impl.sdk.network.e_2)this.argument, listener);
                return;
            }
            case 21: {
                List items = (List)this.extra;
                z1_2.b((z1_2)this.target, (y1_2)this.argument, items);
                return;
            }
            case 22: {
                com.vungle.ads.internal.util.k_2 logEntry = (com.vungle.ads.internal.util.k_2)this.extra;
                com.vungle.ads.p_2.c((Sdk$SDKError.b_2)this.target, (String)this.argument, logEntry);
                return;
            }
            case 23: {
                com.vungle.ads.internal.downloader.g_2 error = (com.vungle.ads.internal.downloader.g_2)this.extra;
                com.vungle.ads.internal.downloader.h.a((com.vungle.ads.internal.downloader.h)this.target,
                        (com.vungle.ads.internal.downloader.i)this.argument, error);
                return;
            }
            case 24: {
                com.vungle.ads.internal.downloader.a_2 error = (com.vungle.ads.internal.downloader.a_2)this.extra;
                c_2$b.b((com.vungle.ads.internal.load.c_2)this.target, (com.vungle.ads.internal.downloader.i)this.argument, error);
                return;
            }
            case 25: {
                com.vungle.ads.internal.network.f_2 response = (com.vungle.ads.internal.network.f_2)this.extra;
                d_2$a.b((com.vungle.ads.internal.load.d_2)this.target, (RequestHandle)this.argument, response);
                return;
            }
            case 26: {
                String value = (String)this.extra;
                com.vungle.ads.internal.network.g_2.b((com.vungle.ads.internal.network.g_2)this.target, (String)this.argument, value);
                return;
            }
            case 27: {
                // Filled by the three-argument constructor, so the string is in argument and the
                // web view in extra.
                String str = (String)this.argument;
                com.vungle.ads.internal.ui.c_2 vungleActivity = (com.vungle.ads.internal.ui.c_2)this.target;
                WebView webView = (WebView)this.extra;
                com.vungle.ads.internal.ui.c_2.d(vungleActivity, webView, str);
                return;
            }
            case 28: {
                // Uses the generic constructor: the handler goes in argument and the web view in
                // extra.
                Handler handler = (Handler)this.argument;
                WebView webView = (WebView)this.extra;
                com.vungle.ads.internal.ui.c_2.c((com.vungle.ads.internal.ui.c_2)this.target, handler, webView);
                return;
            }
            default: {
                // Cancellation is checked when this task runs, so a cancel made after the response
                // arrived but before delivery still yields onFailure with IOException("Canceled")
                // instead of the response held in extra.
                ExecutorCall call = (ExecutorCall)((MediaIndexer)this.target).call;
                boolean canceled = call.delegate.isCanceled();
                ResponseCallback callback = (ResponseCallback)this.argument;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (HttpResponse)this.extra);
                }
                return;
            }
        }
    }
}
