/*
 * Abstract data binding base of the single-item details dialog. It holds one text per attribute,
 * plus the duration row as its own field, and passes no local fields up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Base of the single-item details dialog: name, path, date, size, resolution and the duration row.
 */
public abstract class ItemDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant, and reading it initializes
     * the class.
     */
    public static final int STATIC_MARKER;
    /**
     * The whole table row, not just its text, so the caller can show or hide both the duration
     * label and value together.
     */
    public final TableRow durationRow;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView nameText;
    public final TextView pathText;
    public final TextView resolutionText;
    public final TextView sizeText;

    static {
        STATIC_MARKER = 0;
    }

    /**
     * Parameters named fileX become the matching xText fields. The six TextViews share a type and
     * depend on position.
     */
    public ItemDialogBinding(View view, TableRow durationRow, TextView fileDate, TextView fileDuration, TextView fileName, TextView filePath, TextView fileResolution, TextView fileSize) {
        super(view, 0, null);
        this.durationRow = durationRow;
        this.dateText = fileDate;
        this.durationText = fileDuration;
        this.nameText = fileName;
        this.pathText = filePath;
        this.resolutionText = fileResolution;
        this.sizeText = fileSize;
    }
}
