/*
 * Turns a content Uri into a readable file path. invokeSuspend first asks the ContentResolver for
 * the Uri's _data column and returns that path. If the query gives no cursor, no such column or a
 * null value, or throws, it instead copies the Uri's content into a new file in the app's data
 * directory and returns that file's absolute path. invoke runs a fresh copy straight through and
 * hands back the path as its result.
 */
package app.video.compress;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveUriPathJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Uri uri;

   public ResolveUriPathJob(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ResolveUriPathJob(this.context, this.uri, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         kotlin.ResultKt.throwOnFailure(result);
         GalleryVideoSaver saver = GalleryVideoSaver.instance;
         Uri uri = this.uri;
         saver.getClass();
         Context context = this.context;
         ContentResolver resolver = context.getContentResolver();
         String[] projection = new String[]{"_data"};
         Cursor cursor = null;

         try {
            try {
               cursor = resolver.query(uri, projection, null, null, null);
               if(cursor == null) {
                  // A null cursor is turned into an exception so that it reaches the copy fallback
                  // below.
                  throw new Exception();
               }

               // Throws IllegalArgumentException when the provider has no _data column, which also
               // leads to the fallback.
               int columnIndex = cursor.getColumnIndexOrThrow("_data");
               cursor.moveToFirst();
               cursor.getString(columnIndex);
               String path = cursor.getString(columnIndex);
               // A null path throws here and is caught below, so the query branch never returns
               // null.
               Intrinsics.checkNotNull(path);
               return path;
            } catch (Exception e) {
               // No usable file path: copy the content into the app's data directory instead
               e.getMessage();
               // The copy is named by System.currentTimeMillis() and placed directly in the app's
               // dataDir.
               File file = new File(context.getApplicationInfo().dataDir + File.separator + System.currentTimeMillis());
               InputStream input = resolver.openInputStream(uri);
               if(input != null) {
                  // Closes each stream like Kotlin's use(), keeping the original failure
                  Throwable inputFailure = null;
                  try {
                     Throwable outputFailure = null;
                     FileOutputStream output = new FileOutputStream(file);
                     try {
                        byte[] buffer = new byte[4096];

                        // Copies in 4096-byte chunks until read returns -1.
                        while(true) {
                           int read = input.read(buffer);
                           if(read <= 0) {
                              break;
                           }

                           output.write(buffer, 0, read);
                        }
                     } catch (Throwable t) {
                        outputFailure = t;
                        throw t;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                     }
                  } catch (Throwable t) {
                     inputFailure = t;
                     throw t;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(input, inputFailure);
                  }
               }

               file.getAbsolutePath();
               return file.getAbsolutePath();
            }
         } finally {
            // Runs after either return, so the cursor is closed on both the query branch and the
            // copy branch.
            if(cursor != null) {
               cursor.close();
            }
         }
      } catch (Throwable failure) {
         // Lets checked I/O failures leave invokeSuspend without a throws clause.
         throw sneakyThrow(failure);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // The path String from invokeSuspend is returned directly as the coroutine result.
      return ((ResolveUriPathJob)this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
