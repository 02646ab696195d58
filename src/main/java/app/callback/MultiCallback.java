/*
 * Bundles many small callbacks into one class: each instance carries an integer kind and two
 * captured objects, and every interface method casts first and second to the types its branch
 * expects. A caller must therefore pair the right kind and objects with the interface it invokes.
 * The branches cover several areas: an SQLite-backed event store (deleting uploaded rows,
 * recording dropped payloads, loading a batch across priorities with its metadata), and editor
 * list selections for filters and fonts. They also cover component factories wrapped in trace
 * sections, remote-config results turned into stored ad settings, consent-form display, and fetch
 * and streaming-connection outcomes recorded with backoff. The three fields are final and set once
 * in the constructor, so one instance always behaves the same way.
 */
package app.callback;

import app.ads.AdsUtils;
import app.ads2.AdsHelper;
import app.ads2.ConsentDismissListener;
import components.ComponentSpec;
import components.InstanceFactory;
import config.ApplicationComponent;
import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigValue;
import config.FetchHandler;
import config.MetadataStore;
import config.ParameterHandler;
import org.greenrobot.eventbus.EventBus;
import eventstore.DatabaseFunction;
import eventstore.EventMetadata;
import eventstore.EventStore;
import eventstore.StoreConfig;
import eventstore.StoredEvent;
import format.StringFormat;
import app.editor.helpers.MultiRoleHelper;
import components.DeferredProvider;
import inject.ProviderHandler;
import json.JsonMapper;
import json.JsonWriteException;
import metrics.DropReason;
import parsing.NumberParsing;
import priority.Priority;
import registrar.VersionExtractor;
import remoteconfig.ConfigServerException;
import remoteconfig.FetchThrottledException;
import remoteconfig.RemoteConfigClient;
import runtime.EventBuilder;
import runtime.EventContext;
import runtime.TransportEvent;
import adjust.AdjustSettings;
import model.FontInfo;
import app.activity.SplashInsetsListener;
import com.lanbetec.albums.photo.editor.editor.sticker.Sticker;
import com.lanbetec.albums.photo.editor.editor.sticker.TextSticker;
import sync.GuardedBlock;
import app.handler.TaskHandler;
import upload.EventUploader;
import app.version.LibraryVersion;
import app.widget.EditorPanel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.widget.Toast;

import com.lanbetec.albums.photo.editor.activity.MyApplication;
import com.lanbetec.albums.photo.editor.activity.SplashActivity;
import com.lanbetec.albums.photo.editor.ads2.AdsResponse;
import com.lanbetec.albums.photo.editor.ads2.DataFetchEvent;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;
import com.lanbetec.albums.photo.editor.editor.model.FilterModel;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class MultiCallback implements
        InstanceFactory, SuccessContinuation, Continuation, GuardedBlock,
        DatabaseFunction, ProviderHandler,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        OnCompleteListener<Boolean>
{

    /**
     * Selects the branch in methods that have several behaviours: execute singles out 8,
     * onItemSelected 0, create 2, onConsentInfoUpdateSuccess 12, and then(Task) 5 and 4; any other
     * value takes that method's fallback branch.
     */
    public final int kind;
    /**
     * First captured object; its runtime type depends on kind and on which callback runs, and
     * every method casts it without checking, so a wrong pairing fails with ClassCastException at
     * call time.
     */
    public final Object first;
    /**
     * Second captured object, cast the same unchecked way as first; in the list-selection branches
     * it is the list that position indexes into.
     */
    public final Object second;

    /**
     * Stores the three values as given with no validation, so a mismatched kind or object type
     * only surfaces when a callback later runs.
     */
    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Deletes the listed event rows from the store reached through the uploader's
            // eventStore field.
            case 8: {
                EventStore service = (EventStore) ((EventUploader) first).eventStore;
                Iterable eventIds = (Iterable) second;
                // An empty id collection compiles and runs no statement at all, so the database is
                // not touched.
                if (eventIds.iterator().hasNext()) {
                    // joinIds turns the ids into the text of the IN list, which is concatenated
                    // into the SQL rather than bound as parameters.
                    String sql = "DELETE FROM events WHERE _id in "
                            + EventStore.joinIds(eventIds);
                    service
                            .getDatabase()
                            .compileStatement(sql)
                            .execute();
                }
                return null;
            }

            // Fallback: every map entry pairs a payload string with a number, and each entry is
            // recorded in the metrics store as dropped with reason INVALID_PAYLOD.
            default: {
                EventUploader eventStore = (EventUploader) first;
                HashMap<String, Integer> encodedPayloads =
                        (HashMap<String, Integer>) second;
                for (Map.Entry<String, Integer> payload : encodedPayloads.entrySet()) {
                    // The Integer value widens to long; a null value in the map would throw
                    // NullPointerException on unboxing and stop the loop.
                    long senderId = payload.getValue();
                    final DropReason reason = DropReason.INVALID_PAYLOD;

                    String payloadString = payload.getKey();

                    EventStore uploadStore = (EventStore) eventStore.metricsStore;
                    uploadStore.recordDroppedEvent(senderId, reason, payloadString);

                }
                // Returns null because this guarded block produces no value.
                return null;
            }
        }
    }

    @Override
    public Object apply(Object database) {

        EventStore eventStore = (EventStore) first;
        StoreConfig config = eventStore.config;
        SQLiteDatabase sqlite = (SQLiteDatabase) database;

        // loadBatchSize caps the whole batch; events of the context's own priority claim slots
        // first.
        int availableSlots = config.loadBatchSize;
        EventContext context = (EventContext) second;
        ArrayList events =
                eventStore.loadEvents(sqlite, context, availableSlots);
        // Fill the remaining batch slots with events of the other priorities
        for (Priority priority : Priority.values()) {

            // The context's own priority was loaded above, so it is skipped here to avoid loading
            // the same events twice.
            if (priority == context.priority) {
                continue;
            }

            int currentSlots = events.size();
            // For example, with loadBatchSize 100 and 70 events already loaded, 30 slots remain
            // and at most 30 more are requested for this priority.
            int missingSlots = config.loadBatchSize - currentSlots;

            // Stops as soon as the batch is full; priorities later in enum order then contribute
            // nothing.
            if (missingSlots <= 0) {
                break;
            }

            EventContext priorityContext = context.withPriority(priority);
            ArrayList additionalEvents =
                    eventStore.loadEvents(sqlite, priorityContext, missingSlots);

            events.addAll(additionalEvents);
        }


        // Groups metadata rows by event id so that each event finds its set with one map lookup.
        HashMap<Long, Set<EventMetadata>> metadataByEventId = new HashMap<Long, Set<EventMetadata>>();

        // Builds a WHERE clause listing every loaded id: ids 4, 7 and 9 give event_id IN (4,7,9),
        // and an empty batch gives event_id IN ().
        StringBuilder queryBuilder = new StringBuilder("event_id IN (");

        for (int i = 0; i < events.size(); i++) {
            queryBuilder.append(((StoredEvent) events.get(i)).id);
            // A comma follows every id except the last one.
            if (i < events.size() - 1) {
                queryBuilder.append(',');
            }
        }

        queryBuilder.append(')');

        long eventId;
        String name;
        String value;

        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor metaDataCursor = sqlite.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                queryBuilder.toString(),
                null, null, null, null)) {

            while (metaDataCursor.moveToNext()) {
                // Columns are read by position, matching the projection order event_id, name,
                // value.
                eventId = metaDataCursor.getLong(0);
                Set<EventMetadata> set = metadataByEventId.get(eventId);
                // The first metadata row seen for an event creates that event's set.
                if (set == null) {
                    set = new HashSet<EventMetadata>();
                    metadataByEventId.put(eventId, set);
                }
                name = metaDataCursor.getString(1);
                value = metaDataCursor.getString(2);

                // Metadata goes into a HashSet, so the order of an event's entries is not
                // preserved when they are added to the builder.
                set.add(
                        new EventMetadata(name, value));
            }
        }

        // A ListIterator lets each event be replaced in place, keeping the batch order built
        // above.
        ListIterator eventsIterator = events.listIterator();

        while ((eventsIterator.hasNext())) {
            StoredEvent storedEvent = (StoredEvent) eventsIterator.next();
            // Events without any metadata rows stay exactly as loaded.
            if (!metadataByEventId.containsKey(storedEvent.id)) {
                continue;
            }
            // The transport event is rebuilt through its builder with every metadata pair added,
            // then wrapped in a new StoredEvent that keeps the same id and context.
            EventBuilder builder = storedEvent.event.toBuilder();
            eventId = storedEvent.id;
            Set<EventMetadata> set = metadataByEventId.get(eventId);
            for (EventMetadata metadata : set) {
                name = metadata.name;
                value = metadata.value;
                builder.addMetadata(name, value);
            }
            TransportEvent withMetadata = builder.build();
            eventsIterator.set(new StoredEvent(eventId, storedEvent.context, withMetadata));
        }

        // Returns the same list object, now holding the enriched events.
        return events;
    }

    /**
     * Forwards the provider to first and then to second; if the first handler throws, the second
     * never receives it.
     */
    @Override
    public void handle(deferred.Provider eventData) {

        ((ProviderHandler) first).handle(eventData);
        ((ProviderHandler) second).handle(eventData);
    }

    /**
     * position indexes the list held in second, so an out-of-range position throws from get before
     * anything changes.
     */
    public void onItemSelected(int position) {

        switch (kind) {
            // Case 0: the chosen filter model's filter is applied through Utils, and the resulting
            // bitmap becomes the LUT bitmap in the activity's adjustments.
            case 0: {
                FilterActivity activity = (FilterActivity) first;
                Bitmap filterResult = Utils.getFilteredBitmap(activity,
                        ((FilterModel) ((List) second)
                                .get(position)).getFilter());
                AdjustSettings adjustments = activity.adjustments;
                adjustments.lutBitmap = filterResult;

                // The seek bar is set to the stored LUT intensity, and then the GPU view receives
                // a filter chain that the activity rebuilds after the LUT bitmap was replaced.
                activity.binding.seekBar
                        .setProgress(adjustments.lutIntensity);

                activity.binding.gpuImageView
                        .setFilter(activity.buildFilterChain());
                return;
            }
            default: {

                // Fallback: loads the chosen font from the editor activity's assets and applies it
                // to the sticker held by the panel's callback.
                EditorPanel textFontsPanel = (EditorPanel) first;

                Typeface fontFace = Typeface.createFromAsset(
                        ((EditorActivity) textFontsPanel.activity).getAssets(),
                        ((FontInfo) ((ArrayList) second).get(position)).assetPath);

                TaskHandler controller = (TaskHandler) textFontsPanel.callback;
                Sticker newSticker = (Sticker) controller.target;
                // The target is cast to TextSticker, so a selection made while a non-text sticker
                // is the target throws here.
                TextSticker textSticker = (TextSticker) newSticker;
                String text = textSticker.text;
                // The typeface is set directly on the sticker's paint; the sticker object itself
                // is not replaced.
                textSticker.textPaint.setTypeface(fontFace);

                StickerView stickerView = ((StickerView)
                        ((MultiRoleHelper) controller.owner)
                                .primary);
                // The view is told about the changed sticker and then invalidated so that it
                // redraws with the new typeface.
                stickerView.updateSticker(newSticker);
                stickerView.invalidate();
                return;
            }
        }
    }

    @Override
    public Object create(EditorPanel container) {
        switch (kind) {
            // Case 2: builds a LibraryVersion named by first, whose value depends on the
            // VersionExtractor's own kind.
            case 2: {
                Context context = (Context) container.get(Context.class);
                String value;
                switch (((VersionExtractor) second).kind) {
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // Target SDK as a decimal string, or an empty string when the application
                        // info is null; case 21 does the same with minSdkVersion.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 22: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Device-type checks run in order: television, watch, automotive, then
                        // embedded, which is only checked on API 26 or higher. The first match
                        // wins, and no match gives an empty string.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                                ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                                ? "watch"
                                : context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    }
                    default: {
                        // Installer package name of this app, passed through
                        // FirebaseCommonRegistrar.a; the value is empty when the platform reports
                        // no installer.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new LibraryVersion((String) first, value);
            }
            // Fallback: delegates to the component's factory inside a trace section named by
            // first.
            default: {
                String name = (String) first;
                ComponentSpec component = (ComponentSpec) second;
                try {
                    Trace.beginSection(name);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigClient remoteConfig = (RemoteConfigClient) first;
        SplashActivity splashActivity = (SplashActivity) second;
        // A failed task does nothing. On success, the config is merged and logged, the ad settings
        // are stored, ads are triggered and a sticky event is posted.
        if (task.isSuccessful()) {
            ParameterHandler handler = remoteConfig.parameterHandler;
            // Union of the keys from the activated and default caches, so a key present in both is
            // handled once.
            HashSet<String> keys = new HashSet<>();
            ConfigCache activatedCache = handler.activatedCache;
            keys.addAll(ParameterHandler.getKeys(activatedCache));
            ConfigCache defaultsCache = handler.defaultsCache;
            keys.addAll(ParameterHandler.getKeys(defaultsCache));
            HashMap<String, ConfigValue> values = new HashMap<>();
            for (String key : keys) {
                String activatedValue = ParameterHandler.getValue(activatedCache, key);
                ConfigValue configValue;
                // An activated value wins and is tagged 2, and only then are listeners notified.
                // Otherwise a default value is tagged 1, and a key in neither cache gets an empty
                // string tagged 0.
                if (activatedValue != null) {
                    handler.notifyListeners(key, activatedCache.getContainer());
                    configValue = new ConfigValue(activatedValue, 2);
                } else {
                    String defaultValue = ParameterHandler.getValue(defaultsCache, key);
                    configValue = defaultValue != null ? new ConfigValue(defaultValue, 1) : new ConfigValue("", 0);
                }
                values.put(key, configValue);
            }
            for (Map.Entry<String, ConfigValue> entry : values.entrySet()) {
                String key = entry.getKey();
                ConfigValue configValue = entry.getValue();
                // Entries tagged 0 print an empty value.
                String line = StringFormat.concat("Key: ", key, ", Value: ",
                        configValue.source == 0 ? "" : configValue.value);
                System.out.println((Object) line);
            }
            Integer adsClick = NumberParsing.parseIntOrNull(remoteConfig.getString("Ads_click"));
            // When parseIntOrNull returns null, the click count falls back to 6.
            int clicks = adsClick != null ? adsClick.intValue() : 6;
            ParameterHandler statusHandler = remoteConfig.parameterHandler;
            ConfigCache statusCache = statusHandler.activatedCache;
            String status = ParameterHandler.getValue(statusCache, "Ads_status");
            Pattern falsePattern = ParameterHandler.FALSE_PATTERN;
            Pattern truePattern = ParameterHandler.TRUE_PATTERN;
            boolean adsStatus;
            // Boolean lookup: activated value first, then the defaults
            resolveStatus: {
                // An activated status counts only if it matches the true or false pattern; any
                // other text, or null, falls through to the defaults.
                if (status != null) {
                    if (truePattern.matcher(status).matches()) {
                        statusHandler.notifyListeners("Ads_status", statusCache.getContainer());
                        adsStatus = true;
                        break resolveStatus;
                    }
                    if (falsePattern.matcher(status).matches()) {
                        statusHandler.notifyListeners("Ads_status", statusCache.getContainer());
                        adsStatus = false;
                        break resolveStatus;
                    }
                }
                String defaultStatus = ParameterHandler.getValue(statusHandler.defaultsCache, "Ads_status");
                // The default decides next: true only when it matches the true pattern, while null
                // or any other text gives false.
                if (defaultStatus == null) {
                    adsStatus = false;
                } else if (!truePattern.matcher(defaultStatus).matches()) {
                    falsePattern.matcher(defaultStatus).matches();
                    adsStatus = false;
                } else {
                    adsStatus = true;
                }
            }
            String adsRedirect = remoteConfig.getString("Ads_Redirect");
            Integer interPerSession = NumberParsing.parseIntOrNull(remoteConfig.getString("interPrSession"));
            // Defaults of 5 interstitials per session and an interval of 15 apply when parsing
            // gives null.
            int interstitialsPerSession = interPerSession != null ? interPerSession.intValue() : 5;
            Integer interInterval = NumberParsing.parseIntOrNull(remoteConfig.getString("Inter_Interval"));
            int interstitialInterval = interInterval != null ? interInterval.intValue() : 15;
            String appOpenResume = remoteConfig.getString("Appopen_Resume");
            String appOpenSplash = remoteConfig.getString("Appopen_Splash");
            String bannerAll = remoteConfig.getString("Banner_All");
            String interstitialAll = remoteConfig.getString("Interstitial_All");
            String interstitialCompressor = remoteConfig.getString("Interstitial_Compressor");
            String nativeAll = remoteConfig.getString("Native_All");
            String nativeExit = remoteConfig.getString("Native_Exit");
            String nativeLanguage = remoteConfig.getString("Native_Language");
            // Arguments are positional and must line up with the AdsResponse constructor's
            // parameter order; the string values are passed as getString returned them.
            AdsResponse response = new AdsResponse(clicks, adsStatus, adsRedirect, interstitialsPerSession,
                    interstitialInterval, appOpenResume, appOpenSplash, bannerAll, interstitialAll,
                    interstitialCompressor, nativeAll, nativeExit, nativeLanguage);
            // The static click counter takes the freshly fetched value before the response is
            // persisted.
            AdsUtils.clickCounter = response.getAdsClick();
            SharedPreferences preferences = AdsUtils.sharedPreferences;
            SharedPreferences.Editor editor = preferences.edit();
            JsonMapper mapper = new JsonMapper();
            StringWriter writer = new StringWriter();
            try {
                // The response is serialized to JSON in a string buffer, and an IOException is
                // rethrown wrapped in the unchecked JsonWriteException.
                mapper.write(response, AdsResponse.class, mapper.newWriter(writer));
            } catch (IOException e) {
                throw new JsonWriteException(e);
            }
            // The JSON is stored under adsDataV1 with apply, which commits to disk asynchronously.
            editor.putString("adsDataV1", writer.toString());
            editor.apply();
            // When reduceClickCounter is set, the counter is recomputed as the click value from
            // getAdsResponse minus one, overriding the assignment above.
            if (AdsUtils.reduceClickCounter) {
                AdsUtils.clickCounter = AdsUtils.getAdsResponse().getAdsClick() - 1;
            }
            // The app-open ad is shown only while the languageShown flag in MySharedPref is still
            // false.
            if (!MyApplication.instance.getSharedPreferences("MySharedPref", 0).getBoolean("languageShown", false)) {
                AdsUtils.showAppOpenAd(splashActivity, response.getGoogleAppOpenResume());
            }
            // The interstitial loads only if ads are enabled, getGoogleInterstitial is non-empty
            // and canLoadAds allows it; the checks short-circuit in that order.
            if (AdsUtils.getAdsResponse().getAdsStatus()
                    && AdsUtils.getAdsResponse().getGoogleInterstitial().length() > 0
                    && AdsUtils.canLoadAds(splashActivity)) {
                InterstitialAd interstitialAd = AdsHelper.interstitialAd;
                AdsHelper.loadInterstitial(splashActivity, AdsUtils.getAdsResponse());
            }
            response.toString();
            // Posting sticky means subscribers that register after this point still receive the
            // completion event.
            EventBus eventBus = EventBus.getDefault();
            DataFetchEvent event = new DataFetchEvent(true);
            eventBus.postSticky(event);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {

        switch (kind) {
            // Case 12: opens the privacy options form when one is available, and otherwise shows a
            // short toast.
            case 12: {
                ConsentInformation consentInformation = (ConsentInformation) first;
                Activity activity = (Activity) second;
                consentInformation.isConsentFormAvailable();
                if (consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            activity,
                            new com.lanbetec.albums.photo.editor.utils.ConsentDismissListener()
                    );
                } else {
                    Toast.makeText(activity, "Consent form is not available.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Fallback: loads and shows the consent form if one is required, and the dismissal
            // listener wraps the insets listener from second.
            default: {
                SplashActivity splashActivity = (SplashActivity) first;
                SplashInsetsListener adsHandler = (SplashInsetsListener) second;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        splashActivity,
                        new ConsentDismissListener(adsHandler)
                );
            }
        }
    }

    /**
     * Ignores its argument, stores a completed task holding the container in the cache under the
     * cache's lock, and returns a separate completed task with the same container.
     */
    @Override
    public Task then(Object arg0) {

        ConfigCache cache = (ConfigCache) first;
        ConfigContainer container = (ConfigContainer) second;
        synchronized (cache) {
            cache.containerTask = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }

    @Override
    public Object then(Task task0) throws Exception {

        // Kind 5 records the fetch outcome in the metadata preferences and passes the task through
        // unchanged.
        if (kind == 5) {
            Task task = task0;
            FetchHandler fetchHandler = (FetchHandler) first;
            Date now = (Date) second;
            if (task.isSuccessful()) {
                MetadataStore metadata = fetchHandler.metadata;
                synchronized (metadata.lock) {
                    // Success stores status -1 together with the fetch time taken from the
                    // captured Date.
                    metadata.preferences.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", now.getTime()).apply();
                }
            } else {
                Exception exception = task.getException();
                // A failed task without an exception is returned without recording any status.
                if (exception == null) return task;
                // A throttled failure stores status 2 and any other failure stores 1; each write
                // holds the metadata lock.
                if (exception instanceof FetchThrottledException) {
                    MetadataStore metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    MetadataStore metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
            return task;
        } else if (kind == 4) {
            Task task = task0;
            HashMap<String, String> customHeaders = (HashMap<String, String>) second;
            FetchHandler fetchHandler = (FetchHandler) first;
            return fetchHandler.fetchIfNeeded(task, 0L, customHeaders);
        }
        // Fallback: second is a task whose result is an HttpURLConnection; a 200 response starts
        // streaming, and every outcome goes through the retry logic in finally.
        ApplicationComponent component = (ApplicationComponent) first;
        Task installationIdTask = (Task) second;
        Integer responseCode = null;
        HttpURLConnection httpURLConnection = null;

        try {

            // A failed task becomes an IOException, which is caught below, so the finally block
            // runs with a null response code.
            if (!installationIdTask.isSuccessful()) {
                throw new IOException(installationIdTask.getException());
            } else {
                // connecting is raised under the component's lock and always cleared in finally.
                synchronized (component) {
                    component.connecting = true;
                }
            }

            httpURLConnection =
                    (HttpURLConnection)
                            installationIdTask.getResult();

            responseCode = httpURLConnection.getResponseCode();

            // Only a 200 response resets retries to 8, clears the backoff and starts the stream on
            // this connection.
            if (responseCode == 200) {

                synchronized (component) {
                    component.retries = 8;
                }
                component.metadataStore
                        .setBackoff(0, MetadataStore.NO_BACKOFF);
                component.createStream(httpURLConnection)
                        .start();
            }

        } catch (IOException e) {
            // A failed connection is handled below like any other unsuccessful attempt
        } finally {

            // The connection is closed on every path; when the task failed, closeConnection
            // receives null.
            ApplicationComponent.closeConnection(httpURLConnection);

            synchronized (component) {
                component.connecting = false;
            }

            // Without a response code the attempt counts as retryable
            boolean isRetryable = responseCode == null || ApplicationComponent.isRetryable(responseCode);
            if (isRetryable) {
                // Backoff is scheduled relative to the component clock's current time.
                component.scheduleBackoff(new Date(component.clock.currentTimeMillis()));
            }
            // Since a null code counts as retryable, this branch always has a code. Non-retryable
            // codes other than 200 build an error message, and for 403 the server's error stream
            // text replaces the generic message.
            if (!isRetryable && responseCode != 200) {
                String blockingErrorMessage = String.format(
                        "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);

                if (responseCode == 403) {
                    blockingErrorMessage =
                            ApplicationComponent.readErrorMessage(
                                    httpURLConnection.getErrorStream());
                }
                ConfigServerException newError = new ConfigServerException(responseCode, blockingErrorMessage, 0);
                component.propagateError();
            } else {
                // Reached for 200 and for every retryable outcome, so retryConnection runs after
                // both success and a scheduled backoff.
                component.retryConnection();
            }
        }
        // Always resolves with null, so outcomes are reported through the component's state rather
        // than through the task result.
        return Tasks.forResult(null);
    }
}
