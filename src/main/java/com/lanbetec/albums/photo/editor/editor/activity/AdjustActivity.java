package com.lanbetec.albums.photo.editor.editor.activity;

import F.h;

import adjust.AdjustSettings;
import adjust.AdjustValueBuilder;

import S6.o_2;
import S6.r_2;

import T6.a_2;
import T6.d_2;
import T6.e_2;
import T6.f_2;
import T6.g_2;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.adapter.TaggedHolder;
import app.ui.binding.FilterPanelBinding;
import app.callback.AdjustClickListener;
import app.callback.OptionSelectListener;
import app.callback.MultiSeekBarListener;
import app.duplicate.adapter.OptionAdapter;
import app.activity.BaseActivity;

import com.lanbetec.albums.photo.editor.utils.CenterLayoutManager;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;

import config.MediaStoreUris;

import java.util.ArrayList;

/**
 * Edits the shared Utils.adjustBitmap. When it is null, only the layout is shown and no buttons or
 * controls are wired.
 */
public class AdjustActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;
    public FilterPanelBinding binding;
    public final ArrayList tools = new ArrayList();
    public AdjustSettings adjustSettings;
    public int selectedTool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558428);
        MediaStoreUtils.logAnalyticsEvent("AdjustActivity", "onCreate");
        // The shared holder's settings must be an AdjustSettings, or this cast throws
        // ClassCastException.
        adjustSettings = ((AdjustSettings) TaggedHolder.getInstance().settings).createDefault();
        if (Utils.adjustBitmap != null) {
            binding.backButton.setOnClickListener(
                    new AdjustClickListener(this, 0));
            binding.saveButton.setOnClickListener(
                    new AdjustClickListener(this, 1));
            binding.imageView.setScaleType(o_2.CENTER_INSIDE);
            // Float division keeps the aspect ratio. A 1200x800 bitmap gives 1.5, where integer
            // division would give 1.
            binding.imageView.setRatio((float) Utils.adjustBitmap.getWidth() / (float) Utils.adjustBitmap.getHeight());
            binding.imageView.setImage(Utils.adjustBitmap);
            r_2 renderer = binding.imageView.c.b;
            renderer.p = 255f;
            renderer.q = 255f;
            renderer.r = 255f;

            // Call order sets each tool's list position. Position 0 is selected at start, matching
            // selectedTool 0 and the brightness progress below.
            addTool(2131230860, 2131951676);
            addTool(2131230861, 2131951734);
            addTool(2131230863, 2131952088);
            addTool(2131230865, 2131952119);
            addTool(2131230864, 2131952116);
            addTool(2131230862, 2131951814);
            addTool(2131230867, 2131952282);
            // Half the screen width as padding on both sides lets the first and last tools scroll
            // to the middle. On a 1080 px screen this is 540 px each side. clipToPadding false
            // keeps items visible inside that padding.
            int value = getResources().getDisplayMetrics().widthPixels / 2;
            binding.recyclerView.setPadding(value, 0, value, 0);
            binding.recyclerView.setClipToPadding(false);
            ArrayList arrayList = tools;
            OptionSelectListener listener = new OptionSelectListener(this, 0);
            OptionAdapter adapter = new OptionAdapter(0);
            adapter.selectedPosition = 0;
            adapter.context = this;
            adapter.items = arrayList;
            adapter.listener = listener;
            binding.recyclerView.setLayoutManager(new CenterLayoutManager(0));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.d0(0);
            Uri contentUri = MediaStoreUris.contentUri;
            selectedTool = 0;
            // The seek bar starts on brightness because tool 0 is the first one selected.
            binding.seekBar.setProgress(adjustSettings.brightness);
            binding.imageView.setFilter(createAdjustmentFilters());
            binding.seekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 0));
        }
    }

    /**
     * drawable and tool are resource ids for the icon and title. Each call appends one item at the
     * end of tools.
     */
    public final void addTool(int drawable, int tool) {
        AdjustValueBuilder builder = new AdjustValueBuilder();
        builder.setIcon(h.getDrawable(this, drawable));
        builder.setTitle(getResources().getString(tool));
        tools.add(builder.build());
    }

    /**
     * Builds the filter group from the current settings, mapping each progress into its own range.
     * For example, hue maps into 0 to 360.
     */
    public final d_2 createAdjustmentFilters() {
        d_2 filterGroup = new d_2();
        filterGroup.k(new a_2(Utils.progressToValue(
                adjustSettings.brightness, MediaStoreUris.brightnessFrom, MediaStoreUris.brightnessTo), 0));
        filterGroup.k(new a_2(Utils.progressToValue(
                adjustSettings.contrast, MediaStoreUris.contrastFrom, MediaStoreUris.contrastTo), 1));
        filterGroup.k(new a_2(Utils.progressToValue(
                adjustSettings.saturation, MediaStoreUris.saturationFrom, MediaStoreUris.saturationTo), 3));
        filterGroup.k(new g_2(Utils.progressToValue(
                adjustSettings.sharpness, MediaStoreUris.sharpnessFrom, MediaStoreUris.sharpnessTo)));
        filterGroup.k(new a_2(Utils.progressToValue(
                adjustSettings.hue, 0.0f, 360f), 2));
        // The last argument is computed from fixed inputs, so it never follows the settings.
        filterGroup.k(new e_2(0, Utils.progressToValue(
                adjustSettings.shadow, 0.0f, 1.0f), Utils.progressToValue(
                0, 1.0f, 0.0f)));
        // Temperature maps into 4000 to 8000. The last argument is again computed from fixed
        // inputs.
        filterGroup.k(new e_2(1, Utils.progressToValue(
                adjustSettings.temperature, 4000.0f, 8000.0f), Utils.progressToValue((int) 50.0f, 0.0f, -2.0f)));
        // Intensity only matters when a lookup image is set. Without one, no lookup filter is
        // added.
        if (adjustSettings.lookupImage != null) {
            f_2 lookupFilter = new f_2(Utils.progressToValue(
                    adjustSettings.intensity, 0.0f, MediaStoreUris.intensityTo));
            lookupFilter.k(adjustSettings.lookupImage);
            filterGroup.k(lookupFilter);
        }
        return filterGroup;
    }
}
