package com.lanbetec.albums.photo.editor.editor.activity;

import app.activity.BaseActivity;
import app.callback.FilterClickListener;
import app.callback.MultiCallback;
import app.callback.MultiSeekBarListener;
import app.duplicate.adapter.EffectAdapter;
import app.ui.binding.EditorPanelBinding2;

import model.AdjustSettings;

import render.ImageRenderer;
import render.ScaleType;

import filter.FilterChain;
import filter.LutFilter;
import filter.RangeFilter;
import filter.ScaleFilter;
import filter.ValueFilter;

import constants.MediaStoreUris;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * Colour-filter screen that edits the shared AdjustSettings.current() and previews the shared
 * source bitmap.
 */
public class FilterActivity extends BaseActivity {
    public static final int initialIndex = 0;
    public EditorPanelBinding2 binding;
    public AdjustSettings adjustments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.layout_editor_panel);

        MediaStoreUtils.logAnalyticsEvent("FilterActivity", "onCreate");
        adjustments = AdjustSettings.current();

        // With no LUT chosen yet, a default is loaded. Its path is stored with the bitmap so both
        // stay in step.
        if (adjustments.lutBitmap == null) {
            Bitmap bitmap = Utils.loadAssetBitmap(this, "filters/filters/bright_2.webp");
            adjustments.lutBitmap = bitmap;
            adjustments.lutPath = "filters/filters/bright_2.webp";
        }
        // Without a source bitmap, no listeners, list, seek bar value or filter are set.
        if (Utils.sourceBitmap != null) {
            binding.overlayView.setOnClickListener(new FilterClickListener(this, 0));
            binding.imageView.setOnClickListener(new FilterClickListener(this, 1));

            binding.gpuImageView.setScaleType(ScaleType.CENTER_INSIDE);
            // The preview ratio is width over height, so 4000x3000 gives about 1.333.
            binding.gpuImageView.setRatio((float)Utils.sourceBitmap.getWidth() / (float)Utils.sourceBitmap.getHeight());
            binding.gpuImageView.setImage(Utils.sourceBitmap);
            ImageRenderer renderer = binding.gpuImageView.gpuImage.renderer;
            renderer.red = 255.0f;
            renderer.green = 255.0f;
            renderer.blue = 255.0f;

            String jsonString = null;
            try {
                InputStream is = getAssets().open("filters/filters.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                jsonString = new String(buffer, StandardCharsets.UTF_8);

            } catch (IOException ex) {
                ex.getMessage();
            }

            // If reading the asset failed, jsonString stays null and the filter list is left
            // empty. The seek bar and filter chain below are still set.
            if (jsonString != null) {
                List itemList = Utils.parseFilterList(jsonString);

                for (int i = 0; i < itemList.size(); i++) {
                    Objects.toString(itemList.get(i));
                }

                EffectAdapter adapter = new EffectAdapter(this, adjustments, itemList, new MultiCallback(0, this, itemList));
                binding.recyclerView.setAdapter(adapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(0);
                binding.recyclerView.setLayoutManager(layoutManager);
            }

            // The progress is set before the listener is attached, so restoring the stored
            // intensity does not reach the listener.
            binding.seekBar.setProgress(adjustments.lutIntensity);

            binding.gpuImageView.setFilter(buildFilterChain());
            binding.seekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 1));
        }

    }

    /**
     * Assemble the color filter pipeline from the current slider values.
     * When a LUT bitmap is selected, a LutFilter holding it is appended last.
     *
     * @return the configured filter chain ready to be applied to the GPU image view.
     */
    public final FilterChain buildFilterChain() {
        FilterChain ret = new FilterChain();

        ret.add(new ValueFilter(Utils.rangeValue(adjustments.brightness, MediaStoreUris.BRIGHTNESS_START, MediaStoreUris.BRIGHTNESS_END), 0));
        ret.add(new ValueFilter(Utils.rangeValue(adjustments.contrast, MediaStoreUris.CONTRAST_START, MediaStoreUris.CONTRAST_END), 1));
        ret.add(new ValueFilter(Utils.rangeValue(adjustments.saturation, MediaStoreUris.SATURATION_START, MediaStoreUris.SATURATION_END), 3));
        ret.add(new ScaleFilter(Utils.rangeValue(adjustments.sharpness, MediaStoreUris.SHARPNESS_START, MediaStoreUris.SHARPNESS_END)));
        // Hue is mapped into 0 to 360.
        ret.add(new ValueFilter(Utils.rangeValue(adjustments.hue, 0.0f, 360.0f), 2));

        // The third argument is a fixed slider position passed through the same mapping, so this
        // part never follows a setting. The same holds for the temperature filter below.
        ret.add(new RangeFilter(0, Utils.rangeValue(adjustments.shadows, 0.0f, 1.0f), Utils.rangeValue(0, 1.0f, 0.0f)));
        ret.add(new RangeFilter(1, Utils.rangeValue(adjustments.temperature, 4000.0f, 8000.0f)
                , Utils.rangeValue(50, 0.0f, -2.0f)));

        if (adjustments.lutBitmap != null) {
            // Intensity is mapped into 0 to LUT_INTENSITY_MAX. Without a LUT bitmap, no LutFilter
            // is added.
            LutFilter lutFilter = new LutFilter(Utils.rangeValue(adjustments.lutIntensity, 0.0f, MediaStoreUris.LUT_INTENSITY_MAX));
            lutFilter.add(adjustments.lutBitmap);
            ret.add(lutFilter);
        }

        return ret;
    }


}
