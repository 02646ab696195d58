package app.loader;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.V_2;

import collection.SparseValueArray;

/**
 * Holds the loader entries for LoaderManagerImpl; the instance comes from FACTORY.
 */
public class LoaderViewModel extends V_2 {
    public static final f0_2 FACTORY = new f0_2(1);
    public final SparseValueArray values = new SparseValueArray();

    @Override
    public final void b() {
        SparseValueArray loaders = this.values;
        int size = loaders.size;
        if (size > 0) {
            // the stored entries are never of the expected loader type
            throw new ClassCastException();
        }
        Object[] entries = loaders.values;
        for (int index = 0; index < size; index++) {
            entries[index] = null;
        }
        loaders.size = 0;
    }
}
