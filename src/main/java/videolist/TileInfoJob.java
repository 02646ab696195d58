/*
 * Reads a video's duration with MediaMetadataRetriever, then runs a second job of the same class,
 * built with the formatted duration, through withContext on the main dispatcher to fill the cell's
 * duration and size texts. The label field carries the job across that suspension: it is set
 * before withContext, so when invokeSuspend is resumed it returns at once instead of reading the
 * file again.
 */
package videolist;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import com.lanbetec.albums.photo.editor.utils.Utils;

import app.compressor.model.MediaItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Reads a picker video's duration off the main thread, then (kind 1, on the main thread) shows
 * the duration and size on its cell.
 */
public final class TileInfoJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem item;
    public final VideoTileViewHolder holder;
    public final String duration;
    /**
     * 0 before the read; 1 once the main-thread step has been handed off.
     */
    public int label;

    public TileInfoJob(MediaItem item, VideoTileViewHolder holder, Continuation completion) {
        this(item, holder, null, completion);
    }

    public TileInfoJob(MediaItem item, VideoTileViewHolder holder, String duration, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.holder = holder;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the three fields into a fresh job whose label is 0. withContext reaches this
        // through invoke with its real completion, which is why the inner job can be built with a
        // null one.
        return new TileInfoJob(item, holder, duration, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TileInfoJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (duration != null) {
            holder.binding.durationText.setText(duration);
            holder.binding.sizeText.setText(Utils.formatFileSize(item.size));
            return Unit.INSTANCE;
        }
        if (label != 0) {
            return Unit.INSTANCE;
        }
        long millis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(holder.adapter.context, item.uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing key or an unreadable source leaves millis at 0, which formats as 00:00.
            millis = value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            e.getMessage();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        label = 1;
        // formatElapsedTime takes seconds, so 125000 ms becomes 125 s and shows as 02:05.
        Object done = BuildersKt.withContext(Dispatchers.getMain(), new TileInfoJob(item, holder, DateUtils.formatElapsedTime(millis / 1000), null), this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
