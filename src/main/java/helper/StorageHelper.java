package helper;

/** Carries the activity that the duplicate scan reports to. */
public final class StorageHelper {
    public final Object activity;

    public StorageHelper(Object activity) {
        this.activity = activity;
    }
}
