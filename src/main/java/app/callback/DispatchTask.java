/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer kind. Each interface method casts the target to the type it needs and, where
 * several behaviours share one method, switches on the kind to choose one. The work ranges from
 * screen navigation after an ad closes, sticker text edits, editor tool and crop choices, frame
 * downloads and tab titles, to a gzip JSON POST upload, event-store database upkeep,
 * crash-reporting startup wiring and small task continuations. Callers must pair each kind with a
 * target of the matching type, because a wrong pairing only fails as a ClassCastException when the
 * callback runs.
 */
package app.callback;

import analytics.Connector;

import app.activity.LanguageRunnable;
import app.adapter.TaggedHolder;
import app.ads2.AdCallback;
import app.editor.helpers.MultiRoleHelper;
import app.editor.helpers.SyncLock;
import app.filecache.DirectoryLayout;
import app.imagecompress.CompressState;
import app.imagecompress.ImageItem;
import app.version.TypedDelegate;
import app.widget.EditorPanel;
import app.widget.SettingsHolder;
import app.widget.StringCallback;

import appdata.AppData;

import callbacks.MultiCallback;

import cct.HttpRequest;
import cct.HttpResponse;
import cct.TransportBackend;

import chain.ChainedStep;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.inputmethod.InputConnectionCompat;

import components.InstanceFactory;
import components.LazyDeferred;

import concurrency.CrashExecutors;
import concurrency.TaskRace;

import config.ConfigContainer;
import app.dispatch2.ConfigFetcher;
import configdata.RolloutsState;

import constants.MediaStoreUris;

import crash.BuildIdInfo;
import crash.CacheLogger;
import crash.CrashController;
import crash.CrashCore;
import crash.CrashUtils;
import crash.IdManager;
import crash.ReportRunnable;
import crash.SendResult;
import crash.SessionIdGenerator;
import crash.TaskCallable;
import crash.UncaughtHandler;

import crashapi.BreadcrumbSource;
import crashapi.CrashInstance;

import crashnative.NativeComponent;
import crashnative.SessionSubscriber;

import com.lanbetec.albums.photo.editor.simplecropview.CropMode;

import deferred.AvailabilityHandler;
import deferred.Provider;

import encoders.EncodingException;

import format.StringFormat;

import gallery.fragments.FrameGalleryFragment;

import holder.ValueHolder;
import app.handler.TaskHandler;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import interop.ConfigInterop;

import jobs.CoreJob;

import json.JsonEncoderConfig;
import json.JsonObjectWriter;

import locking.CriticalWork;

import logs.LogFileManager;

import metrics.ClientMetrics;
import metrics.DropReason;

import model.ApplicationComponent;
import model.LogResponse;
import model.Settings;

import network.SettingsCall;

import persistence.EventCleaner;
import eventstore.EventStore;
import persistence.MetricsStore;
import eventstore.StoreConfig;

import app.firebase.AppComponents;

import remote.ConfigRegistrar;

import retry.RetryFunction;

import rollouts.RolloutsHub;

import runnables.SessionRunnable;

import scheduling.MetricsUploader;
import scheduling.WorkInitializer;

import sessions.SessionEvent;
import sessions.SessionEvents;

import settingsdata.CachedSettings;
import settingsdata.SettingsRequest;

import shared.KindStrategy;

import stacktrace.TrimStrategy;

import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;

import storage.StorageHelper;

import strings.StringBuilders;

import subscribers.Dependency;
import subscribers.SubscriberName;
import subscribers.SubscriberRegistry;

import installs.InstallationsApi;
import support.KindFunction;

import transport.TransportTarget;

import compat.ContentBuilder;
import view.ContentInfoBuilderCompat;
import view.MediaIndexer;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.I0_2;
import com.applovin.impl.v4;
import com.lanbetec.albums.photo.editor.activity.LanguageActivity;
import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameModel;
import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity;
import com.lanbetec.albums.photo.editor.editor.activity.CropActivity;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameCategoryModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerCategoryModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Implements every callback interface at once, so one constructor call can serve any of them. The
 * interface method the caller invokes decides which target type applies. Kind matters only inside
 * the methods that switch on it, and each of those switches sends unknown kinds to its default
 * branch.
 */
public final class DispatchTask implements StringCallback, SuccessContinuation, RetryFunction, AdCallback, CriticalWork, InstanceFactory, InputConnectionCompat.OnCommitContentListener, com.applovin.impl.sdk.c_2.b_2, OnSuccessListener, AvailabilityHandler, Continuation, TabLayoutMediator.TabConfigurationStrategy, app.transport.api.Transformer {
    /**
     * Chooses the branch inside the multi-purpose methods. Methods without a switch ignore it, and
     * any value that is not listed falls to that method's default branch.
     */
    public final int kind;
    /**
     * The object every callback acts on. Its required type depends on which method is called and
     * on kind; for example, apply with kind 9 needs a StorageHelper here.
     */
    public final Object target;

    /**
     * Stores both values as given, with no checks. The target comes first in the argument list,
     * although kind is declared first among the fields.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the target, cast to its listener type, and the unchanged event to a static method of
     * that type; kind is not consulted.
     */
    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
        com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.target, event);
    }

    @Override
    public final Object apply(Object value) {
        // Kind 9 turns a session event into bytes. Every other kind takes the default branch,
        // which passes an ad holder and a request to a static method and returns its result.
        switch (this.kind) {
            case 9: {
                SessionEvent event = (SessionEvent) value;
                StorageHelper sessionEventEncoder = (StorageHelper) this.target;
                sessionEventEncoder.getClass();
                // The shared session event encoder builds the text form, and that text is
                // converted to UTF-8 bytes. The result is the UTF-8 byte form of the encoded
                // string; for example, a character such as é becomes two bytes.
                String str = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
                // Throws a NullPointerException that carries this expression text if the encoder
                // returns null, before any bytes are produced.
                Intrinsics.checkNotNullExpressionValue(str, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
            default: {
                // Reached for any kind other than 9. The target must be the ad holder type and the
                // value must be the request type, or the casts throw.
                com.applovin.impl.sdk.ad.e_2 adHolder = (com.applovin.impl.sdk.ad.e_2) this.target;
                v4 adRequest = (v4) value;
                return com.applovin.impl.sdk.ad.b_2.z(adHolder, adRequest);
            }
        }
    }

    /**
     * Applies edited text to the panel and to the sticker it edits. The panel keeps the raw
     * string, the sticker takes the same string and re-measures itself, and then the owning
     * sticker view is invalidated so it redraws. Kind is ignored.
     */
    @Override
    public final void onResult(String str) {
        EditorPanel panel = (EditorPanel) this.target;
        panel.text = str;
        // The panel's callback must be a TaskHandler. Its target must be the TextSticker, and its
        // owner must be a MultiRoleHelper whose primary slot holds the StickerView.
        TaskHandler valueHolder = (TaskHandler) panel.callback;
        TextSticker textSticker = (TextSticker) valueHolder.target;
        String previous = textSticker.text;
        textSticker.text = str;
        // Resizing comes after the text assignment so the sticker's measured size matches the new
        // string before the view is invalidated.
        textSticker.resizeText();
        ((StickerView) ((MultiRoleHelper) valueHolder.owner).primary).invalidate();
    }

    /**
     * Runs the navigation that waits for an ad to close. Kind 10 sends the selected images to the
     * compressor screen, and any other kind moves from the language screen to the main screen.
     */
    @Override
    public final void onAdClosed() {
        Object obj = this.target;
        switch (this.kind) {
            case 10: {
                int i = IcImagePickerActivity.initialIndex;
                IcImagePickerActivity activity = (IcImagePickerActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The adapter's current list is filtered to the items whose selected flag is set,
                // keeping adapter order. For example, A (selected), B and C (selected) give [A,
                // C]. An empty selection still opens the next screen, with an empty list.
                List currentList = activity.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                Iterable iterable = (Iterable) currentList;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    if (((ImageItem) item).selected) {
                        arrayList.add(item);
                    }
                }
                // The selection is handed over through a static field, not through the intent. The
                // next screen must read it after this assignment, and a later pick overwrites it.
                CompressState.selectedImages = arrayList;
                activity.startActivity(new Intent(activity, IcActivity.class), null);
                return;
            }
            default: {
                int i2 = LanguageActivity.startMode;
                LanguageActivity languageActivity = (LanguageActivity) obj;
                languageActivity.getClass();
                MediaStoreUtils.logAnalyticsEvent("LanguageActivity", "startMainActivity");
                Intent intent = new Intent(languageActivity, MainActivity.class);
                // Replaces any existing intent flags with this fixed flag combination before the
                // main screen is started.
                intent.setFlags(268468224);
                languageActivity.startActivity(intent);
                // The LanguageRunnable with mode 1 is posted on the main looper with a 500 ms
                // delay. It therefore runs after this callback returns and after startActivity has
                // been called.
                new Handler(Looper.getMainLooper()).postDelayed(new LanguageRunnable(languageActivity, 1), 500L);
                return;
            }
        }
    }

    /**
     * Sends one request body as gzip-compressed JSON in a POST and turns the outcome into an
     * HttpResponse. Connect and host failures become 500, and encoding or write failures become
     * 400. Redirects carry their Location URL, other non-200 codes pass through, and a 200 body is
     * parsed for a wait time. IOExceptions while reading the status or the body reach the caller.
     */
    public final HttpResponse sendRequest(Object obj) throws IOException {
        HttpRequest request = (HttpRequest) obj;
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        if (Log.isLoggable(com.bumptech.glide.c_2.o("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds. The read timeout comes from the backend, so
        // it can differ from one backend instance to another.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically. A 301, 302 or 307 comes back to the caller
        // with its Location, and nothing is resent here.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The headers declare a gzip JSON body, which matches the GZIPOutputStream wrapping below.
        // Gzip responses are also accepted and are unpacked when the body is read.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The key header is set only when the request carries a key; with a null key the request
        // goes out without it.
        final String str = request.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    StorageHelper storageHelper = backend.encoder;
                    ApplicationComponent body = request.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    JsonEncoderConfig encoderConfig = (JsonEncoderConfig) storageHelper.delegate;
                    // The JSON writer is built from the encoder configuration held by the
                    // backend's helper. Every request therefore uses the same object encoders,
                    // value encoders, fallback encoder and null-skipping rule.
                    JsonObjectWriter jsonWriter = new JsonObjectWriter(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    jsonWriter.add(body);
                    jsonWriter.finish();
                    // The flush moves the characters held in the BufferedWriter into the gzip
                    // stream. Without it, the tail of the JSON could still be buffered when the
                    // gzip stream is closed.
                    jsonWriter.writer.flush();
                } catch (Throwable th) {
                    // On failure the gzip stream is still closed. Any error from that close is
                    // attached as suppressed, so the original exception is the one that
                    // propagates.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closing the gzip stream on the success path writes its trailer. Skipping it
                // would leave the body unfinished when the output stream is closed.
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException unused) {
            // A refused connection or an unknown host is reported as status 500, with no location
            // and zero wait, instead of throwing.
            Log.isLoggable(com.bumptech.glide.c_2.o("CctTransportBackend"), 6);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException unused2) {
            // Errors while encoding or writing the body, including other IOExceptions, become 400.
            // ConnectException and UnknownHostException are caught first, so they never reach this
            // branch.
            Log.isLoggable(com.bumptech.glide.c_2.o("CctTransportBackend"), 6);
            return new HttpResponse(400, null, 0L);
        }
        // The status is read outside the try above, so an IOException here reaches the caller
        // instead of being turned into a status code.
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = Integer.valueOf(responseCode);
        if (Log.isLoggable(com.bumptech.glide.c_2.o("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", valueOf);
        }
        String headerField2 = httpURLConnection.getHeaderField("Content-Type");
        String str2 = "CctTransportBackend";
        com.bumptech.glide.c_2.i(str2, "Content-Type: %s", headerField2);
        com.bumptech.glide.c_2.i(str2, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 count as redirects here. Any other non-200 code, 303 and 308
        // included, falls through to the next branch and carries no location.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            // The redirect target is parsed from the Location header as an absolute URL. A parse
            // failure propagates as a MalformedURLException, which is an IOException.
            URL location = new URL(headerField);
            return new HttpResponse(responseCode, location, 0L);
        }
        // Any other non-200 status, for example 404 or 503, is returned without reading the body
        // and with zero wait.
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        HttpResponse response;
        try {
            InputStream stream;
            // The body is decompressed only when the server labels it gzip; otherwise the raw
            // connection stream is parsed as is.
            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                stream = new GZIPInputStream(inputStream);
            } else {
                stream = inputStream;
            }
            try {
                // Only the wait time is kept from the parsed body. For example, a parsed
                // waitMillis of 5000 gives HttpResponse(200, null, 5000).
                long j = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                response = new HttpResponse(responseCode, null, j);
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable th5) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th6) {
                    th5.addSuppressed(th6);
                }
            }
            throw th5;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and offers it to the
     * target view. It returns true only when performReceiveContent returns null, meaning the view
     * kept none of it back. Kind is ignored.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContent, int flags, Bundle bundle) {
        boolean z = false;
        // On API 25 and above, when the lowest bit of flags is set, permission for the content is
        // requested first. If that request throws, the commit is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContent.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContent.unwrap();
            // The caller's bundle is copied, not changed; a null bundle is replaced by a new empty
            // one. The unwrapped content info is then stored under the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat contentImpl = inputContent;
        // The content URI is wrapped in a one-item ClipData that carries the content's own
        // description.
        ClipData clipData = new ClipData(contentImpl.getDescription(), new ClipData.Item(contentImpl.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use a TypedDelegate builder, and older versions use the compat builder.
        // Both are given the clip and source 2, and both then get the link URI and extras through
        // the shared ContentBuilder interface.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new TypedDelegate(clipData, 2);
        } else {
            ContentInfoBuilderCompat builderCompat = new ContentInfoBuilderCompat();
            builder = builderCompat;
            builderCompat.clip = clipData;
            builderCompat.source = 2;
        }
        builder.setLinkUri(contentImpl.getLinkUri());
        // When the permission branch did not run, the caller's original bundle, which may be null,
        // is passed through unchanged.
        builder.setExtras(bundle);
        ContentInfoCompat build = builder.build();
        if (ViewCompat.performReceiveContent((View) this.target, build) == null) {
            z = true;
        }
        return z;
    }

    /**
     * Runs one event-store job chosen by kind. Kind 12 reads dropped-event counts into metrics,
     * kind 13 deletes events older than the configured maximum age, and kind 14 empties the
     * dropped-event table and stamps the last metrics upload time. Any other kind schedules every
     * transport target the store returns. The three database kinds each run in their own
     * transaction, which commits only if setTransactionSuccessful is reached.
     */
    @Override
    public final Object execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 12: {
                MetricsStore metricsStore = (MetricsStore) obj;
                EventStore eventStore = (EventStore) metricsStore;
                eventStore.getClass();
                int loadMarker = ClientMetrics.LOAD_MARKER;
                // The metrics accumulator starts with a null target, an empty entry list, a null
                // extra and an empty name. The row callback then fills it, together with the map,
                // from the query rows.
                MultiRoleHelper multiRoleHelper = new MultiRoleHelper(6);
                multiRoleHelper.target = null;
                multiRoleHelper.entries = new ArrayList();
                multiRoleHelper.extra = null;
                multiRoleHelper.name = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // If the cursor callback throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally block rolls the transaction back.
                database.beginTransaction();
                try {
                    // tryWithCursor gives the query cursor to a kind 9 MultiCallback built from
                    // the store, the map and the accumulator, and its result is returned as the
                    // metrics.
                    ClientMetrics metrics = (ClientMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new MultiCallback(eventStore, hashMap, multiRoleHelper, 9));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 13: {
                EventCleaner eventCleaner = (EventCleaner) obj;
                EventStore eventStore2 = (EventStore) eventCleaner;
                long now = eventStore2.clock.getTime();
                StoreConfig storeConfig = eventStore2.config;
                long maxAge = storeConfig.maxAgeMillis;
                SQLiteDatabase database2 = eventStore2.getDatabase();
                database2.beginTransaction();
                try {
                    // The cutoff is now minus the maximum age. For example, now 1,000,000 ms and a
                    // maximum age of 600,000 ms give 400,000, so events stamped before 400,000 are
                    // counted and deleted. The same argument array is reused for the delete, so
                    // both statements use one cutoff.
                    String[] strArr = {String.valueOf(now - maxAge)};
                    // Old events are counted per transport before any are removed, so each
                    // transport's drop is recorded as too old while the rows still exist. Grouping
                    // gives one record per transport name.
                    Cursor rawQuery = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        Cursor cursor = (Cursor) rawQuery;
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String string = cursor.getString(1);
                            DropReason reason = DropReason.MESSAGE_TOO_OLD;
                            eventStore2.recordDropped(count, reason, string);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a drop
                        // throws.
                        rawQuery.close();
                    }
                    // Returns the number of rows deleted, boxed as an Integer; this is 0 when no
                    // event is older than the cutoff.
                    int delete = database2.delete("events", "timestamp_ms < ?", strArr);
                    database2.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    database2.endTransaction();
                }
            }
            case 14: {
                EventStore eventStore3 = (EventStore) ((MetricsUploader) obj).store;
                SQLiteDatabase database3 = eventStore3.getDatabase();
                database3.beginTransaction();
                try {
                    // Both statements commit together: the dropped-event table is emptied and the
                    // upload time is set to the store clock's current time. A failure in either
                    // one leaves both unchanged.
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.clock.getTime()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
            }
            default: {
                WorkInitializer workInitializer = (WorkInitializer) obj;
                // inTransaction runs a kind 24 KindFunction inside the store's transaction and
                // returns the transport targets. Scheduling happens after that, once per target,
                // each call with the arguments 1 and false.
                Iterable<TransportTarget> iterable = (Iterable) ((EventStore) workInitializer.store).inTransaction(new KindFunction(24));
                for (TransportTarget transportTarget : iterable) {
                    workInitializer.scheduler.schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Kind 17 returns the target itself as the instance. Any other kind builds the crash-reporting
     * core from components taken from the panel, loads or fetches settings, installs an
     * uncaught-exception handler and returns a new CrashInstance. It returns null when the package
     * info cannot be read, and it throws when the build id is required but missing.
     */
    @Override
    public final Object initCrashlytics(EditorPanel editorPanel) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 17:
                return obj;
            default: {
                int i2 = CrashlyticsRegistrar.d;
                CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) obj;
                crashlyticsRegistrar.getClass();
                // Start time for the elapsed-time checks made just before each return, which
                // compare against 16 ms.
                long currentTimeMillis = System.currentTimeMillis();
                AppComponents firebaseApp = (AppComponents) editorPanel.get(AppComponents.class);
                InstallationsApi installationsApi = (InstallationsApi) editorPanel.get(InstallationsApi.class);
                LazyDeferred nativeDeferred = editorPanel.getDeferred(NativeComponent.class);
                LazyDeferred analyticsDeferred = editorPanel.getDeferred(Connector.class);
                LazyDeferred remoteConfigDeferred = editorPanel.getDeferred(ConfigInterop.class);
                // Three named executors are looked up with the registrar's keys. The first two
                // back CrashExecutors, and the third runs the failure listener of the settings
                // task.
                ExecutorService executorService = (ExecutorService) editorPanel.getNamed(crashlyticsRegistrar.a);
                ExecutorService executorService2 = (ExecutorService) editorPanel.getNamed(crashlyticsRegistrar.b);
                ExecutorService executorService3 = (ExecutorService) editorPanel.getNamed(crashlyticsRegistrar.c);
                // The app is checked to be active before its context is read here, and again
                // before its options are read.
                firebaseApp.ensureActive();
                Context context = firebaseApp.applicationContext;
                String packageName = context.getPackageName();
                CrashExecutors crashExecutors = new CrashExecutors(executorService, executorService2);
                DirectoryLayout directoryLayout = new DirectoryLayout(context);
                SettingsHolder settingsHolder = new SettingsHolder(firebaseApp);
                IdManager idManager = new IdManager(context, packageName, installationsApi, settingsHolder);
                NativeComponent nativeComponent = new NativeComponent(nativeDeferred);
                androidx.emoji2.text.f_2 analyticsHolder = new androidx.emoji2.text.f_2(analyticsDeferred);
                CacheLogger cacheLogger = new CacheLogger(settingsHolder, directoryLayout);
                SubscriberRegistry registry = SubscriberRegistry.INSTANCE;
                SubscriberName subscriberName = SubscriberName.CRASHLYTICS;
                SubscriberRegistry registry2 = SubscriberRegistry.INSTANCE;
                // The cache logger becomes the subscriber for this name only when none is set yet.
                // That first registration also unlocks the dependency's mutex; a later call leaves
                // the existing subscriber in place and does not unlock.
                Dependency dependency = SubscriberRegistry.getDependency(subscriberName);
                if (dependency.subscriber != null) {
                    subscriberName.toString();
                } else {
                    dependency.subscriber = cacheLogger;
                    subscriberName.toString();
                    dependency.mutex.unlock(null);
                }
                TaggedHolder taggedHolder = new TaggedHolder(remoteConfigDeferred, 14);
                // Two separate BreadcrumbSource objects wrap the same analytics holder and fill
                // two different CrashCore constructor slots.
                BreadcrumbSource breadcrumbSource = new BreadcrumbSource(analyticsHolder);
                BreadcrumbSource analyticsListener = new BreadcrumbSource(analyticsHolder);
                SettingsHolder settingsHolder2 = settingsHolder;
                CrashCore core = new CrashCore(firebaseApp, idManager, nativeComponent, settingsHolder2, breadcrumbSource, analyticsListener, directoryLayout, cacheLogger, taggedHolder, crashExecutors);
                CrashExecutors executors = core.executors;
                firebaseApp.ensureActive();
                String appId = firebaseApp.options.applicationId;
                // The mapping file id resource is tried first and the older build id resource
                // second. A resource id of 0 means not found, so with neither present
                // mappingFileId stays null.
                int mappingId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingId == 0) {
                    mappingId = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                }
                String mappingFileId = mappingId != 0 ? context.getResources().getString(mappingId) : null;
                ArrayList arrayList = new ArrayList();
                int libsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsId = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
                // Build id entries need three parallel string arrays. If any of the resources is
                // missing, or their lengths differ, the list stays empty and nothing fails. With
                // lengths 2, 2 and 2, entry i joins libraries[i], architectures[i] and
                // buildIds[i].
                if (libsId == 0 || archsId == 0 || buildIdsId == 0) {
                    String.format("Could not find resources: %d %d %d", Integer.valueOf(libsId), Integer.valueOf(archsId), Integer.valueOf(buildIdsId));
                    Log.isLoggable("FirebaseCrashlytics", 3);
                } else {
                    String[] libraries = context.getResources().getStringArray(libsId);
                    String[] architectures = context.getResources().getStringArray(archsId);
                    String[] buildIds = context.getResources().getStringArray(buildIdsId);
                    if (libraries.length != buildIds.length || architectures.length != buildIds.length) {
                        String.format("Lengths did not match: %d %d %d", Integer.valueOf(libraries.length), Integer.valueOf(architectures.length), Integer.valueOf(buildIds.length));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        for (int index = 0; index < buildIds.length; index++) {
                            arrayList.add(new BuildIdInfo(libraries[index], architectures[index], buildIds[index]));
                        }
                    }
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                for (BuildIdInfo buildIdInfo : (ArrayList<BuildIdInfo>) arrayList) {
                    String library = buildIdInfo.library;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                MediaIndexer mediaIndexer = new MediaIndexer(context, 16);
                AppData appData = null;
                String versionCode = null;
                String versionName = null;
                // If the package is not found, appData stays null, all setup below is skipped, and
                // the method returns null.
                try {
                    String packageName2 = context.getPackageName();
                    String installId = idManager.getInstallId();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName2, 0);
                    // From API 28 the long version code is used; earlier releases use the int
                    // field. Both are turned into decimal strings.
                    versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
                    versionName = packageInfo.versionName;
                    // Defaulting here means the hash input and the settings request always get a
                    // non-null version name.
                    if (versionName == null) {
                        versionName = "0.0";
                    }
                    appData = new AppData(appId, mappingFileId, arrayList, installId, packageName2, versionCode, versionName, mediaIndexer);
                    Log.isLoggable("FirebaseCrashlytics", 2);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (appData != null) {
                    SyncLock syncLock = new SyncLock(24);
                    String installId2 = idManager.getInstallId();
                    KindStrategy timeProvider = new KindStrategy(22);
                    StorageHelper storageHelper = new StorageHelper(timeProvider);
                    TaggedHolder cachedSettingsIo = new TaggedHolder(directoryLayout);
                    Locale locale = Locale.US;
                    // The settings endpoint is built by putting the app id between a fixed base
                    // and the settings suffix.
                    String settingsUrl = StringFormat.concat("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", appId, "/settings");
                    SettingsCall settingsCall = new SettingsCall(settingsUrl, syncLock);
                    String manufacturer = Build.MANUFACTURER;
                    // Every match of the id manager's invalid-character pattern is removed from
                    // manufacturer, model, incremental and release before they go into the
                    // request.
                    String invalidChars = IdManager.INVALID_CHARS;
                    String deviceModel = com.mbridge.msdk.dycreator.baseview.a_2.g(manufacturer.replaceAll(invalidChars, ""), "/", Build.MODEL.replaceAll(invalidChars, ""));
                    String incremental = Build.VERSION.INCREMENTAL.replaceAll(invalidChars, "");
                    String release = Build.VERSION.RELEASE.replaceAll(invalidChars, "");
                    int mappingId2 = CrashUtils.getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
                    if (mappingId2 == 0) {
                        mappingId2 = CrashUtils.getResourceId(context, "com.crashlytics.android.build_id", "string");
                    }
                    // The inputs for the instance id are the mapping id, app id, version name and
                    // version code, with nulls skipped. Each part loses its hyphens and is
                    // lower-cased, and then the parts are sorted and joined before hashing. For
                    // example, "AB-C" and "1" become "abc" and "1", which sort and join to "1abc".
                    String[] parts = {mappingId2 != 0 ? context.getResources().getString(mappingId2) : null, appId, versionName, versionCode};
                    ArrayList normalizedParts = new ArrayList();
                    for (String part : parts) {
                        if (part != null) {
                            normalizedParts.add(part.replace("-", "").toLowerCase(Locale.US));
                        }
                    }
                    // Sorting makes the joined string the same whatever the order of the four
                    // inputs.
                    Collections.sort(normalizedParts);
                    StringBuilder builder = new StringBuilder();
                    for (String part : (ArrayList<String>) normalizedParts) {
                        builder.append(part);
                    }
                    String joined = builder.toString();
                    // With every part null, the joined string is empty and the instance id is
                    // null; nothing is hashed.
                    String instanceId = joined.length() > 0 ? CrashUtils.hash(joined) : null;
                    // The value 1 is used when there is no install id and 4 otherwise. It is
                    // passed to a static method whose result is stored as the install source.
                    int installSource = com.mbridge.msdk.dycreator.baseview.a_2.a(installId2 == null ? 1 : 4);
                    SettingsRequest settingsRequest = new SettingsRequest(appId, deviceModel, incremental, release, idManager, instanceId, versionName, versionCode, installSource);
                    Settings settings = new Settings();
                    AtomicReference atomicReference = new AtomicReference();
                    settings.currentSettings = atomicReference;
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    settings.settingsTask = new AtomicReference(taskSource);
                    settings.context = context;
                    settings.request = settingsRequest;
                    settings.timeProvider = timeProvider;
                    settings.parser = storageHelper;
                    settings.cachedIo = cachedSettingsIo;
                    settings.spiCall = settingsCall;
                    settings.dataCollection = settingsHolder2;
                    // Settings start from defaults built with the time provider, so a current
                    // value exists before any cache read or network fetch.
                    atomicReference.set(KindStrategy.createDefaultSettings(timeProvider));
                    // Cached settings are used without a fetch only when the stored instance
                    // identifier equals the one just computed. A change in mapping id, app id,
                    // version name or version code therefore leads to the fetch path.
                    boolean sameInstance = ((Context) settings.context).getSharedPreferences("com.google.firebase.crashlytics", 0).getString("existing_instance_identifier", "").equals(((SettingsRequest) settings.request).instanceId);
                    AtomicReference settingsTaskRef = (AtomicReference) settings.settingsTask;
                    AtomicReference currentSettings = (AtomicReference) settings.currentSettings;
                    CachedSettings cachedSettings;
                    Task task;
                    // A cache read with argument 1 that returns a value sets the current settings
                    // and completes the settings task, and no fetch is chained.
                    if (sameInstance && (cachedSettings = settings.loadCached(1)) != null) {
                        currentSettings.set(cachedSettings);
                        ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(cachedSettings);
                        task = Tasks.forResult(null);
                    } else {
                        // Otherwise a cache read with argument 3 may still provide a value, which
                        // completes the settings task early while the fetch below is still
                        // chained.
                        CachedSettings expiredSettings = settings.loadCached(3);
                        if (expiredSettings != null) {
                            currentSettings.set(expiredSettings);
                            ((TaskCompletionSource) settingsTaskRef.get()).trySetResult(expiredSettings);
                        }
                        SettingsHolder dataCollection = (SettingsHolder) settings.dataCollection;
                        Task enabledTask = ((TaskCompletionSource) dataCollection.enabledTask).getTask();
                        Task collectionTask;
                        // The data collection task is read under the holder's task lock, while the
                        // enabled task is read without it.
                        synchronized (dataCollection.taskLock) {
                            collectionTask = ((TaskCompletionSource) dataCollection.dataCollectionTask).getTask();
                        }
                        // The kind 2 fetch step is chained on the common executor onto the task
                        // that TaskRace.firstOf builds from both tasks.
                        Task firstTask = TaskRace.firstOf(enabledTask, collectionTask);
                        ChainedStep fetchStep = new ChainedStep(2, settings, crashExecutors, false);
                        task = firstTask.onSuccessTask(crashExecutors.common, fetchStep);
                    }
                    // A failure of the settings task goes to a listener on the third executor.
                    // Attaching the listener does not block or throw, so startup continues.
                    task.addOnFailureListener(executorService3, new I0_2(18));
                    DirectoryLayout fileStore = core.fileStore;
                    Context context2 = core.context;
                    boolean z = true;
                    // Build id enforcement starts on. A bool resource named RequireBuildId set to
                    // false turns it off; when there is no bool resource, a string resource of
                    // that name is used instead, and any value other than "true" (ignoring case)
                    // turns it off. With enforcement on, an empty build id aborts startup with
                    // IllegalStateException.
                    if (context2 != null) {
                        Resources resources = context2.getResources();
                        int buildIdMode = 0;
                        if (resources != null) {
                            int boolId = CrashUtils.getResourceId(context2, "com.crashlytics.RequireBuildId", "bool");
                            if (boolId > 0) {
                                if (!resources.getBoolean(boolId)) {
                                    buildIdMode = 4;
                                }
                            } else {
                                int stringId = CrashUtils.getResourceId(context2, "com.crashlytics.RequireBuildId", "string");
                                if (stringId > 0) {
                                    buildIdMode = Boolean.parseBoolean(context2.getString(stringId)) ? 0 : 4;
                                }
                            }
                        }
                        if (buildIdMode == 4) {
                            z = false;
                        }
                    }
                    if (!z) {
                        Log.isLoggable("FirebaseCrashlytics", 2);
                    } else if (TextUtils.isEmpty(appData.buildId)) {
                        throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin");
                    }
                    // A fresh session id is generated on each call.
                    String sessionId = new SessionIdGenerator().id;
                    // Set when reports are queued on the common worker; that call runs outside the guarded block.
                    boolean queueReports = false;
                    try {
                        // Both markers are placed in the file store. Whether the initialization
                        // marker file exists is read before the startup job is submitted, and that
                        // value decides the report path below.
                        core.crashMarker = new MediaIndexer(24, "crash_marker", fileStore);
                        core.initializationMarker = new MediaIndexer(24, "initialization_marker", fileStore);
                        DirectoryLayout sessionFiles = new DirectoryLayout(sessionId, fileStore, executors);
                        LogFileManager logFileManager = new LogFileManager(fileStore);
                        TrimStrategy[] trimStrategies = {new KindStrategy(26)};
                        ChainedStep stackTraceTrimmer = new ChainedStep(trimStrategies);
                        TaggedHolder remoteConfig = core.remoteConfig;
                        remoteConfig.getClass();
                        SessionSubscriber sessionSubscriber = new SessionSubscriber(sessionFiles);
                        DispatchTask dispatchTask = new DispatchTask(sessionSubscriber, 23);
                        LazyDeferred remoteConfigValue = (LazyDeferred) remoteConfig.value;
                        // When remote config becomes available, it is delivered to a kind 23
                        // DispatchTask. That task takes the default branch of onAnalyticsReady and
                        // subscribes the session subscriber to rollouts.
                        remoteConfigValue.whenAvailable(dispatchTask);
                        EditorPanel sessionWorker = EditorPanel.create(core.context, core.idManager, core.fileStore, appData, logFileManager, sessionFiles, stackTraceTrimmer, settings, core.tracker, core.cacheLogger, core.executors);
                        core.controller = new CrashController(core.context, core.idManager, core.dataCollection, core.fileStore, core.crashMarker, appData, sessionFiles, logFileManager, sessionWorker, core.nativeComponent, core.breadcrumbs, core.cacheLogger, core.executors);
                        MediaIndexer initializationMarker = core.initializationMarker;
                        String markerName = (String) initializationMarker.label;
                        DirectoryLayout markerDirectory = (DirectoryLayout) initializationMarker.directory;
                        markerDirectory.getClass();
                        boolean exists = new File((File) markerDirectory.baseDir, markerName).exists();
                        // Core job 5 runs on the common executor, and this thread waits at most 3
                        // seconds for it. A timeout or any failure is ignored and startup
                        // continues.
                        Future submit = executors.common.executor.submit(new CoreJob(core, 5));
                        try {
                            Boolean.TRUE.equals((Boolean) submit.get(3L, TimeUnit.SECONDS));
                        } catch (Exception unused2) {
                        }
                        CrashController controller = core.controller;
                        // The current default handler is read before it is replaced, so the new
                        // UncaughtHandler is built with it.
                        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                        controller.executors.common.submit(new SessionRunnable(2, controller, sessionId));
                        TaggedHolder crashListener = new TaggedHolder(controller, 17);
                        NativeComponent controllerNative = controller.nativeComponent;
                        UncaughtHandler uncaughtHandler = new UncaughtHandler(crashListener, settings, defaultUncaughtExceptionHandler, controllerNative);
                        controller.uncaughtHandler = uncaughtHandler;
                        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
                        boolean connected = true;
                        // Network state is checked only when the marker existed and the permission
                        // is granted. Without the permission, connected stays true.
                        if (exists && context2.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context2.getSystemService("connectivity")).getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                        }
                        // With the marker present and a connection available, reports are sent on
                        // the common executor while this thread waits up to 3 seconds. In every
                        // other case, for example marker present but offline, they are queued
                        // instead.
                        if (exists && connected) {
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            Future submit2 = executors.common.executor.submit(new ReportRunnable(core, settings, 1));
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            try {
                                submit2.get(3L, TimeUnit.SECONDS);
                            } catch (InterruptedException unused3) {
                                // Restores the interrupt flag cleared by the interrupted wait, so
                                // code further up can still see the interruption.
                                Thread.currentThread().interrupt();
                            } catch (ExecutionException | TimeoutException unused4) {
                            }
                        } else {
                            queueReports = true;
                        }
                    } catch (Exception unused5) {
                        // Any setup failure drops the controller, but a CrashInstance is still
                        // returned. Queued reports are submitted only if the flag was set before
                        // the failure.
                        core.controller = null;
                    }
                    if (queueReports) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        // Queued report sending is submitted without waiting for it.
                        executors.common.submit(new ReportRunnable(core, settings, 0));
                    }
                    CrashInstance crashInstance = new CrashInstance(0);
                    if (System.currentTimeMillis() - currentTimeMillis > 16L) {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    }
                    return crashInstance;
                }
                if (System.currentTimeMillis() - currentTimeMillis > 16L) {
                    Log.isLoggable("FirebaseCrashlytics", 3);
                }
                return null;
            }
        }
    }

    /**
     * Reacts to a chosen position. Kind 0 selects an adjust tool, kind 1 selects a crop ratio, and
     * any other kind picks a frame from the gallery.
     */
    public final void onItemSelected(int i) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                AdjustActivity adjustActivity = (AdjustActivity) obj;
                // Scrolls the tool list to the chosen position and records it as the selected tool
                // before the value is shown.
                adjustActivity.binding.toolsList.smoothScrollToPosition(i);
                adjustActivity.selectedTool = i;
                Uri uri = MediaStoreUris.uri;
                // Position 0 is brightness. Other positions are compared with the MediaStoreUris
                // constants in order, and the first match logs its analytics event and moves the
                // seek bar to that adjustment's stored value. A position that matches none of them
                // is only scrolled to and recorded.
                if (i == 0) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureBrightness");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.brightness);
                    return;
                } else if (i == MediaStoreUris.CONTRAST) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureContrast");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.contrast);
                    return;
                } else if (i == MediaStoreUris.SATURATION) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureSaturation");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.saturation);
                    return;
                } else if (i == MediaStoreUris.SHARPEN) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureSharpen");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.sharpness);
                    return;
                } else if (i == MediaStoreUris.HUE) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureHue");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.hue);
                    return;
                } else if (i == MediaStoreUris.SHADOW) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureShadow");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.shadows);
                    return;
                } else if (i == MediaStoreUris.WARM) {
                    MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "featureWarm");
                    adjustActivity.binding.seekBar.setProgress(adjustActivity.adjustSettings.temperature);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                CropActivity cropActivity = (CropActivity) obj;
                switch (i) {
                    // Positions 0 to 6 select free, fit-image, 5:4, square, 4:3, 4:5 and 1:2. Any
                    // other position leaves the crop view unchanged.
                    case 0:
                        cropActivity.binding.cropView.setCropMode(CropMode.FREE);
                        return;
                    case 1:
                        cropActivity.binding.cropView.setCropMode(CropMode.FIT_IMAGE);
                        return;
                    case 2:
                        cropActivity.binding.cropView.setCustomRatio(5, 4);
                        return;
                    case 3:
                        cropActivity.binding.cropView.setCropMode(CropMode.SQUARE);
                        return;
                    case 4:
                        cropActivity.binding.cropView.setCustomRatio(4, 3);
                        return;
                    case 5:
                        cropActivity.binding.cropView.setCustomRatio(4, 5);
                        return;
                    case 6:
                        cropActivity.binding.cropView.setCustomRatio(1, 2);
                        return;
                    default:
                        int i2 = CropActivity.DEFAULT_TAB;
                        cropActivity.getClass();
                        return;
                }
            }
            default: {
                FrameGalleryFragment frameGalleryFragment = (FrameGalleryFragment) obj;
                // Position 0 clears the frame by applying null. Any other position reads the frame
                // at that same index of the frames list, so the list must line up with the
                // displayed positions.
                if (i == 0) {
                    frameGalleryFragment.applyFrameFile(null);
                    return;
                }
                String str = frameGalleryFragment.galleryUrl;
                ArrayList arrayList = frameGalleryFragment.frames;
                String zipData = ((FrameModel) arrayList.get(i)).getZipData();
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(zipData);
                String sb2 = sb.toString();
                // The local folder name is the last path segment of base plus zip path, with
                // ".zip" removed. For example, a base ending in "/frames/" plus "set1.zip" gives
                // the folder filesDir/set1.
                String substring = sb2.substring(sb2.lastIndexOf(47) + 1);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(frameGalleryFragment.requireActivity().getFilesDir());
                sb3.append(File.separator);
                String replace = substring.replace(".zip", "");
                sb3.append(replace);
                File folder = new File(sb3.toString());
                folder.exists();
                folder.toString();
                // An existing folder counts as already downloaded: its frame file is applied if
                // present. If the folder exists without that file, nothing is applied and no
                // download starts.
                if (folder.exists()) {
                    folder.toString();
                    File file = new File(folder, "/frame");
                    file.toString();
                    if (file.exists()) {
                        frameGalleryFragment.applyFrameFile(file);
                        return;
                    }
                    return;
                }
                // The download URL is the same base plus zip path that the folder name came from.
                String downloadUrl = StringBuilders.of(str).append(((FrameModel) arrayList.get(i)).getZipData()).toString();
                // The loading indicator is shown before the download is submitted.
                frameGalleryFragment.helper.showLoading();
                FragmentActivity requireActivity = frameGalleryFragment.requireActivity();
                ValueHolder valueHolder = new ValueHolder(19, false);
                // A new single-thread executor runs the download. The ValueHolder carries that
                // executor and the activity, and the kind 1 MultiCallback holds the fragment, the
                // URL and the target folder for when the download finishes.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                valueHolder.first = newSingleThreadExecutor;
                valueHolder.second = requireActivity;
                MultiCallback downloadCallback = new MultiCallback(frameGalleryFragment, downloadUrl, folder, 1);
                newSingleThreadExecutor.submit(new app.dispatch2.DispatchTask(valueHolder, downloadUrl, downloadCallback, 1));
                return;
            }
        }
    }

    /**
     * Category tabs: kind 3 names each tab after a frame category, any other kind after a sticker
     * category, both read from the SettingsHolder's category list.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into this category list, or get throws
        // IndexOutOfBoundsException.
        ArrayList categories = (ArrayList) ((SettingsHolder) this.target).rewardDir;
        if (this.kind == 3) {
            tab.setText(((FrameCategoryModel) categories.get(position)).getCatName());
        } else {
            tab.setText(((StickerCategoryModel) categories.get(position)).getCatName());
        }
    }

    /**
     * Passes the target and the received AppSetIdInfo to a static method of the target's class;
     * kind is ignored.
     */
    @Override
    public final void onSuccess(Object obj) {
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) obj);
    }

    /**
     * A continuation whose effect depends on kind. Kind 24 deletes the sent report file and
     * returns whether sending succeeded, 25 releases one latch count, 26 returns the callable's
     * task, and any other kind runs a Runnable and returns a completed task.
     */
    @Override
    public final Object then(Task task) {
        Object obj = this.target;
        switch (this.kind) {
            case 24: {
                EditorPanel editorPanel = (EditorPanel) obj;
                editorPanel.getClass();
                boolean z;
                // A successful task always yields true; a failed one yields false. Neither outcome
                // throws here.
                if (task.isSuccessful()) {
                    SendResult sendResult = (SendResult) task.getResult();
                    String sessionId = sendResult.sessionId;
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File file = sendResult.file;
                    // The result of the delete only chooses which log path runs; it does not
                    // change the returned value.
                    if (file.delete()) {
                        file.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                    } else {
                        file.getPath();
                    }
                    z = true;
                } else {
                    task.getException();
                    z = false;
                }
                return z;
            }
            // Counts the latch down once so a thread waiting on it can continue; the result is
            // null.
            case 25:
                ((CountDownLatch) obj).countDown();
                return null;
            case 26:
                // Returns the Task the callable produces. An exception thrown by call() propagates
                // out of the continuation and fails the task it produces.
                return (Task) ((TaskCallable) obj).call();
            default:
                ((Runnable) obj).run();
                // The runnable runs on the continuation's thread, and then an already-completed
                // task with a null result is returned.
                return Tasks.forResult(null);
        }
    }

    /**
     * Runs once a deferred provider is available. Kind 22 stores the provider's native component.
     * Any other kind, including the 23 used during startup above, subscribes the target session
     * subscriber to rollouts.
     */
    @Override
    public final void onAnalyticsReady(Provider provider) {
        switch (this.kind) {
            case 22: {
                NativeComponent nativeComponent = (NativeComponent) this.target;
                nativeComponent.getClass();
                Log.isLoggable("FirebaseCrashlytics", 3);
                // The provider's value replaces whatever the component reference held before.
                nativeComponent.component.set((NativeComponent) provider.get());
                return;
            }
            default: {
                RolloutsHub rolloutsHub = ((ConfigRegistrar) ((ConfigInterop) provider.get())).getDefault().rollouts;
                Set subscribers = (Set) rolloutsHub.subscribers;
                SessionSubscriber sessionSubscriber = (SessionSubscriber) this.target;
                // The subscriber is added to the hub's subscriber set. The hub's active config
                // task then gets a kind 4 MultiCallback, holding hub, task and subscriber, as its
                // success listener on the hub's executor.
                subscribers.add(sessionSubscriber);
                Task task = ((ConfigFetcher) rolloutsHub.fetcher).getActive();
                MultiCallback rolloutsCallback = new MultiCallback(rolloutsHub, task, sessionSubscriber, 4);
                task.addOnSuccessListener((Executor) rolloutsHub.executor, rolloutsCallback);
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            }
        }
    }

    /**
     * Ignores the config container it receives and returns an already-completed task carrying the
     * target's rollouts state.
     */
    @Override
    public final Task then(Object obj) {
        // The cast still checks the argument's type, so a result that is not a ConfigContainer
        // fails with ClassCastException even though the value is not used.
        ConfigContainer configContainer = (ConfigContainer) obj;
        return Tasks.forResult((RolloutsState) this.target);
    }
}
