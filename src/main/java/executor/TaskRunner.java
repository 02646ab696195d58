/*
 * Packs many unrelated small jobs into one Runnable whose behavior depends on the integer kind,
 * with payload and target as the two operands that each job casts to its own types. run() switches
 * on kind. Depending on the kind, a job hands a future's outcome to a callback, finishes or
 * schedules background work, drives camera and GL rendering, posts player messages, or drains task
 * queues. Any kind outside 0 to 23 runs payload as a task under a NamedThreadFactory's settings.
 * toString() gives custom text only for kinds 0 and 20, and drain() is the loop behind kind 20.
 * The constructor used must match the kind, because every case casts its fields without checking
 * and a mismatch throws ClassCastException.
 */
package executor;

import compat.IcComponentProvider;
import compat.IcCompareComponent;

import worker.ApplicationComponent;

import render.FrameRenderer;

import gl.TextureTarget;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import com.bytedance.sdk.openadsdk.core.Wx.ZZv.KZx;

import player.PlayerHolder;

import androidx.work.ListenableWorker;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import release.Releasable;

import java.util.concurrent.Future;

import typeface.TypefaceAttachment;

import com.lanbetec.albums.photo.editor.editor.sticker.Sticker;

import video.VideoSource;

import pending.PendingCallback;

import results.ResultSource;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.StrictMode;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DifferAccess;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.Logger;

import com.bumptech.glide.d_2;
import com.lanbetec.albums.photo.editor.editor.sticker.StickerView;

import serial.SerialExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusAccess;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import queue.TaskQueue;

import pool.WorkerPool;

import dispatch.BatchDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import threading.NamedThreadFactory;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch taken in run() and toString(). It is fixed at construction.
     */
    public final int kind;
    /**
     * This is not final because kinds 20 and 23 overwrite it with the task currently being run.
     * Kind 20 also sets it back to null between tasks.
     */
    public Object payload;
    /**
     * The object the job acts on, such as a callback, executor, renderer, worker or queue.
     */
    public final Object target;

    /**
     * Kind 21 uses the EventBus as target and a fresh pending-post queue as payload. Each run
     * delivers one post taken from that queue.
     */
    public TaskRunner(EventBus eventBus) {
        this.kind = 21;
        this.target = eventBus;
        this.payload = EventBusAccess.newQueue();
    }

    @Override
    public String toString() {
        // Kind 20 names the running task when payload holds one. Otherwise it turns the executor's
        // state code into a word, and codes outside 1 to 4 print as null.
        switch (this.kind) {
            case 0:
                // The class's simple name with the callback as its one value.
                return TaskRunner.class.getSimpleName() + "{" + (FutureCallback) this.target + "}";
            case 20:
                Runnable currentlyRunning = (Runnable) this.payload;
                String str;
                if (currentlyRunning != null) {
                    str = "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                } else {
                    switch (((SerialExecutor) this.target).state) {
                        case 1:
                            str = "IDLE";
                            break;
                        case 2:
                            str = "QUEUING";
                            break;
                        case 3:
                            str = "QUEUED";
                            break;
                        case 4:
                            str = "RUNNING";
                            break;
                        default:
                            str = "null";
                            break;
                    }
                    str = "SequentialExecutorWorker{state=" + str + "}";
                }
                return str;
            default:
                return super.toString();
        }
    }

    /**
     * Generic constructor. The caller must pass objects of the types that the chosen kind casts
     * payload and target to.
     */
    public TaskRunner(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 20 starts with no current task. drain() fills payload only while a task is running.
     */
    public TaskRunner(SerialExecutor executionSequencer) {
        this.kind = 20;
        this.payload = null;
        this.target = executionSequencer;
    }

    /**
     * Same as the three-argument form, but target comes before payload.
     */
    public TaskRunner(int kind, Object target, Object payload, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 7 uses the worker wrapper as target and, as payload, the future that will hold the
     * worker's result.
     */
    public TaskRunner(ApplicationComponent workerWrapper, Future future, String tag) {
        this.kind = 7;
        this.target = workerWrapper;
        this.payload = future;
    }

    @Override
    public final void run() {
        int runCount = 0;
        switch (this.kind) {
            // If getting the value throws ExecutionException, only its cause goes to onFailure. A
            // RuntimeException or Error goes to onFailure as is. onSuccess is called only when no
            // exception escaped.
            case 0:
                FutureCallback futureCallback = (FutureCallback) this.target;
                ListenableTask listenableFuture = (ListenableTask) this.payload;
                Object futureValue;
                try {
                    futureValue = d_2.y(listenableFuture);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    futureCallback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error t) {
                    Throwable thrown = t;
                    futureCallback.onFailure(thrown);
                    return;
                }
                futureCallback.onSuccess(futureValue);
                return;
            case 1:
                // Copies target into the provider's public target field.
                IcComponentProvider terminalStopCallback = (IcComponentProvider) this.payload;
                Object triggerManager = this.target;
                terminalStopCallback.target = triggerManager;
                return;
            case 2:
                Application app = (Application) this.payload;
                IcComponentProvider callback = (IcComponentProvider) this.target;
                app.unregisterActivityLifecycleCallbacks(callback);
                return;
            // Invokes a stop method reflectively on payload, with target and false as arguments.
            // The three-argument variant with a reason string is used when it exists. Only a plain
            // RuntimeException whose message starts with "Unable to stop" is rethrown. Subclasses
            // of RuntimeException and every other throwable are dropped here.
            case 3:
                try {
                    if (IcCompareComponent.performStopWithReason != null) {
                        IcCompareComponent.performStopWithReason.invoke(this.payload, new Object[]{this.target, Boolean.FALSE, "AppCompat recreation"});
                        return;
                    } else {
                        IcCompareComponent.performStop.invoke(this.payload, new Object[]{this.target, Boolean.FALSE});
                        return;
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable t) {
                    return;
                }
            case 4:
                // Nothing is applied when the font holder has no attachment.
                TypefaceAttachment action = (TypefaceAttachment) ((fonts.FontHolder) this.payload).attachment;
                Typeface font = (Typeface) this.target;
                if (action != null) {
                    action.applyTypeface(font);
                    return;
                }
                return;
            case 5:
                ((androidx.core.util.Consumer) this.payload).accept(this.target);
                return;
            case 6:
                Sticker item = (Sticker) this.payload;
                StickerView stickerView = (StickerView) this.target;
                // Adds the payload sticker to the target view.
                stickerView.addSticker(item);
                return;
            case 7:
                // Blocks on the worker's future. A non-null result is logged and stored on the
                // wrapper. A null result is logged as an error and not stored. Cancellation is
                // logged as info, and interruption or an execution failure is logged as an error.
                ApplicationComponent workerWrapper = (ApplicationComponent) this.target;
                try {
                    try {
                        ListenableWorker.Result result = (ListenableWorker.Result) ((Future) this.payload).get();
                        if (result == null) {
                            Logger logger = Logger.get();
                            String tag = ApplicationComponent.TAG;
                            String workerClassName = workerWrapper.spec.workerClassName;
                            logger.error(tag, workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        } else {
                            Logger logger2 = Logger.get();
                            String tag2 = ApplicationComponent.TAG;
                            String workerClassName2 = workerWrapper.spec.workerClassName;
                            logger2.debug(tag2, String.format("%s returned a %s result.", workerClassName2, result));
                            workerWrapper.result = result;
                            return;
                        }
                    } catch (CancellationException e) {
                        Logger cancelLogger = Logger.get();
                        String tag3 = ApplicationComponent.TAG;
                        cancelLogger.info(tag3, workerWrapper.spec.workerClassName + " was cancelled", e);
                        return;
                    } catch (InterruptedException | ExecutionException e) {
                        Logger failureLogger = Logger.get();
                        String tag4 = ApplicationComponent.TAG;
                        failureLogger.error(tag4, workerWrapper.spec.workerClassName + " failed because it threw an exception/error", e);
                        return;
                    }
                } finally {
                    // Runs on every path above, including the null, cancelled and failed ones, so
                    // finishWork() follows each outcome.
                    workerWrapper.finishWork();
                }
            case 8:
                Logger dispatchLogger = Logger.get();
                String tag5 = dispatch.BatchDispatcher.TAG;
                // The scheduler takes an array, so the single spec is wrapped in one of length 1.
                WorkSpec[] requestArr = {(WorkSpec) this.payload};
                dispatchLogger.debug(tag5, "Scheduling work " + requestArr[0].id);
                BatchDispatcher dispatcher = (BatchDispatcher) this.target;
                dispatcher.scheduler.schedule(requestArr);
                return;
            case 9:
                Camera renderingProcessor = (Camera) this.payload;
                // glGenTextures needs a current GL context on this thread. The new texture name
                // backs the SurfaceTexture that the camera previews into, and the renderer keeps
                // it.
                int[] textureIds = new int[1];
                GLES20.glGenTextures(1, textureIds, 0);
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureIds[0]);
                FrameRenderer renderer = (FrameRenderer) this.target;
                renderer.surfaceTexture = surfaceTexture;
                try {
                    // The renderer is also set as the preview callback, so it receives preview
                    // frames. An IOException from these calls is printed and ends the job, so the
                    // preview is not started.
                    renderingProcessor.setPreviewTexture(renderer.surfaceTexture);
                    renderingProcessor.setPreviewCallback(renderer);
                    renderingProcessor.startPreview();
                    return;
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                    return;
                }
            case 10:
                GPUImageFilter program = (GPUImageFilter) this.payload;
                FrameRenderer renderer2 = (FrameRenderer) this.target;
                // The old program is destroyed only after the field points at the new one. The new
                // program is then initialized if needed, made current and given the renderer's
                // output size.
                GPUImageFilter oldProgram = renderer2.program;
                renderer2.program = program;
                if (oldProgram != null) {
                    oldProgram.destroy();
                }
                renderer2.program.ifNeedInit();
                GLES20.glUseProgram(renderer2.program.getProgram());
                renderer2.program.onOutputSizeChanged(renderer2.outputWidth, renderer2.outputHeight);
                return;
            case 11:
                Bitmap sourceBmp = (Bitmap) this.payload;
                FrameRenderer renderer3 = (FrameRenderer) this.target;
                // Odd widths are padded to an even width before upload.
                Bitmap evenBmp = null;
                // For example, a 101x50 source is drawn at the origin of a transparent 102x50
                // ARGB_8888 bitmap, and that copy is uploaded instead of the source.
                if (sourceBmp.getWidth() % 2 == 1) {
                    evenBmp = Bitmap.createBitmap(sourceBmp.getWidth() + 1, sourceBmp.getHeight(), Bitmap.Config.ARGB_8888);
                    evenBmp.setDensity(sourceBmp.getDensity());
                    Canvas canvas = new Canvas(evenBmp);
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawBitmap(sourceBmp, 0.0f, 0.0f, null);
                    renderer3.getClass();
                } else {
                    renderer3.getClass();
                }
                Bitmap uploadBmp = evenBmp != null ? evenBmp : sourceBmp;
                // The existing textureId is passed in and the returned id is stored. The padded
                // copy is recycled right after upload.
                renderer3.textureId = OpenGlUtils.loadTexture(uploadBmp, renderer3.textureId);
                if (evenBmp != null) {
                    evenBmp.recycle();
                }
                // The size is taken from the source bitmap, so the 101-wide example still records
                // 101 before updateSize() runs.
                renderer3.imageWidth = sourceBmp.getWidth();
                renderer3.imageHeight = sourceBmp.getHeight();
                renderer3.updateSize();
                return;
            case 12:
                TextureTarget glRenderView = (TextureTarget) this.target;
                // The mask is uploaded only while no mask texture exists (id -1) and the bitmap is
                // non-null and not recycled. Any other case does nothing.
                if (glRenderView.maskTextureId == -1) {
                    Bitmap newBlurMask = (Bitmap) this.payload;
                    if (newBlurMask != null && !newBlurMask.isRecycled()) {
                        GLES20.glActiveTexture(33987);
                        int textureId = OpenGlUtils.loadTexture(newBlurMask, -1);
                        glRenderView.maskTextureId = textureId;
                        return;
                    }
                    return;
                }
                return;
            case 13:
                KZx holder = (KZx) this.target;
                SurfaceTexture st = (SurfaceTexture) this.payload;
                // Kinds 13 to 15 share one pattern: make sure the holder has a handler, then post
                // the payload to it with that kind's message code. Nothing is sent if there is
                // still no handler.
                PlayerHolder.ensureHandler(holder);
                if (PlayerHolder.getHandler(holder) != null) {
                    PlayerHolder.getHandler(holder).obtainMessage(111, st).sendToTarget();
                    return;
                }
                return;
            case 14:
                KZx holder2 = (KZx) this.target;
                SurfaceHolder sh = (SurfaceHolder) this.payload;
                PlayerHolder.ensureHandler(holder2);
                if (PlayerHolder.getHandler(holder2) != null) {
                    PlayerHolder.getHandler(holder2).obtainMessage(110, sh).sendToTarget();
                    return;
                }
                return;
            case 15:
                KZx playerHolder = (KZx) this.target;
                VideoSource videoHolder = (VideoSource) this.payload;
                PlayerHolder.ensureHandler(playerHolder);
                if (PlayerHolder.getHandler(playerHolder) != null) {
                    PlayerHolder.getHandler(playerHolder).obtainMessage(107, videoHolder).sendToTarget();
                    return;
                }
                return;
            case 16:
                ArrayList callbacks = (ArrayList) this.payload;
                ResultSource resultSource = (ResultSource) this.target;
                // Each pending callback receives the source's current data as its value and is
                // then notified with its own target and that value.
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    PendingCallback callback2 = (PendingCallback) it.next();
                    Object value = resultSource.data;
                    callback2.value = value;
                    callback2.notifyChange(callback2.target, value);
                }
                return;
            case 17:
                Releasable toRelease = (Releasable) this.payload;
                Runnable toRun = (Runnable) this.target;
                // release() runs whether or not the task throws. An exception from the task still
                // propagates after the release.
                try {
                    toRun.run();
                    return;
                } finally {
                    toRelease.release();
                }
            case 18:
                DifferAccess.latch((Runnable) this.target, (DiffUtil.DiffResult) this.payload);
                return;
            case 19:
                // Works on the worker's private lock and future through workerField(), holding the
                // lock for the whole check.
                Object lock = workerField(this.target, "lock");
                synchronized (lock) {
                    // While the constraints are unmet, the worker's future is completed with a
                    // retry result. Otherwise it is chained to the payload future and follows that
                    // future's outcome.
                    if ((Boolean) workerField(this.target, "areConstraintsUnmet")) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                        ListenableWorker.Result result2 = ListenableWorker.Result.retry();
                        ((SettableFuture) workerField(worker, "future")).set(result2);
                        return;
                    }
                    ((SettableFuture) workerField(this.target, "future")).setFuture((ListenableFuture) this.payload);
                }
                return;
            case 20:
                try {
                    // An Error escaping drain() puts the executor back to state 1 under the queue
                    // lock before it is rethrown. The next drain can then claim the executor
                    // again.
                    drain();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                        throw e;
                    }
                }
            case 21:
                // Each run consumes exactly one pending post. An empty queue means the run was
                // scheduled without a matching post and throws.
                Object task = EventBusAccess.poll(this.payload);
                if (task != null) {
                    EventBusAccess.invokeSubscriber((EventBus) this.target, task);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 22:
                Continuation tcs = (Continuation) this.payload;
                Exception error = (Exception) this.target;
                // Resumes the continuation with the target exception as a failure result. Going
                // through intercepted() lets the continuation's interceptor decide where it
                // resumes.
                IntrinsicsKt.intercepted(tcs).resumeWith(ResultKt.createFailure(error));
                return;
            case 23:
                // Runs up to 16 queued tasks, then hands the queue back to the pool.
                TaskQueue taskQueue;
                // The first task is the payload; later ones are polled from the queue. A throwable
                // is passed to the coroutine exception handler and does not end the loop. An empty queue ends the
                // run with no dispatch.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    taskQueue = (TaskQueue) this.target;
                    Runnable nextTask = taskQueue.pollTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++runCount < 16);
                WorkerPool pool = taskQueue.pool;
                pool.getClass();
                pool.dispatch(taskQueue, this);
                return;
            default:
                // A daemon factory installs a StrictMode policy that detects network access with
                // penaltyDeath, so network use from the task ends the process.
                if (((NamedThreadFactory) this.target).daemon) {
                    StrictMode.ThreadPolicy strictPolicy = new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
                    StrictMode.setThreadPolicy(strictPolicy);
                }
                // Throwables from the task are logged here and not rethrown.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable t) {
                    ((NamedThreadFactory) this.target).policy.getClass();
                    // The throwable is logged only when the "GlideExecutor" tag is loggable at
                    // level 6. In every case it stops here.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                    return;
                }
        }
    }

    /**
     * The loop behind kind 20. Under the queue lock it checks for state 4 and returns at once
     * without running anything if found. Otherwise it claims the executor by setting state 4 and
     * adding one to runCount. It then runs queued tasks one at a time until the queue is empty.
     */
    public void drain() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!started) {
                        if (((SerialExecutor) this.target).state == 4) {
                            return;
                        }
                        SerialExecutor executionSequencer = (SerialExecutor) this.target;
                        executionSequencer.runCount = executionSequencer.runCount + 1;
                        executionSequencer.state = 4;
                        started = true;
                    }
                    // The poll, the empty check and the return to state 1 happen together under
                    // the queue lock. Tasks themselves run outside it.
                    Runnable nextTask = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    this.payload = nextTask;
                    if (nextTask == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next. The outer finally restores the flag once if any task saw it
                // set.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    SerialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Clearing payload makes toString() report the state text between tasks.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Reads a private field of ConstraintTrackingWorker (kind 19), which has no public accessor for it. */
    private static Object workerField(Object worker, String name) {
        // A missing field or an access failure is wrapped in IllegalStateException.
        try {
            java.lang.reflect.Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(worker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
