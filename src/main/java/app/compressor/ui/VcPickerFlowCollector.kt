/*
 * Feeds the video picker's media list into its screen. VcPickerFlowCollector is a suspend lambda
 * whose invoke collects MediaRepository's mediaFlow into a VideoListCollector, which receives each
 * emission.
 */
package app.compressor.ui

import app.collector.VideoListCollector
import app.media.MediaRepository
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the flow keeps emitting. It returns only when the flow completes, or
 * ends when the calling scope is cancelled.
 */
suspend fun collectPickerFlow(activity: VcVideoPickerActivity) {
    (activity.viewModel.value as MediaRepository).mediaFlow.collect(VideoListCollector(activity, 3))
}

/** The picker's collecting coroutine, as started by VcVideoPickerActivity. */
class VcPickerFlowCollector(private val activity: VcVideoPickerActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation argument and builds the same collector as the primary constructor.
     */
    constructor(activity: VcVideoPickerActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: CoroutineScope) = collectPickerFlow(activity)
}
