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
import video.MediaItem;

import V6.m_2;

import W6.j_2;

import i7.h;

import s7.S_2;
import s7.T_2;
import s7.b0_2;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VcActivity extends BaseActivity{
    public static final int DEFAULT_INDEX = 0;
    public final m_2 binding = V6.a_2.d(new ViewBindingFactory(this,5));
    public CompressionQuality compressionLevel = CompressionQuality.VERY_LOW;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding().a);

        // Both buttons share CompressClickListener and are told apart by 0 and 1.
        binding().b.setOnClickListener(new CompressClickListener(this,0));
        binding().c.setOnClickListener(new CompressClickListener(this,1));
        // The count comes from the shared CompressState.items, the same list summed below.
        String string = getString(2131952277, ((List) CompressState.items).size());
        binding().l.setText(string);

        long totalSize = 0;
        // Summed as a long so several large videos can exceed 2 GB without overflow.
        for (MediaItem item : (Iterable<MediaItem>) CompressState.items) {
            totalSize += item.size;
        }
        String formatBytes = AppDirs.formatSize(totalSize);
        VcActivityBinding vcActivityBinding = binding();
        vcActivityBinding.m.setText(formatBytes);

        // j is checked before k gets its listener, so this initial selection does not go through
        // QualityChangeListener.
        binding().j.setChecked(true);
        binding().k.setOnCheckedChangeListener(new QualityChangeListener(this));

        List<SquareSharableImageView> iList = j_2.M(new SquareSharableImageView[]{
                binding().d, binding().e, binding().f,
                binding().g, binding().h, binding().i
        });
        List<MediaItem> itemList = (List<MediaItem>) CompressState.items;

        // There are six thumbnail slots. Items past the sixth get no thumbnail, and slots past the
        // item count stay blank.
        int size = iList.size();
        for (int i = 0; i < size; i++) {
            if (i < itemList.size()) {
                ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.b(this).d(this).o(itemList.get(i).uri).b())
                        .C((ImageView) iList.get(i));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ArrayList list = GalleryVideoSaver.jobs;
        Iterator<S_2> it = list.iterator();
        // cancel each stored job
        while (it.hasNext()) {
            b0_2 task = (b0_2) it.next();
            task.o(new T_2(task.q(), null, task));
        }
        // Cleared after the loop so no cancelled job stays in the shared list.
        list.clear();
        ActivityState.isActive = false;
    }

    public final VcActivityBinding binding() {
        Object value = binding.getValue();
        h.e(value, "getValue(...)");
        return (VcActivityBinding) value;
    }
}
