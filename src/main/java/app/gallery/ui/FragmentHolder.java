/*
 * Carries a FolderListFragment reference to its adapter and dialog controllers.
 */
package app.gallery.ui;

public final class FragmentHolder {
    public final FolderListFragment fragment;

    public FragmentHolder(FolderListFragment fragmentt) {
        this.fragment = fragmentt;
    }
}
