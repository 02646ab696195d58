package app.media

import androidx.lifecycle.ViewModel
import app.compressor.model.MediaItem
import context.ContextHolder
import kotlinx.coroutines.flow.MutableSharedFlow

/** View model of the video picker: the latest list of picker rows (videos and date headers). */
class MediaRepository(@JvmField val context: ContextHolder) : ViewModel() {
    @JvmField
    val mediaFlow = MutableSharedFlow<List<MediaItem>>(replay = 1)
}
