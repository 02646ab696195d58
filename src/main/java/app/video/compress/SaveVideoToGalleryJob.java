/*
 * Coroutine body that publishes a compressed video to shared storage and records it. When the task
 * asks for a gallery copy, it calls GalleryVideoSaver.saveToGallery with the task's source path
 * and an output name taken from folderType's list. It then pairs the saved File with the
 * outputPath file in CompressState.compressedFiles; otherwise it does nothing. invoke builds a
 * fresh copy through create and runs it at once, returning Unit.
 */
package app.video.compress;

import kotlin.Unit;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.compressor.ui.CompressSession;
import app.imagecompress.CompressState;
import options.CompressOptions;
import options.CompressParams;
import media.CompressedFile;
import task.VideoCompressTask;

public final class SaveVideoToGalleryJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final CompressSession dialogHolder;
   public final String outputPath;
   public final CompressParams folderType;
   public final int folderIndex;
   public final CompressOptions options;
   public final Context context;
   public final VideoCompressTask task;
   public final boolean copyToGallery;

   public SaveVideoToGalleryJob(VideoCompressTask task, Context context, CompressOptions options, boolean copyToGallery, CompressParams folderType, int folderIndex, CompressSession dialogHolder, String outputPath, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.task = task;
      this.context = context;
      this.options = options;
      this.copyToGallery = copyToGallery;
      this.folderType = folderType;
      this.folderIndex = folderIndex;
      this.dialogHolder = dialogHolder;
      this.outputPath = outputPath;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      int index = this.folderIndex;
      CompressSession holder = this.dialogHolder;
      String path = this.outputPath;
      return new SaveVideoToGalleryJob(this.task, this.context, this.options, this.copyToGallery, this.folderType, index, holder, path, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume is rethrown before any file work starts.
      kotlin.ResultKt.throwOnFailure(result);
      CompressOptions options = this.options;
      VideoCompressTask task = this.task;
      Context context = this.context;
      File savedFile;
      // Nothing is saved or recorded unless the task itself has copyToGallery set.
      if(task.copyToGallery) {
         GalleryVideoSaver saver = GalleryVideoSaver.instance;
         // This job's own copyToGallery flag becomes isTemp, so true gives a name such as
         // "clip_temp.mp4".
         Boolean isTemp = this.copyToGallery;
         // folderIndex must be within outputNames, or get throws.
         savedFile = GalleryVideoSaver.saveToGallery(saver, context, task.sourcePath, options, isTemp, (String)this.folderType.outputNames.get(this.folderIndex), true);
         // saveToGallery returns null only when task.sourcePath is null, so a missing source adds
         // no entry.
         if(savedFile != null) {
            CompressState.compressedFiles.add(new CompressedFile(new File(this.outputPath), savedFile));
         }

         if(savedFile != null) {
            savedFile.getPath();
         }

         this.dialogHolder.getClass();
      } else {
         this.dialogHolder.getClass();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      SaveVideoToGalleryJob job = (SaveVideoToGalleryJob)this.create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // Exceptions thrown by saveToGallery pass out of invoke, since nothing here catches them.
      job.invokeSuspend(unit);
      return unit;
   }
}
