/*
 * Shows the shared Utils.previewBitmap in a GPU image view and lets the user pick a lookup-table
 * (LUT) filter and its intensity. Slider values and the chosen LUT live in the shared
 * AdjustSettings.current() object. buildFilterChain turns them into one filter group, and the seek
 * bar and filter list callbacks receive this activity. The filter list comes from a JSON asset; if
 * the preview bitmap is null, nothing but the default LUT setup runs.
 */
package com.lanbetec.albums.photo.editor.editor.activity;

import app.activity.BaseActivity;
import app.callback.FilterClickListener;
import app.callback.MultiCallback;
import app.callback.MultiSeekBarListener;
import app.duplicate.adapter.EffectAdapter;
import app.ui.binding.EditorPanelBinding2;

import adjust.AdjustSettings;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import limits.FilterRanges;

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

public class FilterActivity extends BaseActivity {
    public static final int initialIndex = 0;
    public EditorPanelBinding2 binding;
    /**
     * Shared settings object read by buildFilterChain; changes made here are seen by other users
     * of AdjustSettings.current().
     */
    public AdjustSettings adjustments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);

        MediaStoreUtils.logAnalyticsEvent("FilterActivity", "onCreate");
        adjustments = AdjustSettings.current();

        // Without a chosen LUT, the bright_2 asset is loaded as the default, with its path stored
        // alongside.
        if (adjustments.lutBitmap == null) {
            Bitmap bitmap = Utils.loadAssetBitmap(this, "filters/filters/bright_2.webp");
            adjustments.lutBitmap = bitmap;
            adjustments.lutPath = "filters/filters/bright_2.webp";
        }
        if (Utils.previewBitmap != null) {
            binding.overlayView.setOnClickListener(new FilterClickListener(this, 0));
            binding.imageView.setOnClickListener(new FilterClickListener(this, 1));

            binding.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
            // Float division keeps the true aspect: a 1200x800 bitmap gives 1.5, where integer
            // division would give 1.
            binding.gpuImageView.setRatio((float)Utils.previewBitmap.getWidth() / (float)Utils.previewBitmap.getHeight());
            binding.gpuImageView.setImage(Utils.previewBitmap);
            binding.gpuImageView.setBackgroundColor(255.0f, 255.0f, 255.0f);

            String jsonString = null;
            try {
                InputStream is = getAssets().open("filters/filters.json");

                // The whole asset is read in one read call into a buffer sized by available().
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                jsonString = new String(buffer, StandardCharsets.UTF_8);

            } catch (IOException ex) {
                ex.getMessage();
            }

            // If the JSON read failed, the list is skipped, but the seek bar and filter below are
            // still set up.
            if (jsonString != null) {
                List itemList = Utils.parseFilterModels(jsonString);

                for (int i = 0; i < itemList.size(); i++) {
                    Objects.toString(itemList.get(i));
                }

                // MultiCallback gets the same list the adapter shows, so a click position can be
                // mapped back to its model.
                EffectAdapter adapter = new EffectAdapter(this, adjustments, itemList, new MultiCallback(0, this, itemList));
                binding.recyclerView.setAdapter(adapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerView.setLayoutManager(layoutManager);
            }

            // The seek bar starts at the stored intensity, and the listener is attached only after
            // the first filter is applied.
            binding.seekBar.setProgress(adjustments.lutIntensity);

            binding.gpuImageView.setFilter(buildFilterChain());
            binding.seekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 1));
        }

    }

    /**
     * Assemble the color filter pipeline from the current slider values.
     * When a LUT bitmap is selected, a lookup filter holding it is appended last.
     *
     * @return the configured filter chain ready to be applied to the GPU image view.
     */
    public final GPUImageFilterGroup buildFilterChain() {
        // Filters run in the order they are added: brightness, contrast, saturation, sharpness,
        // hue, highlight/shadow, white balance, then the LUT last.
        GPUImageFilterGroup ret = new GPUImageFilterGroup();

        // Each stored slider value is passed to Utils.interpolate with a start and an end value
        // for that filter.
        ret.addFilter(new GPUImageBrightnessFilter(Utils.interpolate(adjustments.brightness, FilterRanges.BRIGHTNESS_START, FilterRanges.BRIGHTNESS_END)));
        ret.addFilter(new GPUImageContrastFilter(Utils.interpolate(adjustments.contrast, FilterRanges.CONTRAST_START, FilterRanges.CONTRAST_END)));
        ret.addFilter(new GPUImageSaturationFilter(Utils.interpolate(adjustments.saturation, FilterRanges.SATURATION_START, FilterRanges.SATURATION_END)));
        ret.addFilter(new GPUImageSharpenFilter(Utils.interpolate(adjustments.sharpness, FilterRanges.SHARPNESS_START, FilterRanges.SHARPNESS_END)));
        ret.addFilter(new GPUImageHueFilter(Utils.interpolate(adjustments.hue, 0.0f, 360.0f)));

        // Only shadows comes from the settings; the highlight value is always interpolate(0, 1.0f,
        // 0.0f).
        ret.addFilter(new GPUImageHighlightShadowFilter(Utils.interpolate(adjustments.shadows, 0.0f, 1.0f), Utils.interpolate(0, 1.0f, 0.0f)));
        // Temperature uses the 4000 to 8000 span, while tint is the constant interpolate(50, 0.0f,
        // -2.0f).
        ret.addFilter(new GPUImageWhiteBalanceFilter(Utils.interpolate(adjustments.temperature, 4000.0f, 8000.0f)
                , Utils.interpolate(50, 0.0f, -2.0f)));

        if (adjustments.lutBitmap != null) {
            // Intensity is mapped into 0 to OVERLAY_MAX. Without a LUT bitmap, no lookup filter
            // is added.
            GPUImageLookupFilter lutFilter = new GPUImageLookupFilter(Utils.interpolate(adjustments.lutIntensity, 0.0f, FilterRanges.OVERLAY_MAX));
            lutFilter.setBitmap(adjustments.lutBitmap);
            ret.addFilter(lutFilter);
        }

        return ret;
    }


}
