/*
 * Compare-screen click handler that opens VcPlayerActivity with a "path" extra. It plays the
 * original file for kind 0 and the compressed file for any other kind, taken from the
 * CompressedFile at the compare activity's current position.
 */
package app.compressor.ui;

import android.content.Intent;
import android.view.View;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcPlayerActivity;

import java.io.File;
import java.util.ArrayList;

import media.CompressedFile;

public final class ComparePlayListener implements View.OnClickListener {

    public final int kind;
    public final VcCompareActivity compareActivity;
    /**
     * Holds CompressedFile entries indexed by the activity's position field. That position must be
     * within the list or get throws.
     */
    public final ArrayList list;

    public ComparePlayListener(VcCompareActivity vcCompareActivity, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.compareActivity = vcCompareActivity;
        this.list = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VcCompareActivity vcCompareActivity = this.compareActivity;
        ArrayList arrayList = this.list;
        switch (this.kind) {
            case 0:
                int value = VcCompareActivity.DEFAULT_VALUE;
                Intent intent = new Intent(vcCompareActivity, (Class<?>) VcPlayerActivity.class);
                // Position is read at click time, so the player follows whichever entry the
                // compare screen shows now, not the one shown when the listener was built.
                File file = ((CompressedFile) arrayList.get(vcCompareActivity.position)).originalFile;
                int currentValue = VcCompareActivity.DEFAULT_VALUE;
                intent.putExtra("path", file.getPath());
                vcCompareActivity.startActivity(intent, null);
                break;
            default:
                int otherValue = VcCompareActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent(vcCompareActivity, (Class<?>) VcPlayerActivity.class);
                // The same lookup as kind 0, but the compressed output file is played instead of
                // the source.
                File file2 = ((CompressedFile) arrayList.get(vcCompareActivity.position)).compressedFile;
                int otherCurrentValue = VcCompareActivity.DEFAULT_VALUE;
                intent2.putExtra("path", file2.getPath());
                vcCompareActivity.startActivity(intent2, null);
                break;
        }
    }
}
