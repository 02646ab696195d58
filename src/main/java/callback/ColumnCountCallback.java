package callback;

/** Told when the files column count was changed in its dialog. */
public interface ColumnCountCallback {
    void onColumnCountChanged();
}
