package app.imagecompress

import androidx.lifecycle.ViewModel
import holder.ContextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** View model of the image picker: the latest list of picker rows (images and day headers). */
class MediaRepository(@JvmField val context: ContextHolder) : ViewModel() {
    @JvmField
    val state = MutableSharedFlow<List<ImageItem>>(replay = 1)

    /** Loads the images from MediaStore into state. */
    class Suspend(private val repository: MediaRepository) : suspend (CoroutineScope) -> Unit {
        constructor(repository: MediaRepository, completion: Continuation<*>?) : this(repository)

        override suspend fun invoke(p1: CoroutineScope) = MediaStoreQuerySuspend(repository)()
    }
}
