/*
 * Copies a compressed video into shared storage and returns the File where it is expected to be
 * found. saveToGallery builds an .mp4 name, picks a public folder through FolderTypeMapper, then
 * on API 29 and later inserts a pending MediaStore row and streams the bytes into it, or on older
 * releases writes straight into a public directory. The singleton instance also serves as a
 * coroutine scope on the main dispatcher under a supervisor job, so one failed child does not
 * cancel the others launched in it.
 */
package app.video.compress;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;


import options.CompressOptions;
import options.FolderTypeMapper;

public final class GalleryVideoSaver implements CoroutineScope {
   /**
    * Shared instance that the compression jobs pass to saveToGallery.
    */
   public static final GalleryVideoSaver instance = new GalleryVideoSaver();
   public static final ArrayList savedFiles = new ArrayList<>();
   public final CoroutineScope scope;

   public GalleryVideoSaver() {
      CompletableJob job = SupervisorKt.SupervisorJob(null);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // Only the main dispatcher is combined with the job, so coroutines launched in this scope
      // start on the main thread.
      CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());
      this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
   }

   /**
    * Returns null only when sourcePath is null; every other path yields a File. A null isTemp
    * counts as false.
    */
   public static final File saveToGallery(GalleryVideoSaver saver, Context context, String sourcePath, CompressOptions options, Boolean isTemp, String fileName, boolean copyToPublic) {
      try {
         saver.getClass();
         File outputFile = null;
         if(sourcePath != null) {
            File sourceFile = new File(sourcePath);
            GalleryVideoSaver.instance.getClass();
            // Example: fileName "clip" with isTemp true becomes "clip_temp", then "clip_temp.mp4"
            // below.
            if(isTemp != null && isTemp) {
               fileName = fileName + "_temp";
            }

            // The match is case-sensitive and looks anywhere in the name, so "clip.mp4" is left
            // unchanged.
            if(!StringsKt.contains(fileName, "mp4", false)) {
               fileName = fileName.concat(".mp4");
            }

            options.getClass();
            String directory;
            // The mapped value picks the folder: 1 gives Downloads, 2 gives Pictures, and 3 or any
            // other value gives Movies.
            switch (FolderTypeMapper.folderTypeMap[2]) {
               case 1:
                  directory = Environment.DIRECTORY_DOWNLOADS;
                  break;
               case 2:
                  directory = Environment.DIRECTORY_PICTURES;
                  break;
               case 3:
                  directory = Environment.DIRECTORY_MOVIES;
                  break;
               default:
                  directory = Environment.DIRECTORY_MOVIES;
                  break;
            }

            if(Build.VERSION.SDK_INT >= 29) {
               // Example: with Movies this is "Movies/compressed videos".
               String relativePath = directory + "/compressed videos";
               if(copyToPublic) {
                  Intrinsics.checkNotNull(relativePath);
                  ContentValues values = new ContentValues();
                  values.put("_display_name", fileName);
                  values.put("mime_type", "video/mp4");
                  values.put("relative_path", relativePath);
                  // The row starts pending so other apps do not see a partly written file; the
                  // flag is cleared after the copy.
                  values.put("is_pending", Integer.valueOf(1));
                  Uri videoUri = MediaStore.Video.Media.getContentUri("external_primary");
                  Uri collection;
                  // Downloads items go to the Downloads collection, and any other folder goes to
                  // the primary external video collection.
                  if(directory.equals(Environment.DIRECTORY_DOWNLOADS)) {
                     collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                  } else {
                     collection = videoUri;
                  }

                  Uri itemUri = context.getContentResolver().insert(collection, values);
                  if(itemUri != null) {
                     ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(itemUri, "rw");
                     // Closes each stream like Kotlin's use(), keeping the original failure
                     Throwable descriptorFailure = null;
                     try {
                        // A null descriptor skips the copy, but the pending flag is still cleared
                        // afterwards.
                        if(descriptor != null) {
                           Throwable outputFailure = null;
                           FileOutputStream output = new FileOutputStream(descriptor.getFileDescriptor());
                           try {
                              Throwable inputFailure = null;
                              FileInputStream input = new FileInputStream(sourceFile);
                              try {
                                 byte[] buffer = new byte[4096];

                                 while(true) {
                                    int read = input.read(buffer);
                                    // read returns -1 at end of stream. Example: a 10,000-byte
                                    // file is written in chunks of 4096, 4096 and 1808 bytes.
                                    if(read <= 0) {
                                       break;
                                    }

                                    output.write(buffer, 0, read);
                                 }
                              } catch (Throwable t) {
                                 inputFailure = t;
                                 throw t;
                              } finally {
                                 kotlin.io.CloseableKt.closeFinally(input, inputFailure);
                              }
                           } catch (Throwable t) {
                              outputFailure = t;
                              throw t;
                           } finally {
                              kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                           }
                        }
                     } catch (Throwable t) {
                        descriptorFailure = t;
                        // On any copy failure the inserted row is deleted before the error is
                        // rethrown, so no pending entry is left behind.
                        context.getContentResolver().delete(itemUri, null, null);
                        throw t;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(descriptor, descriptorFailure);
                     }

                     values.clear();
                     // Clearing is_pending publishes the item once all bytes are written.
                     values.put("is_pending", Integer.valueOf(0));
                     context.getContentResolver().update(itemUri, values, null, null);
                  }

                  // Removes any same-named file from the app's files directory, which is the
                  // location returned when copyToPublic is false.
                  new File(context.getFilesDir(), fileName).delete();
                  // Example: "/storage/emulated/0/Movies/compressed videos/clip.mp4".
                  outputFile = new File("/storage/emulated/0/".concat(relativePath), fileName);
               } else {
                  // Nothing is written in this branch; the caller only gets a name inside the
                  // app's files directory.
                  outputFile = new File(context.getFilesDir(), fileName);
               }
            } else {
               // Before API 29 the file goes into the public directory itself, and missing parent
               // folders are created first.
               String publicDirectory = Environment.getExternalStoragePublicDirectory(directory) + "/compressed videos";
               outputFile = new File(publicDirectory, fileName);
               if(!outputFile.exists()) {
                  File parentFile = outputFile.getParentFile();
                  if(parentFile != null) {
                     parentFile.mkdirs();
                  }
               }

               if(copyToPublic) {
                  // The copy is written to the public location that the returned File names.
                  FileOutputStream output = new FileOutputStream(outputFile);
                  Throwable outputFailure = null;
                  try {
                     Throwable inputFailure = null;
                     FileInputStream input = new FileInputStream(sourceFile);
                     try {
                        byte[] buffer = new byte[4096];

                        while(true) {
                           int read = input.read(buffer);
                           if(read <= 0) {
                              break;
                           }

                           output.write(buffer, 0, read);
                        }
                     } catch (Throwable t) {
                        inputFailure = t;
                        throw t;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(input, inputFailure);
                     }
                  } catch (Throwable t) {
                     outputFailure = t;
                     throw t;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                  }
               }
            }
         }

         return outputFile;
      } catch (Throwable failure) {
         // Any failure, including a checked IOException, is rethrown unchanged.
         throw sneakyThrow(failure);
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Delegates to the scope built in the constructor, so launches on this object use its
      // supervisor job and main dispatcher.
      return this.scope.getCoroutineContext();
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
