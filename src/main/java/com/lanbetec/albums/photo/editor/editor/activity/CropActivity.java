package com.lanbetec.albums.photo.editor.editor.activity;

import F.h;

import app.duplicate.adapter.DuplicateImageAdapter;
import app.ui.binding.CropEditorBinding;

import S6.p_2;
import S6.r_2;

import T6.d_2;

import U4.b_2;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CropClickListener;
import app.callback.OptionSelectListener;
import app.activity.BaseActivity;
import app.adapter.TaggedHolder;

import adjust.AdjustValueBuilder;

import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import java.util.ArrayList;

/**
 * Crop screen for the shared Utils.cropBitmap. When it is null, nothing is wired and the buttons
 * do nothing.
 */
public class CropActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    public CropEditorBinding binding;
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropEditorBinding cropEditorBinding = (CropEditorBinding) DataBindingUtil.setContentView(this, 2131558431);
        binding = cropEditorBinding;
        MediaStoreUtils.logAnalyticsEvent("CropActivity", "onCreate");
        if (Utils.cropBitmap != null) {
            // Crop starts in FREE mode.
            binding.cropImageView.setCropMode(m3.c_2.FREE);
            binding.backButton.setOnClickListener(new CropClickListener(this, 0));
            binding.saveButton.setOnClickListener(new CropClickListener(this, 1));
            binding.rotateButton.setOnClickListener(new CropClickListener(this, 2));
            binding.flipButton.setOnClickListener(new CropClickListener(this, 3));
            // render the bitmap with the current filter off screen
            p_2 gpuImage = new p_2(this);
            Bitmap bitmap = Utils.cropBitmap;
            gpuImage.g = bitmap;
            r_2 renderer = gpuImage.b;
            if (bitmap != null) {
                renderer.d(new b_2(11, renderer, bitmap, false));
            }
            gpuImage.b();
            // createFilter() must return a d_2 here, or the cast throws ClassCastException.
            d_2 filterGroup = (d_2) (gpuImage.f = TaggedHolder.getInstance().createFilter());
            renderer.d(new b_2(10, renderer, filterGroup, false));
            gpuImage.b();
            // The crop view gets the rendered result from gpuImage.a(), not Utils.cropBitmap
            // itself.
            binding.cropImageView.setImageBitmap(gpuImage.a());

            // Call order sets each option's list position, and the adapter shows the items in that
            // order.
            addTool(2131230964, 2131951805);
            addTool(2131230965, 2131952032);
            addTool(2131230963, 2131951620);
            addTool(2131230959, 2131951616);
            addTool(2131230961, 2131951618);
            addTool(2131230962, 2131951619);
            addTool(2131230960, 2131951617);
            DuplicateImageAdapter adapter = new DuplicateImageAdapter(this, items, new OptionSelectListener(this, 1));
            binding.recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(0);
            binding.recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * i is a drawable id for the icon and i1 a string id for the title. Each call appends one item
     * to items.
     */
    public final void addTool(int i, int i1) {
        AdjustValueBuilder builder = new AdjustValueBuilder();
        builder.setIcon(h.getDrawable(this, i));
        builder.setTitle(getResources().getString(i1));
        items.add(builder.build());
    }
}
