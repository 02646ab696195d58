/*
 * Emits the new media list into repository state only when its set of items differs from the
 * latest cached list, so changes in order or in duplicates alone trigger no emit.
 */
package app.imagecompress

class UpdateMediaListSuspend(
    private val repository: MediaRepository,
    private val newItems: ArrayList<ImageItem>
) {
    suspend operator fun invoke() {
        val state = repository.state
        val oldList = state.replayCache.firstOrNull()


        val changed = oldList?.toSet() != newItems.toSet()
        if (changed) {
            state.emit(newItems)
        }
    }
}
