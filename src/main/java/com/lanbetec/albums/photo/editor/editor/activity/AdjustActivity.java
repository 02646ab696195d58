/*
 * Builds the image adjustment screen. onCreate shows Utils.previewBitmap in a GPU image view and
 * fills a list of seven tool entries through addTool. It puts them in a horizontally centred
 * recycler and wires a seek bar whose first value comes from the brightness setting.
 * createAdjustmentFilters turns the values held in the shared AdjustSettings into one
 * GPUImageFilterGroup. That group is applied to the view, so after any setting changes, a new
 * group has to be built and set again for the preview to follow.
 */
package com.lanbetec.albums.photo.editor.editor.activity;

import androidx.core.content.ContextCompat;

import adjust.AdjustSettings;
import adjust.AdjustValueBuilder;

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

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.adapter.TaggedHolder;
import app.ui.binding.FilterPanelBinding;
import app.callback.AdjustClickListener;
import app.callback.DispatchTask;
import app.callback.MultiSeekBarListener;
import app.duplicate.adapter.OptionAdapter;
import app.activity.BaseActivity;

import com.lanbetec.albums.photo.editor.utils.CenterLayoutManager;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import limits.FilterRanges;

import java.util.ArrayList;

/**
 * Edits the shared Utils.previewBitmap. When it is null, only the layout is shown and no buttons or
 * controls are wired.
 */
public class AdjustActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;
    public FilterPanelBinding binding;
    /**
     * Raw list of the entries built by addTool. The adapter receives this same list object, not a
     * copy.
     */
    public final ArrayList tools = new ArrayList();
    public AdjustSettings adjustSettings;
    /**
     * Index of the active tool. It starts at 0, in step with the adapter's selectedPosition.
     */
    public int selectedTool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558428);
        MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "onCreate");
        // The shared holder's value must be an AdjustSettings, or the cast in current() throws
        // ClassCastException.
        adjustSettings = AdjustSettings.current();
        if (Utils.previewBitmap != null) {
            binding.overlayImage.setOnClickListener(
                    new AdjustClickListener(this, 0));
            binding.imageView.setOnClickListener(
                    new AdjustClickListener(this, 1));
            binding.gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
            // The float casts avoid integer division: a 1200 by 800 bitmap gives a ratio of 1.5
            // rather than 1.
            binding.gpuImage.setRatio((float) Utils.previewBitmap.getWidth() / (float) Utils.previewBitmap.getHeight());
            binding.gpuImage.setImage(Utils.previewBitmap);
            binding.gpuImage.setBackgroundColor(255f, 255f, 255f);

            // Entries appear in the order of these calls, so reordering the calls reorders the
            // tool strip.
            addTool(2131230860, 2131951676);
            addTool(2131230861, 2131951734);
            addTool(2131230863, 2131952088);
            addTool(2131230865, 2131952119);
            addTool(2131230864, 2131952116);
            addTool(2131230862, 2131951814);
            addTool(2131230867, 2131952282);
            // Half the screen width as padding on both sides, with clipToPadding off, lets the
            // first and last entries scroll into the middle of the strip.
            int value = getResources().getDisplayMetrics().widthPixels / 2;
            binding.recyclerView.setPadding(value, 0, value, 0);
            binding.recyclerView.setClipToPadding(false);
            ArrayList arrayList = tools;
            DispatchTask listener = new DispatchTask(this, 0);
            OptionAdapter adapter = new OptionAdapter(0);
            // The adapter's fields are assigned directly after construction and must all be set
            // before setAdapter, which starts binding rows.
            adapter.selectedPosition = 0;
            adapter.context = this;
            adapter.items = arrayList;
            adapter.listener = listener;
            binding.recyclerView.setLayoutManager(new CenterLayoutManager(0));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.smoothScrollToPosition(0);
            selectedTool = 0;
            // The seek bar starts from the brightness value while tool 0 is selected. The filter
            // group is then built from the current settings, so the preview matches the stored
            // values from the start.
            binding.seekBar.setProgress(adjustSettings.brightness);
            binding.gpuImage.setFilter(createAdjustmentFilters());
            binding.seekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 0));
        }
    }

    /**
     * Resolves the drawable and the string resource and appends one built entry to tools. It must
     * run before the adapter is attached, because the list is not re-notified here.
     */
    public final void addTool(int drawable, int tool) {
        AdjustValueBuilder builder = new AdjustValueBuilder();
        builder.setIcon(ContextCompat.getDrawable(this, drawable));
        builder.setTitle(getResources().getString(tool));
        tools.add(builder.build());
    }

    /**
     * Builds a group of filters, each with a strength that comes from one AdjustSettings value via
     * Utils.interpolate between a start and an end bound. The group runs its filters in the order
     * they are added, so the order here affects the final image.
     */
    public final GPUImageFilterGroup createAdjustmentFilters() {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageBrightnessFilter(Utils.interpolate(
                adjustSettings.brightness, FilterRanges.BRIGHTNESS_START, FilterRanges.BRIGHTNESS_END)));
        filterGroup.addFilter(new GPUImageContrastFilter(Utils.interpolate(
                adjustSettings.contrast, FilterRanges.CONTRAST_START, FilterRanges.CONTRAST_END)));
        filterGroup.addFilter(new GPUImageSaturationFilter(Utils.interpolate(
                adjustSettings.saturation, FilterRanges.SATURATION_START, FilterRanges.SATURATION_END)));
        filterGroup.addFilter(new GPUImageSharpenFilter(Utils.interpolate(
                adjustSettings.sharpness, FilterRanges.SHARPNESS_START, FilterRanges.SHARPNESS_END)));
        filterGroup.addFilter(new GPUImageHueFilter(Utils.interpolate(
                adjustSettings.hue, 0.0f, 360f)));
        // Only the shadows value comes from the settings. The second argument is a fixed
        // interpolate(0, 1.0f, 0.0f), so the highlight strength never changes with user input.
        filterGroup.addFilter(new GPUImageHighlightShadowFilter(Utils.interpolate(
                adjustSettings.shadows, 0.0f, 1.0f), Utils.interpolate(
                0, 1.0f, 0.0f)));
        // The temperature is bounded between 4000 and 8000. The tint argument is the fixed
        // interpolate(50, 0.0f, -2.0f), independent of any setting.
        filterGroup.addFilter(new GPUImageWhiteBalanceFilter(Utils.interpolate(
                adjustSettings.temperature, 4000.0f, 8000.0f), Utils.interpolate((int) 50.0f, 0.0f, -2.0f)));
        // The lookup filter is added only when a LUT bitmap is set, and it goes last, on top of
        // all the other adjustments. Its strength is bounded by FilterRanges.OVERLAY_MAX.
        if (adjustSettings.lutBitmap != null) {
            GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter(Utils.interpolate(
                    adjustSettings.lutIntensity, 0.0f, FilterRanges.OVERLAY_MAX));
            lookupFilter.setBitmap(adjustSettings.lutBitmap);
            filterGroup.addFilter(lookupFilter);
        }
        return filterGroup;
    }
}
