/*
 * Bundles many unrelated roles into one class, chosen by the integer kind, with value holding the
 * object that role works on. Most methods cast value to the type their role expects, so calling a
 * method outside the holder's role throws ClassCastException. Only build(MultiLoaderFactory) and
 * toString branch on kind itself. The roles cover loader factories, a ContentInfo wrapper, a
 * Retrofit converter, gallery grid clicks, ad SDK callbacks that pass events to mediation
 * listeners, crash settings and breadcrumbs, GPUImage filter building from a shared edit state,
 * and a download callback that writes a response body into a file at an offset.
 */
package app.adapter

import analytics.EventReceiver
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.ContentInfo
import android.view.View
import app.ads.AdsUtils
import app.gallery.ui.MediaGridFragment
import breadcrumb.BreadcrumbSource
import com.bytedance.sdk.component.Og.pA.DX
import com.bytedance.sdk.component.Og.pA.KZx
import com.bytedance.sdk.component.Og.pA.Og_2
import com.bytedance.sdk.component.Og.pA.oX
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.lanbetec.albums.photo.editor.activity.MainActivity
import com.lanbetec.albums.photo.editor.utils.Utils
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError
import com.vungle.ads.w_2
import com.vungle.mediation.VungleInterstitialAdapter
import compat.ContentInfoAccess
import okhttp3.ResponseBody
import retrofit2.Converter
import crash.BreadcrumbRecorder
import crash.CoreTask
import crash.CrashCallable
import crash.CrashController
import crash.CrashUtils
import crash.TaskAwait
import crashsettings.SettingsSource
import app.filecache.DirectoryLayout as CrashFileStore
import adjust.AdjustSettings as EditState
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import flow.FlowSink
import flow.FlowSource
import flowimpl.CheckedCollector
import listing.ItemClickListener as GridItemListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import tracking.StateJson as BoundsJson
import limits.FilterRanges
import loader.Loader
import loader.LoaderFactory
import loader.ModelStore
import loader.MultiLoaderFactory
import loader.ResourceLoader
import loader.StoreLoader
import loader.UriFetcherFactory
import loader.UriLoader
import app.media.MediaItem
import mediastore.MediaStoreLoader
import androidx.viewpager.widget.ViewPager.OnPageChangeListener as PageChangeListener
import ads.pangle.PangleAppOpenAd
import preload.PreloadTask
import app.callback.DispatchTask as TaskContinuation
import tasks.SelectionAction as TaggedTransition
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Objects
import java.util.Optional
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared holder whose role is chosen by [kind]; [value] holds the object that role works on.
 */
open class TaggedHolder : LoaderFactory, PAGAppOpenAdInteractionListener, w_2, GridItemListener, ContentInfoAccess,
    ObjectConstructor<Any>, KZx, Converter<Any?, Optional<Any?>>, BreadcrumbSource, EventReceiver, PageChangeListener,
    FlowSource, UriFetcherFactory {
    /**
     * Fixed at construction; the constructors that set it also set a matching value, but nothing
     * later checks that the two still agree.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable after construction: registerBreadcrumbHandler replaces it and getInstance assigns it
     * after creating the holder, so a role's target object can change over the holder's life.
     */
    @JvmField
    var value: Any? = null

    /**
     * Kind 25 gets a fresh ModelStore(7) for the StoreLoader branch of build; every other kind
     * gets a two-slot IntArray, which getViewBounds fills with screen x and y.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            25 -> ModelStore(7)
            else -> IntArray(2)
        }
    }

    /**
     * Leaves value null and does not read flag, so value must be assigned before any method that
     * casts it, as getInstance does.
     */
    constructor(tag: Int, flag: Boolean) {
        kind = tag
    }

    /**
     * General form for callers that already have the role's object; value's runtime type decides
     * which methods can be called on the holder.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 24 is not one of the kinds build lists, so a holder made here reaches build's UriLoader
     * branch.
     */
    constructor(context: Context) {
        kind = 24
        value = context
    }

    /**
     * Kind 21 points value at the cached crash settings JSON file inside the store's files
     * directory; readCachedSettings reads that file back.
     */
    constructor(fileStore: CrashFileStore) {
        kind = 21
        value = File(fileStore.filesDir as File, "com.crashlytics.settings.json")
    }

    /**
     * Kind 9 wraps a platform ContentInfo; getClip, getFlags, getSource, getWrapped and toString
     * all read it.
     */
    constructor(info: ContentInfo) {
        kind = 9
        value = info
    }

    /**
     * Kind 2 wraps the bytes big-endian and caps the readable range at limit, which must lie
     * between 0 and bytes.size or Buffer.limit throws. Example: 10 bytes with limit 4 leaves
     * indices 0 to 3 readable for getInt16. The cast back is safe because limit returns the same
     * buffer.
     */
    constructor(bytes: ByteArray, limit: Int) {
        kind = 2
        value = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }

    /**
     * A long press puts the grid into selection mode, hides MainActivity's navigation when the
     * fragment is attached, and then toggles the pressed item. position must be a valid index into
     * the adapter's current list.
     */
    override fun onItemLongClick(position: Int) {
        // Cast the value to MediaGridFragment
        val fragment = value as MediaGridFragment

        // Get the item at the given position
        val path = (fragment.adapter.currentList[position] as MediaItem).path

        // Update user settings
        fragment.selectionBar.setSelectionMode(true)

        // host is null while the fragment is detached, and the let block then skips the navigation
        // change. When host is set, the cast assumes it is a MainActivity.
        val activity = fragment.host

        // Update the MainActivity UI
        activity?.let {
            val mainActivity = it as MainActivity
            mainActivity.setNavigationVisible(false)
        }

        // Toggle selection
        MediaGridFragment.toggleSelection(fragment, position)
    }

    /**
     * Delegates to the wrapped converter and wraps the result with ofNullable, so a null
     * conversion becomes Optional.empty rather than null. Exceptions from the inner converter
     * propagate unchanged.
     */
    override fun convert(body: Any?): Optional<Any?> {
        return Optional.ofNullable((value as Converter<ResponseBody, Any>).convert(
            (body as ResponseBody)
        )) as Optional<Any?>
    }

    /**
     * All three page-change callbacks have empty bodies, so registering this holder as a pager
     * listener has no effect on paging.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * value must be a suspend block that emits into a FlowSink. It receives a CheckedCollector
     * bound to the caller's coroutine context instead of the raw collector.
     */
    override suspend fun collect(collector: FlowSink) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend (FlowSink) -> Unit).invoke(safeCollector)
        } finally {
            // Runs on normal completion, on exceptions and on cancellation alike, so the checked
            // wrapper is always released.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * These ContentInfoAccess getters read straight from the wrapped ContentInfo, so they only
     * work on a holder built with the ContentInfo constructor or given a ContentInfo value.
     */
    override fun getClip(): ClipData {
        return (value as ContentInfo).clip
    }

    /**
     * Stores the handler in value and replaces whatever was there; onEvent reads it later and
     * records nothing while it is null.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbRecorder?) {
        value = handler

        Log.isLoggable(
            "FirebaseCrashlytics",
            3
        )
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return value as ContentInfo
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    /**
     * value must be a ContentResolver here. Each call creates a new fetcher that opens uri as a
     * ParcelFileDescriptor through that resolver.
     */
    override fun build(uri: Uri?): com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> {
        return com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(
            (value as ContentResolver),
            uri,
        )
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onItemClick(position: Int) {
        // Cast the value to MediaGridFragment
        val fragment = value as MediaGridFragment

        // Show an interstitial first unless ads are off
        if (!fragment.selectionBar.selectionMode) {
            // The follow-up action is a TaggedTransition carrying position, the tag 2 and this
            // holder, handed to showInterstitial so it runs through the ad flow; selection mode
            // bypasses the ad entirely.
            AdsUtils.showInterstitial(
                fragment.requireActivity(),
                TaggedTransition(
                    position, 2,
                    this
                )
            )
        } else {
            // Toggle selection without showing an ad
            MediaGridFragment.toggleSelection(fragment, position)
        }
    }

    /**
     * Worked cases: kind 1 gives a MediaStoreLoader over the Context, kind 25 a StoreLoader over
     * the ModelStore from the single-int constructor, kind 26 a ResourceLoader over Resources, and
     * any other kind a UriLoader wrapping this holder.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        // Pick the loader for this holder's kind
        return when (kind) {
            1 -> {
                MediaStoreLoader(
                    (value as Context),
                )
            }

            25 -> {
                StoreLoader(
                    (value as ModelStore),
                )
            }

            // The delegate is asked from factory on every build call, so ResourceLoader relies on
            // a loader from Uri to AssetFileDescriptor being registered there.
            26 -> {
                val assetLoader = factory.build(
                    Uri::class.java,
                    AssetFileDescriptor::class.java
                )
                ResourceLoader(
                    (value as Resources),
                    assetLoader
                )
            }

            else -> {
                UriLoader(
                    this
                )
            }
        } as Loader

    }

    /**
     * Has no body; value is kept after teardown.
     */
    override fun teardown() {
    }

    /**
     * Reads a big-endian short at an absolute index without moving the position, and returns -1
     * when fewer than two bytes remain from there. Example with limit 10: index 8 leaves 2 bytes
     * and reads, while index 9 leaves 1 and gives -1.
     */
    fun getInt16(position: Int): Short {
        return if ((value as ByteBuffer).remaining() - position >= 2) (value as ByteBuffer).getShort(
            position
        ) else -1
    }

    /** Reads the cached settings file, or returns null when it is missing or unreadable. */
    fun readCachedSettings(): JSONObject? {
        Log.isLoggable(
            "FirebaseCrashlytics",
            3
        )

        // Declared outside the try so finally can close it; it stays null when the file does not
        // exist.
        var fileInputStream: FileInputStream? = null
        var result: JSONObject? = null

        try {
            if ((value as File)
                    .exists()
            ) {
                fileInputStream = FileInputStream((value as File))
                result = JSONObject(CrashUtils.streamToString(fileInputStream))
            } else {
                Log.isLoggable(
                    "FirebaseCrashlytics",
                    2
                )
                result = null
            }
        } catch (e: Exception) {
            // An unreadable file or malformed JSON lands here, and result is still null because it
            // is only set after parsing succeeds.
            return result
        } finally {
            // Runs on both the early return in catch and the normal path, so the stream is closed
            // either way.
            CrashUtils.closeQuietly(fileInputStream)
        }

        return result
    }

    /**
     * Never returns: it always throws JsonIOException using the stored String as the message, so
     * Gson fails at the point it tries to create an instance.
     */
    override fun construct(): Any {
        throw JsonIOException((value as String))
    }

    /**
     * A null view gives bounds of all zeros. Otherwise the shared IntArray receives screen x and
     * y. Example: a 100 by 50 view at screen (20, 300) gives create(20, 300, 100, 50).
     */
    fun getViewBounds(v: View?): JSONObject {
        if (v == null) {
            return BoundsJson.create(
                0,
                0,
                0,
                0
            )
        }
        val viewWidth: Int = v.width
        val viewHeight: Int = v.height

        val array: IntArray = (value as IntArray)
        v.getLocationOnScreen(array)

        return BoundsJson.create(
            array[0],
            array[1],
            viewWidth,
            viewHeight
        )
    }

    /**
     * Builds a new group from the current edit state on each call. GPUImageFilterGroup applies
     * filters in the order they are added: brightness, contrast, saturation, sharpness, hue,
     * highlight/shadow, white balance, then the optional lookup. Each slider value goes through
     * Utils.interpolate with that filter's FilterRanges bounds.
     */
    fun buildFilters(): GPUImageFilterGroup {
        val group = GPUImageFilterGroup()
        group.addFilter(GPUImageBrightnessFilter(Utils.interpolate((value as EditState).brightness, FilterRanges.BRIGHTNESS_START, FilterRanges.BRIGHTNESS_END)))
        group.addFilter(GPUImageContrastFilter(Utils.interpolate((value as EditState).contrast, FilterRanges.CONTRAST_START, FilterRanges.CONTRAST_END)))
        group.addFilter(GPUImageSaturationFilter(Utils.interpolate((value as EditState).saturation, FilterRanges.SATURATION_START, FilterRanges.SATURATION_END)))
        group.addFilter(GPUImageSharpenFilter(Utils.interpolate((value as EditState).sharpness, FilterRanges.SHARPNESS_START, FilterRanges.SHARPNESS_END)))
        // Hue is interpolated between 0 and 360, the degree range GPUImageHueFilter takes.
        group.addFilter(GPUImageHueFilter(Utils.interpolate((value as EditState).hue, 0.0f, 360.0f)))
        group.addFilter(
            GPUImageHighlightShadowFilter(
                Utils.interpolate((value as EditState).shadows, 0.0f, 1.0f),
                Utils.interpolate(0, 1.0f, 0.0f)
            )
        )
        // Temperature is interpolated between 4000 and 8000, and the tint argument is fixed from
        // constants rather than taken from the edit state.
        group.addFilter(
            GPUImageWhiteBalanceFilter(
                Utils.interpolate((value as EditState).temperature, 4000.0f, 8000.0f),
                Utils.interpolate(50.0f.toInt(), 0.0f, -2.0f)
            )
        )
        // The lookup filter is added last, after every adjustment. Its strength is lutIntensity
        // interpolated up to OVERLAY_MAX.
        val state = value as EditState
        if (state.lutBitmap != null) {
            // The overlay filter is only added when an overlay is set
            val overlayFilter = GPUImageLookupFilter(Utils.interpolate(state.lutIntensity, 0.0f, FilterRanges.OVERLAY_MAX))
            overlayFilter.setBitmap((value as EditState).lutBitmap)
            group.addFilter(overlayFilter)
        }
        return group
    }

    /**
     * Holds the controller's monitor for the whole call, so concurrent crashes are handled one at
     * a time. It builds a CrashCallable stamped with the current time, chains it onto the common
     * worker's tail task, and waits for it. Any exception from the wait is swallowed, so the
     * method returns regardless of the outcome.
     */
    fun handleUncaughtException(settings: SettingsSource, thread: Thread, ex: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            Objects.toString(ex)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.executors.common
            val callable = CrashCallable(controller, currentTimeMillis, ex, thread, settings)
            val task: Task<*>
            // Queue the crash handling behind the worker's pending tasks
            synchronized(worker.tailLock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, TaskContinuation(callable, 26) as Continuation<Void, Task<Void>>)
                // The task is captured inside the lock, so the wait below targets this crash's
                // continuation even if another caller replaces tail right after.
                task = worker.tail
            }
            try {
                TaskAwait.await(task)
            } catch (e1: Exception) {
            }
        }
    }

    /**
     * Pangle app-open events are passed to the PangleAppOpenAd's adCallback, and each call is
     * skipped while that callback is null.
     */
    override fun onAdClicked() {
        // Get the callback from the PangleAppOpenAd instance.
        val callback = (value as PangleAppOpenAd).adCallback

        // Report the ad click to the callback.
        callback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        // Get the callback from the PangleAppOpenAd instance.
        val callback = (value as PangleAppOpenAd).adCallback

        // Call the onAdClosed() method on the callback.
        callback?.onAdClosed()
    }

    /**
     * A non-null callback is told the ad opened before the impression is reported.
     */
    override fun onAdShowed() {
        val appOpenAd = value as PangleAppOpenAd
        val callback = appOpenAd.adCallback

        // Check if the callback is not null.
        if (callback != null) {
            // Call the onAdOpened() and reportAdImpression() methods on the callback.
            callback.onAdOpened()
            appOpenAd.adCallback.reportAdImpression()
        }
    }

    /**
     * Records each analytics event as a breadcrumb. Example: name "open" with id=3 gives
     * $A$:{"name":"open","parameters":{"id":3}}. The timestamp is milliseconds since
     * core.startTime, and the work is submitted to the common executor. bundle must be non-null,
     * and a JSONException drops the event.
     */
    override fun onEvent(name: String?, bundle: Bundle?) {
        val handler = value as BreadcrumbRecorder?
        if (handler != null) {
            try {
                // Record the analytics event as a breadcrumb
                val message = "\$A\$:" + bundleToJsonEvent(bundle!!, name)
                val core = handler.core
                val elapsed = System.currentTimeMillis() - core.startTime
                core.executors.common.submit(CoreTask(core, elapsed, message, 0))
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Vungle interstitial events call the matching method on the result of j(adapter), only when
     * that result is non-null.
     */
    override fun onAdLoaded(ad: BaseAd) {
        // Get the adapter from the value object.
        val adapter = value as VungleInterstitialAdapter

        // If the mediation listener is not null, call the onAdLoaded() method on it.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter
                .j(adapter)!!
                .onAdLoaded(adapter)
        }
    }

    /**
     * The VungleError is converted to a Google Mobile Ads AdError before it is passed on.
     */
    override fun onAdFailedToLoad(ad: BaseAd, error: VungleError) {
        // Get the adapter from the value object.
        val adapter = value as VungleInterstitialAdapter

        // Get the AdError object from the VungleMediationAdapter.
        val adError: AdError = VungleMediationAdapter.getAdError(error)

        val errorMessage = adError.toString()

        // If the mediation listener is not null, call the onAdFailedToLoad() method on it.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter
                .j(adapter)!!
                .onAdFailedToLoad(
                    adapter, adError
                )
        }
    }

    override fun onAdImpression(ad: BaseAd) {
        // Empty
    }

    override fun onAdFailedToPlay(ad: BaseAd, error: VungleError) {
        VungleMediationAdapter.getAdError(error).toString()
    }

    override fun onAdStart(ad: BaseAd) {
        // Nothing to do here.
    }

    override fun onAdEnd(ad: BaseAd) {
        // Nothing to do here.
    }

    /**
     * A click is reported as both onAdClicked and then onAdOpened, with j(adapter) checked again
     * before each call.
     */
    override fun onAdClicked(ad: BaseAd) {
        // Get the adapter from the value object.
        val adapter = value as VungleInterstitialAdapter

        // If the mediation listener is not null, call the onAdClicked() method on it.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter
                .j(adapter)!!
                .onAdClicked(adapter)
        }

        // If the mediation listener is not null, call the onAdOpened() method on it.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter
                .j(adapter)!!
                .onAdOpened(adapter)
        }
    }

    /**
     * Passed on the same way as a click, again only when j(adapter) is non-null.
     */
    override fun onAdLeftApplication(ad: BaseAd) {
        // Get the adapter from the value object.
        val adapter = value as VungleInterstitialAdapter

        // Make sure the mediation listener is not null.
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter
                .j(adapter)!!
                .onAdLeftApplication(adapter)
        }
    }

    /**
     * Only kind 9 has a custom form, which wraps the platform ContentInfo's own string in
     * ContentInfoCompat{...}; other kinds use Any's default.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        // Shared instance holding the current edit state.
        @JvmField
        var sharedInstance: TaggedHolder? = null

        /**
         * Creates the instance lazily under the class monitor, so concurrent first calls still end
         * up with one holder. Because sharedInstance is a public var, any assignment made
         * elsewhere changes what later calls return.
         */
        @JvmStatic
        fun getInstance(): TaggedHolder {
            synchronized(TaggedHolder::class.java) {
                // Create the shared instance on first use.
                if (sharedInstance == null) {
                    // This constructor leaves value null, so a fresh EditState is set before the
                    // holder is published.
                    val holder = TaggedHolder(0, false)
                    holder.value = EditState()
                    sharedInstance = holder
                }

                return sharedInstance!!
            }
        }

        /**
         * Copies each bundle entry into a parameters object. org.json drops a key whose value is
         * null and throws JSONException for values it rejects, such as NaN doubles; that exception
         * reaches the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJsonEvent(bun: Bundle, eventName: String?): String {
            val result = JSONObject()

            val params = JSONObject()
            for (key in bun.keySet()) {
                val bundle: Any? = bun[key]
                params.put(key, bundle)
            }
            result.put("name", eventName)
            result.put("parameters", params)
            return result.toString()
        }
    }

    /**
     * A request failure marks the task unsuccessful and sets totalLength to -1, the same state
     * every failure path in the other pA leaves.
     */
    override fun pA(call: Og_2?, e: IOException?) {
        (value as PreloadTask).successful = false
        (value as PreloadTask).totalLength = -1L
    }

    override fun pA(call: Og_2?, response: DX?) {
        if (response == null) {
            (value as PreloadTask).successful = false
            (value as PreloadTask).totalLength = -1L
            return
        }

        // Declared outside the try so finally can close whichever was opened.
        var inputStream: InputStream? = null
        var responseBody: oX? = null

        try {
            (value as PreloadTask).successful = response.ZZv()
            if (!(value as PreloadTask).successful) {
                (value as PreloadTask).successful = false
                (value as PreloadTask).totalLength = -1L
            } else {
                responseBody = response.JG()
            }

            if ((value as PreloadTask).successful && responseBody != null) {
                (value as PreloadTask).totalLength = responseBody.pA() + (value as PreloadTask).startOffset
                inputStream = responseBody.KZx()
            }

            if (inputStream != null) {
                try {
                    val buffer = ByteArray(8192)
                    var tempStartPosition = (value as PreloadTask).startOffset
                    var inputBufferSize = 0
                    var downloadedBytes: Long = 0
                    var currentSize = 0

                    // Each read fills the rest of the 8192-byte buffer from index inputBufferSize,
                    // so several short reads can pile up before one write. Bytes are only written
                    // on a flush, which keeps downloadedBytes equal to a multiple of 8192 plus
                    // inputBufferSize. That makes downloadedBytes % 8192 == 0 exactly when the
                    // buffer is full.
                    while (inputBufferSize.let { currentSize = inputStream.read(buffer, it, 8192 - it); currentSize } != -1) {
                        inputBufferSize += currentSize
                        downloadedBytes += currentSize
                        // Write out on every full buffer and at the expected end of the content
                        val flush =
                            downloadedBytes % 8192L == 0L || downloadedBytes == (value as PreloadTask).totalLength - (value as PreloadTask).startOffset

                        (value as PreloadTask).listener.Sn()

                        (value as PreloadTask).listener.Wx()

                        // Example with pA() 10000: the first flush writes 8192 bytes, and the
                        // second flush fires when downloadedBytes reaches 10000 and writes the
                        // remaining 1808.
                        if (flush) {
                            // Seek and write form one step under lock, so other code synchronizing
                            // on the same lock cannot move the file pointer between them.
                            synchronized((value as PreloadTask).lock) {
                                val raf: RandomAccessFile = (value as PreloadTask).raf
                                val currentPosition: Int = tempStartPosition.toInt()
                                (value as PreloadTask).listener.Sn()

                                // The file position comes from tempStartPosition, so each write
                                // lands right after the last one, however many reads it took to
                                // fill the buffer. A failed write fails the task below.
                                raf.seek(currentPosition.toLong())
                                raf.write(buffer, 0, inputBufferSize)
                            }

                            // Moves the file offset past the bytes just written and empties the
                            // buffer, so the next read starts at index 0.
                            tempStartPosition += inputBufferSize
                            inputBufferSize = 0
                        }
                    }

                    (value as PreloadTask).listener.Wx()

                } catch (e1: Throwable) {
                    (value as PreloadTask).successful = false
                    (value as PreloadTask).totalLength = -1L
                }
            }
        } catch (e1: Throwable) {
            (value as PreloadTask).successful = false
            (value as PreloadTask).totalLength = -1L
        } finally {
            // Closes the stream, the body and the response, then calls finish only if the task is
            // still successful and the file is exactly totalLength bytes long, 14096 in the
            // example. Errors while closing or finishing are swallowed.
            try {
                inputStream?.close()
                responseBody?.close()
                response.close()
                if ((value as
                            PreloadTask).successful && (value as PreloadTask).file.length() == (value as PreloadTask).totalLength
                ) {
                    PreloadTask.finish(value as PreloadTask)
                }
            } catch (e1: Throwable) {
            }
        }
    }
}
