package app.gallery.ui;

/** A tab that may consume back to leave its selection mode. */
public interface SelectionHost {
    boolean onBackPressed();
}
