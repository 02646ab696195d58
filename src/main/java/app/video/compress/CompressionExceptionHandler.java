package app.video.compress;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.compressor.ui.CompressSession;

/**
 * Coroutine exception handler for a compression run; it holds the session it was created for.
 */
public final class CompressionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final CompressSession dialogHolder;

   public CompressionExceptionHandler(CompressSession session) {
      super(CoroutineExceptionHandler.Key);
      this.dialogHolder = session;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      exception.getMessage();
      this.dialogHolder.getClass();
   }
}
