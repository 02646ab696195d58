/*
 * Loader manager tied to a lifecycle owner, whose toString identifies both itself and that owner
 * by identity hash.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class LoaderManagerImpl extends LoaderManager {
    public final Object owner;

    /**
     * The LoaderViewModel is fetched through ViewModelProvider with FACTORY, but the returned instance
     * is not kept in a field.
     */
    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore store) {
        this.owner = lifecycleOwner;
        // get returns the store's existing LoaderViewModel or creates one through FACTORY on first
        // use.
        LoaderViewModel viewModel = (LoaderViewModel) new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        Object owner = this.owner;
        Class<?> cls = owner.getClass();
        String simpleName = cls.getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' (char 46) of
        // the full name is used, e.g. com.app.Home$1 gives Home$1.
        if (simpleName.length() <= 0) {
            String name = cls.getName();
            int lastIndexOf = name.lastIndexOf(46);
            simpleName = lastIndexOf > 0 ? name.substring(lastIndexOf + 1) : name;
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(owner)));
        sb.append("}}");
        return sb.toString();
    }
}
