/*
 * Compresses each picked image in turn: Glide loads a bitmap bounded by a square derived from the
 * quality setting, the bitmap is written as a JPEG into the app image directory, and the media
 * scanner is asked to index it. Each written file is paired with its source and added to the
 * shared CompressState list. Progress and completion are reported on the main dispatcher: the
 * updater gets 1 per finished item, and the listener is called with null after the whole list is
 * processed. Missing sources and failed items are logged and skipped.
 */
package app.imagecompress

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.util.Log
import app.binding.ProgressUpdater
import app.gallery.ui.DialogActionListener
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import model.CompressedImage
import storage.AppDirs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressImagesSuspend(
    private val items: List<ImageItem>,
    private val options: CompressOptions,
    private val scope: ProgressUpdater,
    private val onDone: DialogActionListener
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation but drops it and delegates to the primary constructor.
     */
    constructor(items: List<ImageItem>, options: CompressOptions, scope: ProgressUpdater, onDone: DialogActionListener, completion: Continuation<*>?) : this(items, options, scope, onDone)

    override suspend fun invoke(p1: CoroutineScope) {
        val dir = AppDirs.imageDir
        if (!dir.exists()) dir.mkdirs()
        val list = items
        for (it in list) {
            // Higher quality means a smaller scale: quality 30 gives 0.7, so a 4000x3000 image
            // scales to 2800x2100 and the square bound below becomes 2100x2100.
            val scale = 1 - options.quality.toDouble() / 100f
            val targetW = it.width
            val targetH = it.height
            val targetXX = (targetW * scale).toInt()
            val targetYY = (targetH * scale).toInt()
            // Square bound from the smaller scaled side
            val targetWidth = Math.min(targetXX, targetYY)
            val targetHeight = targetWidth
            val sourcePath = File(it.path)
            // A missing source only logs a warning and never calls the progress updater, so the
            // progress count covers only items that are written.
            if (!sourcePath.exists()) {
                withContext(Dispatchers.Main) {
                    notifyMissing(scope)
                }
                continue
            }

            // Any failure is only logged; the item gets no record and no progress, and the loop
            // moves on to the next item. A cancellation ends the loop.
            try {
                val futureTarget = Glide.with(options.context)
                    .asBitmap()
                    .load(it.path)
                    .override(targetWidth, targetHeight)
                    .submit()

                try {
                    // get() blocks the running thread until Glide delivers the bitmap or throws; a
                    // failure here jumps to the generic catch below.
                    val resized = futureTarget.get()
                    resized.height
                    resized.width

                    // The same setting is inverted for JPEG quality: quality 30 gives 70.
                    val value = (100 - options.quality)
                    // The name comes from the current time in milliseconds.
                    val compressedFile = File(
                        AppDirs.imageDir,
                        "compressed_${System.currentTimeMillis()}.jpg"
                    )
                    FileOutputStream(compressedFile).use {
                        resized.compress(
                            Bitmap.CompressFormat.JPEG,
                            value,
                            it
                        )
                    }
                    // Indexing runs in the background, and its callback is ignored, so the loop
                    // does not wait for it.
                    MediaScannerConnection.scanFile(
                        options.context,
                        arrayOf(compressedFile.absolutePath),
                        arrayOf("image/jpeg")
                    ) { _, _ -> }
                    // A record is added only if the output file exists after writing.
                    if (compressedFile.exists()) {
                        CompressState.compressedImages.add(
                            CompressedImage(
                                sourcePath,
                                compressedFile
                            )
                        )
                    }
                } finally {
                    // Release the finished Glide load
                    Glide.with(options.context).clear(futureTarget)
                }

                // Reached only after the load and the write both succeed, so failed items never
                // advance the progress.
                withContext(Dispatchers.Main) {
                    notifyProgress(
                        scope
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so that the generic Exception handler below does not swallow
                // cancellation and keep the loop running.
                throw e
            } catch (e: Exception) {
                Log.e("ImageCompressorViewMode", "resizeImage failed: ${e.message}")
            }


        }
        // Runs once after every item has been tried, including any that were skipped or failed.
        withContext(Dispatchers.Main) {
            onDone.invoke(null)
        }
    }
}

/** Counts one more image done on the progress dialog. */
private fun notifyProgress(updater: ProgressUpdater) {
    updater.invoke(1)
}

/** A picked image whose file is gone: logged and left out. */
private fun notifyMissing(updater: ProgressUpdater) {
    Log.w("ImageCompressorViewMode", "source file missing")
}
