/*
 * Reads the picker activity's view model, cast to MediaRepository, and collects its replaying
 * state flow into a VideoListCollector built with 2. A SharedFlow collect never completes, so this
 * runs until its scope is cancelled.
 */
package app.imagecompress

import app.collector.VideoListCollector
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows every list the image picker's repository publishes. */
class ImagePickerFlowCollector(private val activity: IcImagePickerActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored.
     */
    constructor(activity: IcImagePickerActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: CoroutineScope) {
        (activity.`viewModel$delegate`.value as MediaRepository).state.collect(VideoListCollector(activity, 2))
    }
}
