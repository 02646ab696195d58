package app.compressor.ui

import app.collector.VideoListCollector
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity

suspend fun collectPickerFlow(activity: VcVideoPickerActivity) {
    // Suspends while mediaFlow keeps emitting; each value goes to VideoListCollector.
    activity.viewModel.value.mediaFlow.collect(VideoListCollector(activity, 3))
}
