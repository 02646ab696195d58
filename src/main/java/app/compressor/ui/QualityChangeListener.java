/*
 * Maps the checked radio button of the quality group to the activity's compressionLevel.
 * CompressClickListener later passes that level into CompressParams.
 */
package app.compressor.ui;

import android.widget.RadioGroup;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcActivity;

import app.video.compress.CompressionQuality;

public final class QualityChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final VcActivity activity;

    public QualityChangeListener(VcActivity vcActivity) {
        this.activity = vcActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VcActivity vcActivity = this.activity;
        int defaultIndex = VcActivity.DEFAULT_INDEX;
        // Each radio button id selects one compression level
        if (checkedId == 2131362079) {
            vcActivity.compressionLevel = CompressionQuality.VERY_HIGH;
            return;
        }
        if (checkedId == 2131362197) {
            vcActivity.compressionLevel = CompressionQuality.HIGH;
            return;
        }
        if (checkedId == 2131362432) {
            vcActivity.compressionLevel = CompressionQuality.MEDIUM;
            return;
        }
        // An id matching none of the five buttons leaves compressionLevel unchanged.
        if (checkedId == 2131362676) {
            vcActivity.compressionLevel = CompressionQuality.LOW;
        } else if (checkedId == 2131362808) {
            vcActivity.compressionLevel = CompressionQuality.VERY_LOW;
        }
    }
}
