package app.collector

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity
import kotlinx.coroutines.flow.FlowCollector

/** Hands each published list to a picker's adapter: kind 2 the image picker, 3 the video picker. */
class VideoListCollector(private val activity: Any, private val kind: Int) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        when (kind) {
            2 -> (activity as IcImagePickerActivity).adapter.submitList(value)
            else -> (activity as VcVideoPickerActivity).adapter().submitList(value)
        }
    }
}
