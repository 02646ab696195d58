/*
 * Seek bar listener shared by three screens, chosen by mode. Mode 0 writes the progress into the
 * AdjustActivity setting picked by selectedTool and reapplies the adjustment filters. Mode 1 sets
 * the LUT intensity on FilterActivity and rebuilds its filter chain. Any other mode treats the
 * host as IcActivity and sets compression quality. It also updates that screen's quality label.
 */
package app.callback;

import android.net.Uri;
import android.widget.SeekBar;

import app.activity.BaseActivity;
import app.ui.binding.IcActivityBinding;
import com.lanbetec.albums.photo.editor.editor.activity.AdjustActivity;
import com.lanbetec.albums.photo.editor.editor.activity.FilterActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import limits.FilterRanges;
import format.StringFormat;

public final class MultiSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final BaseActivity host;

    public MultiSeekBarListener(BaseActivity host,int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {

        int tool;

        switch (mode) {
            case 0:

                // The host is cast according to mode. A mode that does not match the host's class
                // throws ClassCastException.
                AdjustActivity adjustActivity = (AdjustActivity) this.host;

                tool = adjustActivity.selectedTool;

                // Brightness is matched against the literal 0, while the other tools use
                // FilterRanges constants. A tool matching none of them changes no setting, but the
                // filter is still rebuilt.
                if (tool == 0) {
                    adjustActivity.adjustSettings.brightness = value;
                } else if (tool == FilterRanges.TOOL_CONTRAST) {
                    adjustActivity.adjustSettings.contrast = value;
                } else if (tool == FilterRanges.TOOL_SATURATION) {
                    adjustActivity.adjustSettings.saturation = value;
                } else if (tool == FilterRanges.TOOL_SHARPNESS) {
                    adjustActivity.adjustSettings.sharpness = value;
                } else if (tool == FilterRanges.TOOL_WARMTH) {
                    adjustActivity.adjustSettings.temperature = value;
                } else if (tool == FilterRanges.TOOL_HUE) {
                    adjustActivity.adjustSettings.hue = value;
                } else if (tool == FilterRanges.TOOL_SHADOW) {
                    adjustActivity.adjustSettings.shadows = value;
                }

                // The whole filter set is rebuilt from adjustSettings on every change, so all
                // stored values apply together, not only the one just changed.
                adjustActivity.binding.gpuImage.setFilter(adjustActivity.createAdjustmentFilters());

                break;

            case 1:

                FilterActivity filterActivity = (FilterActivity) this.host;
                filterActivity.adjustments.lutIntensity = value;
                // As with mode 0, the full chain is rebuilt from adjustments, so the new intensity
                // is combined with the other stored filter values.
                filterActivity.binding.gpuImageView.setFilter(filterActivity.buildFilterChain());

                break;

            default:

                int index = IcActivity.initialIndex;

                IcActivity icActivity = (IcActivity) this.host;

                // quality is offset so the slider's zero maps to 20
                icActivity.getViewModel().quality = value + 20;

                IcActivityBinding binding = icActivity.getBinding();

                // The label is built from the stored quality, not the raw progress, so it shows
                // the offset value: 70 in the example above.
                String qualityLabel = StringFormat.format(icActivity.getViewModel().quality, "%");

                binding.qualityText.setText(qualityLabel);

                break;

        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar p0) {


    }

    @Override
    public final void onStopTrackingTouch(SeekBar p0) {



    }
}
