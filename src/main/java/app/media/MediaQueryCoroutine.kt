/*
 * Builds a fresh list on each run from a MediaStore cursor, then compares it with the single
 * replayed value of repository.mediaFlow before emitting.
 */
package app.media

import android.content.ContentUris
import android.provider.MediaStore
import app.compressor.model.MediaItem
import app.store.MediaStoreUris
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the videos from MediaStore, newest first, with a header row before each day's first
 * video, and publishes the list when it differs from the last one.
 */
class MediaQueryCoroutine(private val repository: MediaRepository) : suspend (CoroutineScope) -> Unit {
    constructor(repository: MediaRepository, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(p1: CoroutineScope) {
        val items = ArrayList<MediaItem>()
        // This column order fixes the cursor indexes below: 0 is the id, 1 the size and 2 the date
        // added.
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED
        )
        // query may return null, which leaves items empty. use closes the cursor even if reading
        // throws.
        repository.context.appContext.contentResolver.query(
            MediaStoreUris.VIDEO_URI, projection, "${MediaStore.Video.Media.SIZE} > 0", null,
            "${MediaStore.Video.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            var lastHeader = ""
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // DATE_ADDED is in seconds, so it is scaled to milliseconds before formatting.
                // Consecutive rows that format to the same text share one header.
                val header = MediaStoreUris.DATE_FORMAT.format(cursor.getLong(2) * 1000)
                if (header != lastHeader) {
                    items.add(MediaItem(0, null, 0, header))
                    lastHeader = header
                }
                items.add(MediaItem(id, ContentUris.withAppendedId(MediaStoreUris.VIDEO_URI, id), cursor.getLong(1), ""))
            }
        }
        // Uses List equality, so the first run always emits because the replay cache starts empty,
        // even when the list is empty. An identical later result is not re-emitted.
        if (repository.mediaFlow.replayCache.firstOrNull() != items) {
            repository.mediaFlow.emit(items)
        }
    }
}
