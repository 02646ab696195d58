/*
 * Runs as a two-state coroutine. The first pass asks the adapter's favourite DAO about item.path.
 * It turns that answer, a mediaType of 3 and item.selected into visibility codes, then switches to
 * the main dispatcher to apply them through a VisibilityUpdateCoroutine on the holder. invoke
 * builds a fresh copy with create and runs it, so each launch starts at label 0.
 */
package app.gallery.pager;

import app.media.MediaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend block of a grid cell, started on the IO dispatcher: looks the item up in the favourites
 * table, then sets the cell's favourite badge, video badge and selection check on the main thread.
 */
public final class FavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaAdapter adapter;
    public final MediaItem item;
    public final MediaHolder holder;
    public int label;

    public FavoriteCoroutine(MediaAdapter adapter, MediaItem item, MediaHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavoriteCoroutine(adapter, item, holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoriteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                boolean favorite = adapter.favoriteDao.isFavorite(item.path);
                // 0 and 8 are View.VISIBLE and View.GONE. For example, a selected video that is
                // not a favourite gives 8, 0, 0.
                int favoriteVisibility = favorite ? 0 : 8;
                int videoVisibility = item.mediaType == 3 ? 0 : 8;
                int checkVisibility = item.selected ? 0 : 8;
                // Set before the call so that, if withContext suspends, resumption enters case 1
                // instead of repeating the lookup.
                label = 1;
                Object done = BuildersKt.withContext(Dispatchers.getMain(),
                        new VisibilityUpdateCoroutine(holder, favoriteVisibility, videoVisibility, checkVisibility, null), this);
                // When suspended, the marker goes back to the caller and this object is resumed
                // later. Otherwise the update has already run and the block finishes.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                // Resumed after the main-thread update. This rethrows any failure from it,
                // otherwise it ends the block.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
