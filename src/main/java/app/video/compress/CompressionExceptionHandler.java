package app.video.compress;

import Z6.i;

import s7.t_2;
import s7.u_2;

import app.compressor.ui.CompressSession;

/**
 * Coroutine exception handler for a compression run; it holds the session it was created for.
 */
public final class CompressionExceptionHandler extends Z6.a_2 implements u_2 {
   public final CompressSession dialogHolder;

   public CompressionExceptionHandler(CompressSession session) {
      super(t_2.a);
      this.dialogHolder = session;
   }

   @Override
   public final void f(i context, Throwable exception) {
      exception.getMessage();
      this.dialogHolder.getClass();
   }
}
