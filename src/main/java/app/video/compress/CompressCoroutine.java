/*
 * A suspend lambda runs as a small state machine keyed on label. State 0 registers the current
 * Job, then takes the URIs in order: each one is resolved to a path, compressed into the files
 * folder with progress posted to the UI thread, and handed to SaveVideoToGalleryJob. It then
 * switches to the main dispatcher to open the result screen, and state 1 is where it resumes
 * afterwards. The session object supplies the activity, the dialog binding and the total count to
 * every progress update.
 */
package app.video.compress;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import app.compressor.ui.CompressSession;
import app.compressor.ui.ProgressUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import options.CompressOptions;
import options.CompressParams;
import task.VideoCompressTask;

/**
 * The video compression run, off the main thread: for each picked video it resolves a file path,
 * compresses it into the app's files folder (progress on the dialog), saves the result into
 * Movies/compressed videos and records it; then it opens the results on the main thread. Its job
 * is kept in GalleryVideoSaver.savedFiles so that VcActivity can cancel it.
 */
public final class CompressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Uri> uris;
    public final Context context;
    public final CompressOptions options;
    public final CompressParams params;
    public final CompressSession session;
    /**
     * State-machine position: 0 before the first step and 1 once the main-thread step has been
     * requested. Any other value reaches the IllegalStateException.
     */
    public int label;

    public CompressCoroutine(List<Uri> uris, Context context, CompressOptions options, CompressParams params, CompressSession session, Continuation continuation) {
        super(2, continuation);
        this.uris = uris;
        this.context = context;
        this.options = options;
        this.params = params;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured arguments into a fresh instance, so each coroutine start gets its
        // own label, beginning at 0.
        return new CompressCoroutine(uris, context, options, params, session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance tied to the given continuation and runs its first step at once.
        return ((CompressCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The job is added before the loop and removed in finally. VcActivity can
                // therefore cancel it during any file, and the list does not keep it after an
                // exception or cancellation.
                Job job = JobKt.getJob(getContext());
                GalleryVideoSaver.savedFiles.add(job);
                try {
                    for (int i = 0; i < uris.size(); i++) {
                        // Checked at the top of each pass: if the job was cancelled, a
                        // CancellationException is thrown before the next file starts, which skips
                        // the remaining files and the result screen.
                        JobKt.ensureActive(getContext());
                        // Effectively final copy of i for the progress lambda; it counts finished
                        // files, e.g. 0 while the first video compresses.
                        final int done = i;
                        String path = (String) new ResolveUriPathJob(context, uris.get(i), null).invokeSuspend(Unit.INSTANCE);
                        // The output name is taken by index from params.outputNames, so that list
                        // needs an entry for every URI; for the name clip the file is
                        // filesDir/clip.mp4.
                        File destination = new File(context.getFilesDir(), params.outputNames.get(i) + ".mp4");
                        VideoCompressTask task = VideoCompressTask.compress(path, destination, params.quality,
                                percent -> session.activity.runOnUiThread(new ProgressUpdater(done, percent, session.binding, session.total)));
                        new SaveVideoToGalleryJob(task, context, options, false, params, i, session, path, null).invokeSuspend(Unit.INSTANCE);
                        // After a file is saved, progress moves to i + 1 finished at 0 percent,
                        // e.g. 3 of 5 after the third file.
                        session.activity.runOnUiThread(new ProgressUpdater(i + 1, 0f, session.binding, session.total));
                    }
                } finally {
                    GalleryVideoSaver.savedFiles.remove(job);
                }
                label = 1;
                // label is set to 1 before the suspending call so that a later resume lands in
                // case 1; if withContext suspends, the marker is returned and the rest runs on
                // resume.
                if (BuildersKt.withContext(Dispatchers.getMain(), new OpenResultScreenJob(session, null), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                // Resumption after the result-screen job: rethrows its failure, otherwise
                // completes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
