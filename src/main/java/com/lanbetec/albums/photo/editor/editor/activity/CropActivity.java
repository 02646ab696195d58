/*
 * Builds the crop screen. onCreate renders Utils.previewBitmap off screen through the filter group
 * from TaggedHolder and hands the result to a crop view in free mode. It wires four buttons to
 * CropClickListener instances and shows seven tool entries in a horizontal list. addTool fills
 * items, and that list is handed to the adapter, so every entry must be added before the adapter
 * is built.
 */
package com.lanbetec.albums.photo.editor.editor.activity;

import androidx.core.content.ContextCompat;

import app.duplicate.adapter.DuplicateImageAdapter;
import app.ui.binding.CropEditorBinding;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CropClickListener;
import app.callback.DispatchTask;
import com.lanbetec.albums.photo.editor.simplecropview.CropMode;
import app.activity.BaseActivity;
import app.adapter.TaggedHolder;

import adjust.AdjustValueBuilder;

import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import java.util.ArrayList;

/**
 * Crop screen for the shared Utils.previewBitmap. When it is null, nothing is wired and the buttons
 * do nothing.
 */
public class CropActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    public CropEditorBinding binding;
    /**
     * Raw list of the built tool entries. The same list object is handed to DuplicateImageAdapter.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropEditorBinding cropEditorBinding = (CropEditorBinding) DataBindingUtil.setContentView(this, 2131558431);
        binding = cropEditorBinding;
        MediaStoreUtils.logAnalyticsEvent("CropActivity", "onCreate");
        if (Utils.previewBitmap != null) {
            // Free mode starts the crop with no fixed aspect ratio.
            binding.cropView.setCropMode(CropMode.FREE);
            // Each listener gets this activity and a different index from 0 to 3, one per button.
            binding.rotateView.setOnClickListener(new CropClickListener(this, 0));
            binding.flipView.setOnClickListener(new CropClickListener(this, 1));
            binding.saveView.setOnClickListener(new CropClickListener(this, 2));
            binding.imageView.setOnClickListener(new CropClickListener(this, 3));
            // render the bitmap with the current filter off screen
            GPUImage gpuImage = new GPUImage(this);
            Bitmap bitmap = Utils.previewBitmap;
            if (bitmap != null) {
                gpuImage.setImage(bitmap);
            }
            // The filters come from the shared TaggedHolder instance. The crop view therefore
            // shows the image with the edits made on other screens already applied.
            GPUImageFilterGroup filterGroup = TaggedHolder.getInstance().buildFilters();
            gpuImage.setFilter(filterGroup);
            // The crop view gets the rendered result from getBitmapWithFilterApplied(), not
            // Utils.previewBitmap itself.
            binding.cropView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());

            addTool(2131230964, 2131951805);
            addTool(2131230965, 2131952032);
            addTool(2131230963, 2131951620);
            addTool(2131230959, 2131951616);
            addTool(2131230961, 2131951618);
            addTool(2131230962, 2131951619);
            addTool(2131230960, 2131951617);
            // The adapter receives the items filled just above, along with a DispatchTask tagged
            // 1, where the adjust screen uses 0.
            DuplicateImageAdapter adapter = new DuplicateImageAdapter(this, items, new DispatchTask(this, 1));
            binding.listView.setAdapter(adapter);
            // The list scrolls horizontally, not reversed, so entries run left to right in the
            // order addTool was called.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.listView.setLayoutManager(layoutManager);
        }
    }

    /**
     * The first argument is a drawable resource and the second a string resource. The built entry
     * is appended at the end of items.
     */
    public final void addTool(int i, int i1) {
        AdjustValueBuilder builder = new AdjustValueBuilder();
        builder.setIcon(ContextCompat.getDrawable(this, i));
        builder.setTitle(getResources().getString(i1));
        items.add(builder.build());
    }
}
