package callback;

/** Told when the files sort order was changed in its dialog. */
public interface SortCallback {
    void onSortChanged();
}
