package app.video.compress;

import V6.x_2;

import android.content.Context;
import android.content.Intent;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;

import h7.p_2;

import s7.v_2;

import app.compressor.ui.CompressSession;

/**
 * Coroutine step that closes the session dialog and opens the result screen.
 */
public final class OpenResultScreenJob extends b7.h implements p_2 {
   public final CompressSession dialogHolder;

   public OpenResultScreenJob(CompressSession session, Z6.d_2 continuation) {
      super(2, continuation);
      this.dialogHolder = session;
   }

   @Override
   public final Z6.d_2 d(Z6.d_2 continuation, Object value) {
      return new OpenResultScreenJob(this.dialogHolder, continuation);
   }

   @Override
   public final Object g(Object result) {
      V6.a_2.e(result);
      CompressSession session = this.dialogHolder;
      session.dialog.dismiss();
      Context activity = session.activity;
      // No FLAG_ACTIVITY_NEW_TASK is set, so session.activity must be an Activity context;
      // starting from other contexts throws.
      activity.startActivity(new Intent(activity, VcResultActivity.class), null);
      return x_2.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      v_2 coroutineScope = (v_2)scope;
      OpenResultScreenJob job = (OpenResultScreenJob)this.d((Z6.d_2)continuation, coroutineScope);
      x_2 unit = x_2.a;
      job.g(unit);
      return unit;
   }
}
