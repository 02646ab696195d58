/*
 * Coroutine body run once compression is finished: it dismisses the session's progress dialog and
 * starts the result activity from the session's activity. create copies the job with a fresh
 * continuation, and invoke builds that copy and runs invokeSuspend at once, since the body never
 * suspends.
 */
package app.video.compress;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compressor.ui.CompressSession;

public final class OpenResultScreenJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final CompressSession dialogHolder;

   public OpenResultScreenJob(CompressSession session, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.dialogHolder = session;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new OpenResultScreenJob(this.dialogHolder, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before the dialog is touched.
      kotlin.ResultKt.throwOnFailure(result);
      CompressSession session = this.dialogHolder;
      session.dialog.dismiss();
      Context activity = session.activity;
      activity.startActivity(new Intent(activity, VcResultActivity.class), null);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      OpenResultScreenJob job = (OpenResultScreenJob)this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The value from invokeSuspend is discarded; invoke always returns Unit.
      job.invokeSuspend(unit);
      return unit;
   }
}
