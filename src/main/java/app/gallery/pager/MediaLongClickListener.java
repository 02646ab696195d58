/*
 * Forwards a long click on a media cell to the adapter's FavoriteRepository as onItemLongClick,
 * passing the holder's current adapter position.
 */
package app.gallery.pager;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final MediaHolder holder;

    public MediaLongClickListener(MediaAdapter mediaAdapter, MediaHolder mediaHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
        MediaHolder mediaHolder = this.holder;
        Intrinsics.checkNotNullParameter(mediaHolder, "this$1");
        mediaAdapter.albumDao.onItemLongClick(mediaHolder.getAdapterPosition());
        // Returning true marks the long click as consumed, so no regular click follows it.
        return true;
    }
}
