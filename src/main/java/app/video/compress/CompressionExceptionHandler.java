package app.video.compress;

import android.widget.Toast;

import com.lanbetec.albums.photo.editor.R;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.compressor.ui.CompressSession;

/**
 * Coroutine exception handler for a compression run; it holds the session it was created for, and
 * on a failure closes its dialog and shows a message.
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
      CompressSession session = this.dialogHolder;
      // The run failed: the progress dialog closes and the user is told, on the main thread.
      session.activity.runOnUiThread(() -> {
         session.dialog.dismiss();
         Toast.makeText(session.activity, R.string.could_not_compress, Toast.LENGTH_SHORT).show();
      });
   }
}
