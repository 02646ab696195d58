/*
 * Runs as a two-state coroutine. The first pass formats the length of item.path with
 * Utils.formatFileSize, then switches to the main dispatcher to hand the text to a LabelUpdateJob
 * for the holder. invoke makes a fresh copy through create, so each launch starts at label 0.
 */
package app.media.list;

import com.lanbetec.albums.photo.editor.utils.Utils;

import java.io.File;

import app.imagecompress.ImageItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** Reads the size of a picker image's file off the main thread and shows it on its cell. */
public final class LabelLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageItem item;
    public final ImageViewHolder holder;
    public int label;

    public LabelLoadJob(ImageItem item, ImageViewHolder holder, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LabelLoadJob(item, holder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so passing anything else throws
        // ClassCastException, although create itself ignores it.
        return ((LabelLoadJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // File.length returns 0 for a missing file, including an item with the default
                // empty path. Such a cell shows the formatted size of 0 rather than failing.
                String text = Utils.formatFileSize(new File(item.path).length());
                // Set before withContext so that a resumption after suspension enters case 1
                // instead of reading the file again.
                label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), new LabelUpdateJob(holder, text, null), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed after the main-thread update. This rethrows any failure from it,
                // otherwise it ends the block.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
