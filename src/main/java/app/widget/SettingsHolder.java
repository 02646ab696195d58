/*
 * Carries five untyped slots whose meaning is fixed by the constructor that fills them. Depending
 * on kind they hold a bottom dialog hosting a sticker view whose item list comes through
 * AdapterCache, a font request description (kind 2), nothing at all (kind 4), a lazy ViewModel
 * (kind 5), font assets (kind 6), or a crash-report collection switch with its pending tasks (kind
 * 7). Through the six-argument constructor they can also hold video cache directories or the parts
 * of an event transport. Each method casts the slots to the types its role needs, so it must only
 * run on an instance built for that role.
 */
package app.widget;

import app.bridge.AdapterHolder;

import app.transport.ApplicationComponent;
import app.transport.EventBuilder;
import app.transport.RoutedEvent;
import app.transport.TransportHolder;
import app.transport.TransportRoute;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.files.ViewFinder;

import app.ui.binding.TabPagerAltBinding;
import app.ui.binding.TabPagerBindingBase;

import app.ads.cache.VideoAdCache;
import app.ads.cache.VideoAdEntry;
import app.ads.model.AdInfo;
import app.ads.video.VideoAdLoader;
import app.cache.CacheDirEntry;
import app.cache.ResultListener;
import app.compare.SortComparator;
import app.data.AdapterCache;
import app.firebase.AppComponents;
import app.firebase.config.CollectionConfig;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import app.handler.TaskHandler;
import app.net.ApiService;
import app.net.client.ApiClient;
import app.storage.StorageHelper;
import app.text.TextUtil;
import app.transport.api.Encoding;
import app.transport.api.Event;
import app.transport.api.ScheduleCallback;
import app.transport.api.Transformer;
import app.transport.runtime.ScheduleTask;
import app.transport.scheduling.EventScheduler;

public final class SettingsHolder implements ResultListener, kotlin.Lazy {
    /**
     * Set by the constructor and read only by toString; the other methods assume their role
     * without checking it.
     */
    public final int kind;
    /**
     * Activity for the dialog kinds, base directory path for the video cache methods, route for
     * logEvent, authority for kind 2, class for kind 5, a pair for kind 6, and AppComponents for
     * kind 7.
     */
    public Object context;
    /**
     * Item list for the dialog kinds, reward video directory, transport name, provider package,
     * store producer, a map, or kind 7's lock.
     */
    public Object rewardDir;
    /**
     * Data binding for the dialog kinds, brand video directory, Encoding, query, factory producer,
     * a second map, or the collection-enabled task.
     */
    public Object binding;
    /**
     * Dialog for the dialog kinds, splash video directory, Transformer, certificate lists, extras
     * producer, AssetManager, or the stored collection flag.
     */
    public Object dialog;
    /**
     * Sticker view, default video directory, TransportHolder, kind 2's composite id, the cached
     * ViewModel, the string ".ttf", or the approval task.
     */
    public Object cacheDir;
    /** Kind 7's lock (rewardDir), collection-enabled task (binding) and approval task (cacheDir), as app.callback.DispatchTask names them. */
    public Object taskLock;
    public Object dataCollectionTask;
    public Object enabledTask;

    /**
     * Leaves every slot null; toString then falls back to Object.toString.
     */
    public SettingsHolder() {
        this.kind = 4;
    }

    /**
     * Stores the slots in order without checks; the methods that read directory paths or transport
     * parts rely on this constructor having filled them.
     */
    public SettingsHolder(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final int kind) {
        this.kind = kind;
        this.context = o;
        this.rewardDir = o2;
        this.binding = o3;
        this.dialog = o4;
        this.cacheDir = o5;
    }

    /**
     * Builds a cancelable dialog around the given sticker view: kind 1 uses the alternate tab
     * layout and the first item list and shows the dialog, while any other kind uses the base
     * layout and the second list and returns without calling show().
     */
    public SettingsHolder(final FragmentActivity activity, final StickerView stickerView, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    this.rewardDir = new ArrayList<>();
                    this.context = activity;
                    this.cacheDir = stickerView;
                    this.dialog = new Dialog(activity);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    int initMarker = TabPagerAltBinding.initMarker;
                    ViewDataBinding inflated = (TabPagerAltBinding) DataBindingUtil.inflate(layoutInflater,
                            2131558480, null, false);
                    this.binding = inflated;
                    ((Dialog) this.dialog).setContentView(inflated.mRoot);
                    ((Dialog) this.dialog).setCancelable(true);
                    ((Dialog) this.dialog).setCanceledOnTouchOutside(true);
                    ((Dialog) this.dialog).setOnDismissListener(new DismissListener(this, 1));
                    ((Dialog) this.dialog).setOnShowListener(new ShowListener(this, 1));
                    ((TabPagerAltBinding) this.binding).loadingView.setVisibility(0);
                    final AdapterCache cache = AdapterCache.getInstance();
                    final StorageHelper storageHelper = new StorageHelper(this);
                    final ArrayList items = (ArrayList) cache.firstItems;
                    // Items already in AdapterCache are handed over at once; otherwise a fetch
                    // starts only if none is running, and the loading flag is set before
                    // subscribing so a second dialog opened meanwhile does not request the list
                    // again.
                    if (items != null && !items.isEmpty()) {
                        storageHelper.onItemsLoaded(items);
                    } else if (!cache.firstLoading) {
                        cache.firstLoading = true;
                        ((ApiService) ApiClient.getInstance().getService())
                                .fetchFirstItems("API_PASSWORD_PLACEHOLDER", "apple", "ios", "15")
                                .subscribe(new TaskHandler(22, cache, storageHelper, false));
                    }
                    final Window window = ((Dialog) this.dialog).getWindow();
                    if (window != null) {
                        com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 80);
                    }
                    ((Dialog) this.dialog).show();
                    // 32 is FLAG_NOT_TOUCH_MODAL so touches outside reach the window behind,
                    // clearing 2 (FLAG_DIM_BEHIND) removes the dim, and 48 is
                    // SOFT_INPUT_ADJUST_NOTHING so the keyboard does not resize the layout.
                    if (window != null) {
                        window.setFlags(32, 32);
                        window.clearFlags(2);
                        window.setSoftInputMode(48);
                    }
                    return;
                }
            // Same setup as kind 1 with the base binding, kind 0 listeners and an AdapterHolder,
            // but the dialog is not shown here.
            default:
                {
                    this.rewardDir = new ArrayList<>();
                    this.context = activity;
                    this.cacheDir = stickerView;
                    this.dialog = new Dialog(activity);
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    int initMarker = TabPagerBindingBase.initMarker;
                    ViewDataBinding inflated = (TabPagerBindingBase) DataBindingUtil.inflate(layoutInflater,
                            2131558479, null, false);
                    this.binding = inflated;
                    ((Dialog) this.dialog).setContentView(inflated.mRoot);
                    ((Dialog) this.dialog).setCancelable(true);
                    ((Dialog) this.dialog).setCanceledOnTouchOutside(true);
                    ((Dialog) this.dialog).setOnDismissListener(new DismissListener(this, 0));
                    ((Dialog) this.dialog).setOnShowListener(new ShowListener(this, 0));
                    ((TabPagerBindingBase) this.binding).loadingView.setVisibility(0);
                    final AdapterCache cache = AdapterCache.getInstance();
                    final AdapterHolder adapterHolder = new AdapterHolder(this, 3);
                    final ArrayList items = (ArrayList) cache.secondItems;
                    if (items != null && !items.isEmpty()) {
                        adapterHolder.onItemsLoaded(items);
                    } else if (!cache.secondLoading) {
                        // Same guard as the first list, using the second list's own flag.
                        cache.secondLoading = true;
                        ((ApiService) ApiClient.getInstance().getService())
                                .fetchSecondItems("API_PASSWORD_PLACEHOLDER", "apple", "ios", "15")
                                .subscribe(new TaskHandler(23, cache, adapterHolder, false));
                    }
                    final Window window = ((Dialog) this.dialog).getWindow();
                    if (window != null) {
                        com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 80);
                    }
                    // The window flags match kind 1 but are applied without the dialog having been
                    // shown.
                    if (window != null) {
                        window.setFlags(32, 32);
                        window.clearFlags(2);
                        window.setSoftInputMode(48);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 2 keeps authority, package and query for toString and joins them with dashes into an
     * id: authority "a.fonts", package "b" and query "name=X" give "a.fonts-b-name=X".
     */
    public SettingsHolder(final String s, final List list, final String cacheDir, final String binding) {
        this.kind = 2;
        // getClass() throws NullPointerException at once for a null authority, package or
        // certificate list; the query may be null and then appears as "null" in the id.
        s.getClass();
        this.context = s;
        cacheDir.getClass();
        this.rewardDir = cacheDir;
        this.binding = binding;
        list.getClass();
        this.dialog = list;
        this.cacheDir = s + "-" + cacheDir + "-" + binding;
    }

    /**
     * Kind 5 stores the class and three producers for getValue; nothing is created until first
     * access.
     */
    public SettingsHolder(final KClass type, final Function0 storeProducer, final Function0 factoryProducer, final Function0 extrasProducer) {
        this.kind = 5;
        this.context = type;
        this.rewardDir = (Lambda) storeProducer;
        this.binding = (Lambda) factoryProducer;
        this.dialog = (Lambda) extrasProducer;
    }

    /**
     * Kind 6 starts with an empty pair, two empty maps and the string ".ttf", and takes the
     * AssetManager from the callback's view; if the callback is not a View, only a warning is
     * logged and the asset slot stays null.
     */
    public SettingsHolder(final Drawable.Callback callback) {
        this.kind = 6;
        this.context = new MutablePair();
        this.rewardDir = new HashMap();
        this.binding = new HashMap();
        this.cacheDir = ".ttf";
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.dialog = null;
            return;
        }
        this.dialog = ((View) callback).getContext().getAssets();
    }

    /**
     * Kind 7 works out whether crash reports may be collected and completes the collection-enabled
     * task right away when they may.
     */
    public SettingsHolder(final AppComponents app) {
        this.kind = 7;
        this.rewardDir = new Object();
        this.binding = new TaskCompletionSource<>();
        this.cacheDir = new TaskCompletionSource<>();
        this.taskLock = this.rewardDir;
        this.dataCollectionTask = this.binding;
        this.enabledTask = this.cacheDir;
        app.ensureActive();
        final Context appContext = app.context;
        this.context = app;
        // A value stored in the "com.google.firebase.crashlytics" preferences wins; only when that
        // key is absent is the manifest meta-data consulted.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean enabled;
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            enabled = null;
        }
        if (enabled == null) {
            Boolean manifestValue;
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is GET_META_DATA, without which metaData would be null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        } else {
                            manifestValue = null;
                        }
                    } else {
                        manifestValue = null;
                    }
                } else {
                    manifestValue = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is treated like a missing key rather than failing
                // construction.
                manifestValue = null;
            }
            // With neither source set the slot stays null, and isCrashlyticsEnabled then defers to
            // CollectionConfig on each call.
            if (manifestValue == null) {
                enabled = null;
            } else {
                enabled = Boolean.TRUE.equals(manifestValue);
            }
        }
        this.dialog = enabled;
        // trySetResult returns false instead of throwing if the task already has a result.
        synchronized (this.rewardDir) {
            if (isCrashlyticsEnabled()) {
                ((TaskCompletionSource) this.binding).trySetResult(null);
            }
        }
    }

    /**
     * Lists the reward, splash, brand and default video directories, each paired with its own file
     * limit. Each directory is created on first use, and a missing or unreadable directory yields
     * null files.
     */
    public ArrayList listCacheFiles() {
        final ArrayList<CacheDirEntry> list = new ArrayList<CacheDirEntry>();
        final String videoRewardFullDir = this.getVideoRewardFullDir();
        final File[] listFiles = new File(videoRewardFullDir).listFiles();
        int rewardLimit = com.bumptech.glide.c_2.d;
        list.add(new CacheDirEntry(listFiles, rewardLimit));
        final String videoSplashDir = this.getVideoSplashDir();
        final File[] listFiles2 = new File(videoSplashDir).listFiles();
        int splashLimit = com.bumptech.glide.c_2.c;
        list.add(new CacheDirEntry(listFiles2, splashLimit));
        // The brand directory has no getter of its own, so it is resolved inline with the same
        // lazy pattern.
        if ((String) this.binding == null) {
            this.binding = TextUtil.concat(new StringBuilder().append((String) context), File.separator, "video_brand");
            final File file = new File((String) this.binding);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        final String brandDir = (String) this.binding;
        final File[] listFiles3 = new File(brandDir).listFiles();
        int brandLimit = com.bumptech.glide.c_2.e;
        list.add(new CacheDirEntry(listFiles3, brandLimit));
        final String videoDefaultDir = this.getVideoDefaultDir();
        final File[] listFiles4 = new File(videoDefaultDir).listFiles();
        int defaultLimit = com.bumptech.glide.c_2.f_4;
        list.add(new CacheDirEntry(listFiles4, defaultLimit));
        return list;
    }

    /**
     * Builds the path once from the base path in context, creates the directory if absent and
     * caches the path in its slot; the splash and reward getters follow the same pattern.
     */
    public String getVideoDefaultDir() {
        if ((String) this.cacheDir == null) {
            this.cacheDir = TextUtil.concat(new StringBuilder().append((String) context), File.separator, "video_default");
            final File file = new File((String) this.cacheDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.cacheDir;
    }

    public String getVideoSplashDir() {
        if ((String) this.dialog == null) {
            this.dialog = TextUtil.concat(new StringBuilder().append((String) context), File.separator, "video_splash");
            final File file = new File((String) this.dialog);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.dialog;
    }

    /**
     * Prunes each video directory that has reached its limit down to limit - 2 files, keeping the
     * first ones in SortComparator(3) order, and deletes no file that a loaded or cached ad still
     * points to. Example: limit 5 with 7 files gives n = 3, so sorted files 3 to 6 are deleted
     * unless referenced.
     */
    public synchronized void trimOldFiles() {
        HashSet cachedPaths = null;
        Iterator<CacheDirEntry> iterator = this.listCacheFiles().iterator();
        while (iterator.hasNext()) {
            final CacheDirEntry entry = iterator.next();
            final File[] files = entry.files;
            if (files == null || files.length < entry.limit) {
                continue;
            }
            // The set of referenced paths is built at most once per call, and only if some
            // directory has reached its limit.
            if (cachedPaths == null) {
                cachedPaths = collectCachedPaths();
            }
            // A limit below 2 clamps to 0, so every unreferenced file in that directory becomes a
            // candidate.
            int n = entry.limit - 2;
            if (n < 0) {
                n = 0;
            }
            final File[] candidates = entry.files;
            if (n < 0 || candidates == null) {
                continue;
            }
            // Any throwable ends work on this directory only; the loop moves on to the next one.
            try {
                if (candidates.length <= n) {
                    continue;
                }
                final List list = Arrays.asList(candidates);
                // Arrays.asList is backed by the array, so the sort reorders the listing in place.
                Collections.sort(list, new SortComparator(3));
                for (int index = n; index < list.size(); ++index) {
                    if (!cachedPaths.contains(((File) list.get(index)).getAbsolutePath())) {
                        ((File) list.get(index)).delete();
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Gathers the absolute primary and secondary file paths of every ad held by
     * VideoAdLoader.loaders and VideoAdCache.entries, skipping null entries and entries without ad
     * info.
     */
    public static HashSet collectCachedPaths() {
        HashSet hashSet = new HashSet();

        for (VideoAdLoader entry : (Collection<VideoAdLoader>) VideoAdLoader.loaders.values()) {
            if (entry != null) {
                AdInfo adInfo = entry.adInfo;
                if (adInfo != null) {
                    hashSet.add(ViewFinder.primaryFile(adInfo.getResourceUrl(), adInfo.getResourceId()).getAbsolutePath());
                    hashSet.add(ViewFinder.secondaryFile(adInfo.getResourceUrl(), adInfo.getResourceId()).getAbsolutePath());
                }
            }
        }
        for (VideoAdEntry entry : (Collection<VideoAdEntry>) VideoAdCache.entries.values()) {
            if (entry != null) {
                AdInfo adInfo = entry.adInfo;
                if (adInfo != null) {
                    hashSet.add(ViewFinder.primaryFile(adInfo.getResourceUrl(), adInfo.getResourceId()).getAbsolutePath());
                    hashSet.add(ViewFinder.secondaryFile(adInfo.getResourceUrl(), adInfo.getResourceId()).getAbsolutePath());
                }
            }
        }

        return hashSet;
    }

    /**
     * A preference or manifest value fixed in the constructor is returned as is; otherwise the
     * current CollectionConfig flag is read under that config's own lock, and an
     * IllegalStateException from the components turns into false.
     */
    public synchronized boolean isCrashlyticsEnabled() {
        final Boolean dialog = (Boolean) this.dialog;
        boolean booleanValue;
        if (dialog != null) {
            booleanValue = dialog;
        } else {
            try {
                final AppComponents app = (AppComponents) this.context;
                app.ensureActive();
                final CollectionConfig config = (CollectionConfig) app.collectionConfig.get();
                synchronized (config) {
                    booleanValue = config.enabled;
                }
            } catch (IllegalStateException ex) {
                booleanValue = false;
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        return booleanValue;
    }

    public String getVideoRewardFullDir() {
        if ((String) this.rewardDir == null) {
            this.rewardDir = TextUtil.concat(new StringBuilder().append((String) context), File.separator, "video_reward_full");
            final File file = new File((String) this.rewardDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.rewardDir;
    }

    /**
     * The first call invokes the factory, store and extras producers in that order, asks a
     * ViewModelProvider for the stored class and caches the result in cacheDir; later calls return
     * the cached instance.
     */
    @Override
    public Object getValue() {
        ViewModel viewModel = (ViewModel) this.cacheDir;
        if (viewModel == null) {
            final ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) (Lambda) this.binding).invoke();
            final ViewModelStore store = (ViewModelStore) ((Function0) (Lambda) this.rewardDir).invoke();
            viewModel = new ViewModelProvider(store, factory, (CreationExtras) ((Function0) (Lambda) this.dialog).invoke())
                    .get(JvmClassMappingKt.getJavaClass((KClass) this.context));
            this.cacheDir = viewModel;
        }
        return viewModel;
    }

    /**
     * True once getValue has cached a ViewModel.
     */
    @Override
    public boolean isInitialized() {
        return this.cacheDir != null;
    }

    /**
     * Reads the route, transport name, Transformer, Encoding and TransportHolder from the five
     * slots, stamps the event with the holder's two clocks, encodes its payload and hands the
     * result with the callback to the scheduler's executor.
     */
    public void logEvent(final Event event, final ScheduleCallback callback) {
        final TransportRoute route = (TransportRoute) this.context;
        final String s = (String) this.rewardDir;
        final Transformer transformer = (Transformer) this.dialog;
        // The transformer is checked before anything is built, so a missing one fails without
        // scheduling.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        final Encoding encoding = (Encoding) this.binding;
        final TransportHolder holder = (TransportHolder) this.cacheDir;
        final TransportRoute prioritized = route.withPriority(event.priority);
        final EventBuilder builder = new EventBuilder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = holder.eventClock.getTime();
        builder.uptimeMillis = holder.uptimeClock.getTime();
        builder.transportName = s;
        // The payload bytes come from the transformer and are paired with this holder's Encoding.
        builder.payload = new ApplicationComponent(encoding, (byte[]) transformer.apply(event.payload));
        builder.code = null;
        final RoutedEvent built = builder.build();
        final EventScheduler scheduler = (EventScheduler) holder.scheduler;
        scheduler.getClass();
        final ScheduleTask task = new ScheduleTask(scheduler, prioritized, callback, built, 1);
        scheduler.executor.execute(task);
    }

    /**
     * Only kind 2 has a custom form; every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String) context + ", mProviderPackage: " + (String) rewardDir + ", mQuery: " + (String) binding + ", mCertificates:");
                // Each inner list becomes one bracketed group of quoted Base64 strings, so two
                // lists with one certificate each print as two such groups.
                for (int i = 0; i < ((List) dialog).size(); ++i) {
                    sb.append(" [");
                    final List list = (List) ((List) dialog).get(i);
                    for (int j = 0; j < list.size(); ++j) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                // The certificate-array count is always written as 0.
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
        }
    }
}
