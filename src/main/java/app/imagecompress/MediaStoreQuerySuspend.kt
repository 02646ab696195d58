/*
 * Queries MediaStore for non-empty images, newest first, and builds a flat list in which a header
 * item holding a day number precedes the first image of each day. Because rows arrive sorted by
 * date added, descending, all images of one day are contiguous and sit under a single header. The
 * finished list is handed to UpdateMediaListSuspend on the main dispatcher.
 */
package app.imagecompress

import android.provider.MediaStore
import app.store.MediaStoreUris
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaStoreQuerySuspend(
    private val repository: MediaRepository
) {
    suspend operator fun invoke() {
        val resultList = ArrayList<ImageItem>()
        // Holds day numbers that already have a header, so each day gets exactly one.
        val seenDays = HashSet<Long>() // track days to insert headers

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT
        )

        // Restricts the query to image rows with a size above zero.
        val selection =
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} AND ${MediaStore.Files.FileColumns.SIZE} > 0"
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"

        MediaStoreUris.FILES_URI.let { uri ->
            val cursor = repository.context.context.contentResolver
                .query(
                    uri,
                    projection, selection, null, sortOrder
                )
            // If the query returns null, no rows are read, and an empty list is still passed on
            // below.
            cursor?.use { cursor ->
                val dateIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                val sizeIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val dataIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val idIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val widthIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
                val heightIndex =
                    cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)


                while (cursor.moveToNext()) {
                    val path = cursor.getString(dataIndex)
                    val size = cursor.getLong(sizeIndex)
                    val id = cursor.getLong(idIndex)
                    val width = cursor.getInt(widthIndex)
                    val height = cursor.getInt(heightIndex)

                    // DATE_ADDED is in seconds, so it is converted to milliseconds before the days
                    // are derived.
                    val dateInMillis = cursor.getLong(dateIndex) * 1000

                    // Convert to "days since epoch"
                    val dayStart = dateInMillis / (24 * 60 * 60 * 1000)

                    // Insert header if first occurrence of this day
                    if (dayStart !in seenDays) {
                        seenDays.add(dayStart)
                        resultList.add(
                            ImageItem(
                                date = dayStart
                            )
                        )
                    }

                    // Add the actual image item
                    resultList.add(
                        ImageItem(
                            id = id,
                            width = width,
                            height = height,
                            path = path,
                            size = size
                        )
                    )
                }
            }
        }
        resultList.size
        // The state update runs on the main dispatcher, while the query above runs on the caller's
        // context.
        withContext(Dispatchers.Main) {
            UpdateMediaListSuspend(
                repository,
                resultList
            )()
        }
    }
}
