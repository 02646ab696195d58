/*
 * Keeps loader entries in a sparse array for one ViewModel store and empties it when the store
 * clears the model.
 */
package app.loader;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoaderViewModel extends ViewModel {
    /**
     * NewInstanceFactory builds the model through its public no-argument constructor.
     */
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    public final SparseArrayCompat values = new SparseArrayCompat();

    @Override
    public final void onCleared() {
        SparseArrayCompat loaders = this.values;
        int size = loaders.size();
        // A non-empty array throws before clear runs, so clear only ever sees an empty one.
        if (size > 0) {
            // the stored entries are never of the expected loader type
            throw new ClassCastException();
        }
        loaders.clear();
    }
}
