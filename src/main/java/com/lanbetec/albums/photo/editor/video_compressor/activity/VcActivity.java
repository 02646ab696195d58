/*
 * Summary screen before video compression. It reads the shared CompressState.selectedVideos list,
 * shows its count and total size, previews up to six thumbnails with Glide, and wires the two
 * buttons and the quality group to listener classes. compressionLevel starts at MEDIUM. onDestroy
 * cancels every Job in GalleryVideoSaver.savedFiles, empties that list and resets
 * ActivityState.isActive.
 */
package com.lanbetec.albums.photo.editor.video_compressor.activity;

import ads.ActivityState;
import app.ui.binding.VcActivityBinding;
import app.binding.ViewBindingFactory;
import app.activity.BaseActivity;
import app.video.compress.CompressionQuality;
import app.video.compress.GalleryVideoSaver;
import app.compressor.ui.CompressClickListener;
import app.compressor.ui.QualityChangeListener;
import app.imagecompress.CompressState;
import storage.AppDirs;
import app.compressor.model.MediaItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VcActivity extends BaseActivity{
    public static final int DEFAULT_INDEX = 0;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this,5));
    public CompressionQuality compressionLevel = CompressionQuality.MEDIUM;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first binding() call inflates the layout through the lazy; every later view lookup
        // uses that same binding object.
        setContentView(binding().a);

        binding().b.setOnClickListener(new CompressClickListener(this,0));
        binding().c.setOnClickListener(new CompressClickListener(this,1));
        // The count comes from the shared CompressState.selectedVideos, the same list summed below.
        String string = getString(2131952277, ((List) CompressState.selectedVideos).size());
        binding().l.setText(string);

        long totalSize = 0;
        // Each element must be a MediaItem; an empty selection sums to 0 and shows "0 B".
        for (MediaItem item : (Iterable<MediaItem>) CompressState.selectedVideos) {
            totalSize += item.size;
        }
        String formatBytes = com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(totalSize);
        VcActivityBinding vcActivityBinding = binding();
        vcActivityBinding.m.setText(formatBytes);

        binding().j.setChecked(true);
        binding().k.setOnCheckedChangeListener(new QualityChangeListener(this));

        List<SquareSharableImageView> iList = CollectionsKt.listOf(new SquareSharableImageView[]{
                binding().d, binding().e, binding().f,
                binding().g, binding().h, binding().i
        });
        List<MediaItem> itemList = (List<MediaItem>) CompressState.selectedVideos;

        // Slots beyond the number of selected videos stay empty; videos past the sixth are counted
        // and sized but get no preview.
        int size = iList.size();
        for (int i = 0; i < size; i++) {
            if (i < itemList.size()) {
                com.bumptech.glide.Glide.with(this).load(itemList.get(i).uri).centerCrop()
                        .into((ImageView) iList.get(i));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList list = GalleryVideoSaver.savedFiles;
        // Every element must be a Job, or the cast fails while iterating.
        Iterator<Job> it = list.iterator();
        // cancel each stored job
        while (it.hasNext()) {
            Job task = it.next();
            task.cancel(null);
        }
        // Emptied after cancelling, so the same jobs are not cancelled again by a later onDestroy.
        list.clear();
        ActivityState.isActive = false;
    }

    public final VcActivityBinding binding() {
        Object value = binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (VcActivityBinding) value;
    }
}
