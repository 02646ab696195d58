/*
 * Holds static helpers reached through the companion object: gated ad loading and display, a
 * packed-array hash chain, a vector path-data parser, HTTP cache helpers, serial descriptor
 * builders, and view, media-share and database utilities. Every ad method first reads the stored
 * configuration through getAdsResponse, which parses JSON from sharedPreferences on each call, so
 * sharedPreferences must be assigned before any ad method runs. Each ad method also requires
 * isNetworkAvailable to report a validated network. Loaded banner and native ads, load flags, the
 * last interstitial time and the pending close callback live in AdsHelper, so repeated calls with
 * the same key reuse or skip work instead of reloading. interstitialShownCount is the only
 * companion field these methods write.
 */
package app.ads

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ads2.AdCallback
import app.ads2.AdsHelper
import app.ads2.BannerListener
import app.ads2.InterstitialLoadCallback
import app.ads2.NativeAdStyle
import checks.Equality
import com.applovin.impl.Q_2
import com.lanbetec.albums.photo.editor.R
import com.lanbetec.albums.photo.editor.activity.MyApplication
import com.lanbetec.albums.photo.editor.ads2.AdsResponse
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.Gson
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.StructureKind
import descriptors.TypeParameterDescriptor
import encoding.TypeHolder
import errors.SubtypeErrors
import androidx.appcompat.app.AppCompatActivity as ActivityHost
import java.io.IOException
import java.util.Date
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import app.media.MediaItem
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import path.PathSegment
import polymorphic.PolymorphicBase
import constants.MediaStoreUris
import tasks.DelayedDismiss

abstract class AdsUtils {
    abstract fun mergeValues(key: String, values: List<*>): List<*>?

    public companion object {

        // @JvmField exposes this as a bare static field, so Java code reads and writes it without
        // accessors. showInterstitial compares it with the configured adsClick and increments it
        // each time that method does not show the progress dialog.
        @JvmField
        var interstitialShownCount = 4
        // getAdsResponse reads this on every call, so it must be assigned before any ad method is
        // called. Otherwise Kotlin throws UninitializedPropertyAccessException.
        lateinit var sharedPreferences: SharedPreferences
        @JvmField
        var adsLoaded = false
        @JvmField
        var count = 0
        @JvmField
        var enabled = false
        @JvmField
        var active = false
        // Interstitial loads started in this process, capped by interPrSession.
        @JvmField
        var pendingCount = 0
        @JvmField
        var clickCounter = 0
        @JvmField
        var reduceClickCounter = false
        // Set when an ad is clicked or on screen, so that coming back to the app shows no app-open ad.
        @JvmField
        var bannerAdsEnabled = false
        @JvmField
        var nativeAdsEnabled = false

        // Maps a single-bit flag to its bit position: 1 gives 0, 16 gives 4 and 256 gives 8. Zero,
        // combined flags such as 3, and anything above 256 all throw.
        @JvmStatic
        fun flagToIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        // Keeps a's bits where mask is 0 and takes b's bits where mask is 1. For example,
        // a=0b1010, b=0b0101 and mask=0b0011 give 0b1000 or 0b0001 = 0b1001. The infix and/or
        // calls evaluate left to right, which yields exactly this grouping.
        @JvmStatic
        fun mergeBits(a: Int, b: Int, mask: Int) = a and mask.inv() or (b and mask)

        // Finds an entry in a bucket chain and unlinks it, returning its 0-based index, or -1 if
        // it is absent. The table holds the 1-based index of each bucket's first entry, with 0
        // meaning empty. Each links element packs the entry's hash bits outside valMask together
        // with the 1-based index of the next entry in its low bits. valMask must be a run of low
        // one bits smaller than the table length, because hash and valMask indexes the table
        // directly.
        @JvmStatic
        fun findHashIndex(
            key0: Any?, key1: Any?,
            valMask: Int, table: Any,
            links: IntArray,
            keys: Array<Any?>, keys2: Array<Any?>?,
        ): Int {
            // The low bits select the bucket. The high bits are compared against each entry's
            // stored bits before the more costly Equality.equal calls.
            val hash = Kind.hashOf(key0)
            val hash1 = hash and valMask
            // A stored value of 0 marks an empty bucket, which is why entries are stored 1-based.
            var next = getPackedValue(hash1, table)
            if (next == 0) return -1
            val keyMask = valMask.inv()
            val hashWithoutValue = hash and keyMask
            var prev = -1
            while (true) {
                // Converts the stored 1-based link to an index into links, keys and keys2.
                val index = next - 1
                val keyInTable = links[index]
                // A match needs the same high hash bits, equal key0, and an equal key1 as well
                // when a second key array is supplied.
                if (keyInTable and keyMask == hashWithoutValue && Equality.equal(
                        key0,
                        keys[index]
                    ) && (keys2 == null || Equality.equal(key1, keys2[index]))
                ) {
                    val nextInTable = keyInTable and valMask
                    // If the match heads the chain, the bucket now points to its successor.
                    // Otherwise only the predecessor's low link bits are replaced and its hash
                    // bits are kept. For example, with valMask 0xFF, a predecessor of 0x1200 | 5
                    // and a successor of 9, the predecessor becomes 0x1209.
                    if (prev == -1) {
                        setPackedValue(hash1, nextInTable, table)
                    } else {
                        links[prev] = mergeBits(links[prev], nextInTable, valMask)
                    }
                    return index
                }
                // A zero link ends the chain without a match.
                val nextIndex = keyInTable and valMask
                if (nextIndex == 0) return -1
                prev = index
                next = nextIndex
            }
        }

        // Narrows value to the table's element type. getPackedValue masks the result back to
        // unsigned, so, for example, 200 is stored in a ByteArray as -56 and read back as 200.
        @JvmStatic
        fun setPackedValue(hash: Int, value: Int, table: Any) {
            val slot = hash
            when (table) {
                is ByteArray -> table[slot] = value.toByte()
                is ShortArray -> table[slot] = value.toShort()
                else -> (table as IntArray)[slot] = value
            }
        }

        // The 255 and 65535 masks undo sign extension, so byte and short tables hold 0..255 and
        // 0..65535.
        @JvmStatic
        fun getPackedValue(hash: Int, table: Any): Int = when (table) {
            is ByteArray -> table[hash].toInt() and 255
            is ShortArray -> table[hash].toInt() and 65535
            else -> (table as IntArray)[hash]
        }

        // Creates a hash table sized for the given bucket count, using the smallest element type that fits
        @JvmStatic
        fun newTable(buckets: Int): Any {
            // Accepts only powers of two from 2 to 2^30. For example, 3 fails because
            // highestOneBit(3) is 2, and 1 fails the lower bound.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
            }
            // Up to 256 buckets use bytes and up to 65536 use shorts. Larger tables use ints,
            // which saves memory on small tables.
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        @JvmField
        var defaultBufferSize: Int = 2

        @JvmStatic
        fun castOrThrow(
            thisRef: PolymorphicBase,
            type: TypeHolder,
            value: Any,
        ) {
            type.module()
            val klass = thisRef.baseClass
            if (klass.java.isInstance(value)) {
                kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(null, 1)
            }
            // simpleName is null for anonymous and local classes, so the full toString form is
            // used for the error text instead.
            val instanceClass: KClass<*> = value::class
            val actual = instanceClass.simpleName ?: instanceClass.toString()
            SubtypeErrors.throwNotRegistered(actual, klass)
            // Control only reaches this line if throwNotRegistered returns. As a result, the
            // method never completes normally.
            throw NullPointerException()
        }

        // Builds a coroutine from block with receiver as its receiver and completion as its final
        // continuation. It is intercepted so it starts on completion's dispatcher, then it is
        // resumed with Unit through the cancellable path. resumeCancellableWith is an internal
        // coroutines API, which is why the opt-in annotation is needed.
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun <T> startCoroutineSafely(
            block: suspend Continuation<*>.() -> T,
            receiver: Continuation<*>,
            completion: Continuation<T>,
        ) {
            try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (throwable: Throwable) {
                completion.resumeWith(Result.failure(throwable))
                throw throwable
            }
        }

        // Reads ThreadConfig.useWorkerThread on every call. Nothing is cached here.
        @JvmStatic
        fun useWorkerThread(): Boolean = ThreadConfig.useWorkerThread

        // Returns a new array of newSize that either truncates or pads with zeros. For example,
        // [1,2,3] becomes [1,2] at size 2 and [1,2,3,0,0] at size 5. parsePathData uses it to trim
        // its oversized buffer down to the count actually parsed.
        @JvmStatic
        fun copyFloatArray(values: FloatArray, newSize: Int): FloatArray {
            if (newSize < 0) throw IllegalArgumentException()
            val oldSize = values.size
            if (oldSize < 0) throw java.lang.ArrayIndexOutOfBoundsException()
            val copyLength = Math.min(newSize, oldSize)
            val newArray = FloatArray(newSize)
            System.arraycopy(values, 0, newArray, 0, copyLength)
            return newArray
        }

        // Only the ordering is checked. Equal indices, meaning an empty range, pass, and negative
        // values are not rejected here.
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        // Splits vector path data into one PathSegment per command letter, each carrying its
        // numeric arguments. The first character is taken as the first command because end starts
        // at 1. For example, "M10,20L30-5z" gives M[10,20], L[30,-5] and z[].
        @JvmStatic
        fun parsePathData(pathData: String): Array<PathSegment> {
            val segments = ArrayList<PathSegment>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Move to the next command letter; an exponent 'e'/'E' is not one
                while (end < pathData.length) {
                    val c = pathData[end]
                    // The product of the two differences is at most zero exactly when c lies
                    // within 'A'..'Z' or 'a'..'z'. 'e' and 'E' are excluded so that exponents such
                    // as 1e-5 stay inside their number.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Trims spaces and control characters, so whitespace between commands produces no
                // argument tokens.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    // Close-path commands take no arguments.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // The segment length bounds the number count, since each number uses
                            // at least one character.
                            val parsed = FloatArray(segment.length)
                            val length = segment.length
                            var parsedCount = 0
                            // Starts at 1 to skip the command letter.
                            var valueStart = 1
                            while (valueStart < length) {
                                var afterExponent = false
                                var seenDot = false
                                var foundSeparator = false
                                var keepSeparator = false
                                var valueEnd = valueStart
                                while (valueEnd < segment.length) {
                                    // Scans one number. A space or comma ends it and is consumed.
                                    // A '-' or a second '.' ends it but belongs to the next
                                    // number, so "30-5" gives 30 and -5, and ".5.5" gives 0.5 and
                                    // 0.5.
                                    when (segment[valueEnd]) {
                                        ' ' -> {
                                            afterExponent = false
                                            foundSeparator = true
                                        }
                                        'E', 'e' -> afterExponent = true
                                        ',' -> {
                                            afterExponent = false
                                            foundSeparator = true
                                        }
                                        '-' -> {
                                            // A minus that is not right after an exponent starts a new number
                                            if (valueEnd != valueStart && !afterExponent) {
                                                foundSeparator = true
                                                keepSeparator = true
                                            }
                                            afterExponent = false
                                        }
                                        '.' -> {
                                            // A second dot starts a new number
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                foundSeparator = true
                                                keepSeparator = true
                                            }
                                            afterExponent = false
                                        }
                                        else -> afterExponent = false
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    valueEnd++
                                }
                                // Empty tokens, such as those between ", " or a leading separator,
                                // are skipped instead of being parsed.
                                if (valueStart < valueEnd) {
                                    parsed[parsedCount] = segment.substring(valueStart, valueEnd).toFloat()
                                    parsedCount++
                                }
                                // Separators that start the next number are not stepped over.
                                // Spaces and commas are.
                                valueStart = if (keepSeparator) valueEnd else valueEnd + 1
                            }
                            values = copyFloatArray(parsed, parsedCount)
                        } catch (e: NumberFormatException) {
                            // Reports the whole segment text so that the failing command can be
                            // found.
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    segments.add(PathSegment(segment[0], values))
                }
                // The next segment begins at the command letter just found.
                start = end
                end++
            }
            // The outer loop stops once end reaches the length, so a single trailing command
            // letter such as the z in "...L30-5z" is added here with no arguments.
            if (end - start == 1 && start < pathData.length) {
                segments.add(PathSegment(pathData[start], FloatArray(0)))
            }
            return segments.toTypedArray()
        }

        @JvmStatic
        fun copyPathSegments(segments: Array<PathSegment>): Array<PathSegment> {
            // Builds a new array and passes every element through PathSegment's copy constructor.
            return Array(segments.size) { PathSegment(segments[it]) }
        }

        // Converts to seconds since 1904-01-01
        @JvmStatic
        fun toMacEpochSeconds(date: Date): Long {
            // Integer division truncates the milliseconds before the offset is added. For example,
            // 1500 ms after the Unix epoch gives 1 + 2082844800 = 2082844801.
            return date.time / 1000L + 2082844800L
        }

        // Shows one banner per addId, created once and then cached in AdsHelper.bannerViews. If
        // ads are off, no banner unit is configured or the network is not validated, the container
        // is left as it is. addId serves only as the cache key; the unit id always comes from the
        // stored configuration.
        @JvmStatic
        fun loadBannerAd(activity: ActivityHost, addId: String, container: FrameLayout) {
            if (getAdsResponse().adsStatus && getAdsResponse().googleBanner.length > 0
                && isNetworkAvailable(activity)
            ) {
                val response = getAdsResponse()
                val bannerMap = AdsHelper.bannerViews
                val adView = bannerMap[addId]
                // On the first call for this addId, a new AdView is built and requested. On later
                // calls the cached view is moved into this container.
                if (adView == null) {
                    val isIdSame = Ref.BooleanRef()
                    isIdSame.element = true
                    val bannerAds = AdView(activity)
                    val rootView = LayoutInflater.from(activity).inflate(
                        R.layout.banner_view,
                        container,
                        false
                    ) as LinearLayout
                    // While the request is in flight, the container holds the inflated banner_view
                    // layout. What happens on load or failure is up to BannerListener, which
                    // receives the container and the view.
                    container.removeAllViews()
                    container.addView(rootView)
                    bannerAds.adUnitId = response.googleBanner
                    val adRequest = AdRequest.Builder().build()
                    val displayMetrics = activity.resources.displayMetrics
                    // The anchored adaptive size uses the screen width in dp. For example, 1080 px
                    // at density 2.625 gives 411.
                    val adSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            activity,
                            (displayMetrics.widthPixels / displayMetrics.density).toInt()
                        )
                    bannerAds.setAdSize(adSize)
                    bannerAds.loadAd(adRequest)
                    // The view is cached before loading finishes, so a second call for the same
                    // addId reuses the pending view instead of sending another request.
                    bannerMap[addId] = bannerAds
                    bannerAds.adListener = BannerListener(
                        isIdSame,
                        container,
                        bannerAds
                    )
                } else {
                    // A View can have only one parent, and adding it while it is still attached
                    // elsewhere throws. It is therefore detached from its previous container
                    // first.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    container.removeAllViews()

                    container.addView(adView)
                }
            }
        }

        @JvmStatic
        fun urlToCacheKey(url: HttpUrl): String {
            // The key is the MD5 digest of the URL's UTF-8 text in lowercase hex, always 32
            // characters. Equal URL strings share an entry.
            return url.toString().encodeUtf8().md5().hex()
        }

        @JvmStatic
        fun readInt(source: BufferedSource): Int {
            try {
                // readDecimalLong throws NumberFormatException when no digits come first. The
                // catch block turns that into an IOException, so callers only have to handle
                // IOException.
                val result = source.readDecimalLong()
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                // Anything left on the line, or a value outside 0..Int.MAX_VALUE, is rejected. For
                // example, "42\n" gives 42, while "42x\n" fails with the text 42x in the message.
                if (result < 0L || result > Int.MAX_VALUE.toLong() || line.length > 0) {
                    throw IOException("expected an int but was \"$result$line\"")
                }
                return result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        @JvmField
        var workerThread: Thread? = null

        // Collects the field names of every Vary header into one case-insensitive, sorted set. For
        // example, "Vary: Accept-Encoding, User-Agent" plus "vary: accept-encoding" gives
        // {Accept-Encoding, User-Agent}. "*" is kept as an ordinary element.
        @JvmStatic
        fun parseVaryHeaders(headers: Headers): Set<String> {
            var result: TreeSet<String>? = null
            for (i in 0..<headers.size) {
                if (!"Vary".equals(headers.name(i), ignoreCase = true)) {
                    continue
                }

                val value = headers.value(i)
                if (result == null) {
                    // The set is created lazily, so responses without Vary return the shared empty
                    // set with no allocation.
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                for (varyField in value.split(',')) {
                    result.add(varyField.trim())
                }
            }
            return result ?: emptySet()
        }

        @JvmStatic
        fun invariantProjection(type: KType): KTypeProjection {
            // Wraps the type with invariant variance, which is the same projection
            // KTypeProjection.invariant builds.
            return KTypeProjection(KVariance.INVARIANT, type)
        }

        // Passes the same configuration and network checks as the other ad methods, but the call
        // made is loadAd on the application's appOpenManager. Whether an ad then appears depends
        // on that manager. A null manager makes this a no-op.
        @JvmStatic
        fun showAppOpenAd(context: Context, adId: String) {
            if (getAdsResponse().adsStatus && adId.length > 0
                && isNetworkAvailable(context)
            ) {
                MyApplication.instance.appOpenManager?.loadAd(
                    context,
                    adId
                )
            }
        }

        // Renders the native ad cached under uniqueKey into the container. Failing that, it shows
        // a style-specific placeholder layout and starts at most one request per key. When ads are
        // off, adId is empty or the network is unvalidated, the container is cleared.
        @JvmStatic
        fun loadNativeAd(
            context: Activity,
            container: FrameLayout,
            adType: NativeAdStyle,
            adId: String,
            uniqueKey: String,
        ) {
            if (getAdsResponse().adsStatus
                && adId.length > 0
                && isNetworkAvailable(context)
            ) {
                val nativeAd = AdsHelper.nativeAds[uniqueKey]
                if (nativeAd != null) {
                    AdsHelper.populateNativeAd(context, adType, container, nativeAd)
                } else {

                    // This when is used as an expression over the enum, so adding a NativeAdStyle
                    // will not compile until it gets a layout here.
                    val layoutResId = when (adType) {
                        NativeAdStyle.LARGE_NATIVE -> R.layout.native_large_ad_layout
                        NativeAdStyle.LARGE_NATIVE_BANNER -> R.layout.native_popup_ad_layout
                        NativeAdStyle.SMALL_NATIVE_BANNER -> R.layout.native_medium_ad_layout
                        NativeAdStyle.SMALL_NATIVE -> R.layout.native_small_ad_layout
                    }

                    val adView = LayoutInflater.from(context)
                        .inflate(layoutResId, container, false) as LinearLayout

                    container.removeAllViews()
                    container.addView(adView)


                    val nativeLoadStatus = AdsHelper.nativeLoadStatus
                    val isLoading = nativeLoadStatus[uniqueKey]
                    // A null or false flag means no request is pending for this key. Setting it
                    // before the loader is built keeps repeated calls from starting a second
                    // request; those calls still replace the placeholder. This method never clears
                    // the flag.
                    if (isLoading == null || isLoading == false) {
                        nativeLoadStatus[uniqueKey] = true
                        val adLoaderBuilder = AdLoader.Builder(
                            context,
                            adId
                        ).forNativeAd(
                            Q_2(
                                uniqueKey, context, adType, container
                            )
                        ).withAdListener(
                            com.google.ads.mediation.e_2(
                                uniqueKey, container
                            )
                        )
                            .withNativeAdOptions(
                                NativeAdOptions.Builder().setVideoOptions(
                                    VideoOptions.Builder().setStartMuted(true).build()
                                ).build()
                            )

                        val adLoader = adLoaderBuilder.build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    }
                }
            } else {
                container.removeAllViews()
            }
        }

        // Parses the JSON stored under adsDataV1 on every call, so each call returns a fresh
        // object and reflects the latest stored value. A missing key yields a default AdsResponse.
        // Malformed JSON makes Gson throw, and the exception reaches every ad method.
        @JvmStatic
        fun getAdsResponse(): AdsResponse {
            val gson = sharedPreferences.getString("adsDataV1", null)
            return if (gson == null) AdsResponse() else Gson().fromJson(
                gson,
                AdsResponse::class.java
            )
        }

        // Runs builderAction on a new builder and takes the element count from the names it
        // collected, always with kind CLASS. For example, a blank name such as "  " fails the
        // require check.
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            vararg typeParameters: TypeParameterDescriptor,
            builderAction: (DescriptorBuilder) -> Unit,
        ): Descriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = DescriptorBuilder(serialName).apply(builderAction)
            return Descriptor(
                serialName,
                StructureKind.CLASS,
                sdBuilder.elementNames.size,
                typeParameters.asList(),
                sdBuilder
            )
        }

        @JvmStatic
        fun shareFiles(context: Context, selectedMediaItems: List<MediaItem>) {
            // Only items marked selected are shared.
            val mediaStoreUris = ArrayList<Uri>()
            for (mediaItem in selectedMediaItems) {
                if (mediaItem.selected) {
                    val id = mediaItem.id
                    // mediaType 1 selects the image collection and any other value selects video.
                    // The id is appended as the last path segment, so image id 42 becomes
                    // IMAGE_URI/42.
                    val contentUri = if (mediaItem.mediaType == 1) MediaStoreUris.IMAGE_URI else MediaStoreUris.VIDEO_URI
                    val uri = Uri.withAppendedPath(contentUri, id.toString())
                    mediaStoreUris.add(uri)
                }
            }

            // Create a share intent for multiple media items
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                setType("*/*")
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, mediaStoreUris)
            }

            // Start the share activity
            val chooser = Intent.createChooser(shareIntent, "Share files")
            context.startActivity(chooser)
        }

        // Works like buildDescriptor but for any kind except CLASS, which the second require
        // rejects.
        @JvmStatic
        fun buildStructuredDescriptor(
            serialName: String,
            kind: Kind,
            vararg typeParameters: TypeParameterDescriptor,
            builderAction: (DescriptorBuilder) -> Unit,
        ): Descriptor {
            require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = DescriptorBuilder(serialName).apply(builderAction)
            return Descriptor(
                serialName,
                kind,
                sdBuilder.elementNames.size,
                typeParameters.asList(),
                sdBuilder
            )
        }

        @JvmStatic
        fun resolveResourceId(attr: Int, context: Context): Int {
            // Reads attr from the platform Animation_Activity style rather than from the context's
            // theme. If that style does not define the attribute, the result is -1.
            val array = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val result: Int = array.getResourceId(0, -1)
            // A TypedArray must be recycled after use. The value is read before recycling because
            // the array cannot be used afterwards.
            array.recycle()
            return result
        }

        // Calls setText only when the displayed characters would actually change. Null and empty
        // text count as equal, and the same instance returns at once. For plain, non-Spanned text,
        // characters are compared one by one, so a String "abc" over a displayed styled "abc" is
        // skipped. Spanned text is compared with equals.
        @JvmStatic
        fun setTextIfChanged(textView: TextView, charSequence: CharSequence?) {
            val current = textView.text
            if (charSequence !== current && (charSequence != null || current.length != 0)) {
                val isSpanned = charSequence is Spanned
                if (!isSpanned) {
                    val isEqualCheck =
                        (charSequence == null) == (current == null) && (charSequence == null || charSequence.length == current.length) && (charSequence == null || (0 until charSequence.length).all {
                            charSequence[it] == current[it]
                        })
                    if (isEqualCheck) return
                } else if (charSequence == current) {
                    return
                }
                textView.setText(charSequence)
            }
        }

        @JvmStatic
        fun findHintFromParents(info: EditorInfo, connection: InputConnection?, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks up the view hierarchy; the parents are not used
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Adds a no-op ValueAnimator at the front of the caller's list and plays the whole list
        // together. Its duration is the latest delay plus duration among the animators, so it
        // spans them all. For example, A (delay 100, duration 300) and B (0, 250) give a 400 ms
        // filler. An empty list gives a 0 ms filler.
        @JvmStatic
        fun playTogetherWithDelay(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            var maxEndTime: Long = 0
            val animatorCount = animators.size
            for (index in 0..<animatorCount) {
                val animator = animators[index]
                val delay = animator.getStartDelay()
                val duration = animator.getDuration()
                val endTime = delay + duration
                maxEndTime = Math.max(maxEndTime, endTime)
            }
            val dummyAnim = ValueAnimator.ofInt(0, 0)
            dummyAnim.setDuration(maxEndTime)
            // This changes the list the caller passed in, and each call adds another filler.
            animators.add(0, dummyAnim as Animator)
            animatorSet.playTogether(animators)
        }

        // Drops Room's FTS content sync triggers
        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
            // All trigger names are read and the cursor is closed before any DROP runs, so no
            // query is open while the schema changes.
            val triggers = buildList<String>(10) {
                db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
            }
            for (trigger in triggers) {
                // Only triggers whose names start with Room's FTS sync prefix are dropped; all
                // others are left in place.
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $trigger")
                }
            }
        }

        /** Ads load only on a validated network (isNetworkAvailable). */
        @JvmStatic
        fun canLoadAds(context: Context): Boolean = isNetworkAvailable(context)

        // Returns true only when there is an active network whose capabilities include VALIDATED,
        // meaning the system has confirmed that it reaches the internet. A connection without that
        // confirmation, such as one behind a sign-in page, returns false. Reading the active
        // network requires the ACCESS_NETWORK_STATE permission.
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            }
            return false
        }

        @JvmStatic
        fun resolveDrawable(context: Context, resId: Int): Drawable? {
            // Resolves the drawable through AppCompat's internal resource manager rather than
            // through context.getDrawable.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        // Controls interstitial frequency. Below the adsClick threshold, it only counts and
        // continues. At or above the threshold, it shows the progress dialog if an interstitial is
        // loaded and at least interInterval seconds have passed; otherwise it starts a load and
        // continues. If ads are unavailable, the callback fires at once. For example, with
        // adsClick 3 and interInterval 30, a loaded ad last shown 20 s ago takes the load branch
        // and the count becomes 5.
        @JvmStatic
        fun showInterstitial(
            activity: Activity,
            callback: AdCallback,
        ) {
            if (getAdsResponse().adsStatus && getAdsResponse().googleInterstitial.length > 0
                && isNetworkAvailable(activity)
            ) {
                val response = getAdsResponse()
                // The callback is stored in AdsHelper.closeCallback so that later code can
                // continue the caller's flow. The branches here that continue immediately read it
                // back from there.
                AdsHelper.closeCallback = callback
                val showFreq = response.adsClick
                val currentTime = System.currentTimeMillis()
                val interval = currentTime - AdsHelper.lastInterstitialTime

                if (interstitialShownCount >= showFreq) {
                    if (AdsHelper.interstitialAd != null && interval >= response.interInterval * 1000) {
                        // This branch does not call the callback or change the count. After 1200
                        // ms a DelayedDismiss built with the activity and the dialog runs on the
                        // main thread.
                        val dialog = Dialog(activity)
                        val dialogView = activity.layoutInflater.inflate(
                            R.layout.custom_ads_progress_dialog, null, false
                        )
                        dialog.setContentView(dialogView as FrameLayout)
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedDismiss(
                                6, activity, dialog
                            ), 1200
                        )
                        // A full-screen window with a transparent background shows only the
                        // dialog's own layout over the activity.
                        dialog.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.show()
                    } else {
                        // A new load is started, and the caller is then let through straight away
                        // instead of being made to wait for it.
                        AdsHelper.loadInterstitial(activity, response)
                        AdsHelper.closeCallback?.onAdClosed()
                        interstitialShownCount++
                    }
                } else {
                    AdsHelper.closeCallback?.onAdClosed()
                    interstitialShownCount++
                    // Just increment count until we hit the frequency threshold
                }
            } else {
                callback.onAdClosed()
            }
        }

        // Loads an interstitial with the given id while a non-cancelable progress dialog is shown.
        // The dialog is handed to InterstitialLoadCallback, and nothing in this method dismisses
        // it. When ads are off, adId is empty or the network is unvalidated, the callback is
        // called immediately instead.
        @JvmStatic
        fun loadInterstitialAd(activity: Activity, adId: String, callback: AdCallback) {
            if (getAdsResponse().adsStatus && adId.length > 0
                && isNetworkAvailable(activity)
            ) {
                // The callback is stored before the load starts, so it is already in place
                // whenever InterstitialLoadCallback receives the result.
                AdsHelper.closeCallback = callback
                // Create and show the dialog
                val dialog = Dialog(activity)
                val dialogView = activity.layoutInflater.inflate(
                    R.layout.custom_ads_progress_dialog, null, false
                )
                dialog.setContentView(dialogView as FrameLayout)
                // Neither the back button nor a touch outside closes the dialog, so the user stays
                // on it until other code dismisses it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    activity, adId, adRequest,
                    InterstitialLoadCallback(activity, dialog, 0)
                )

                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.show()
            } else {
                callback.onAdClosed()
            }
        }
    }
}
