/*
 * A zero-argument function bound to one IcImagePickerActivity that returns one of the activity's
 * ViewModel-related objects, chosen by a kind fixed at construction, so that a single class can
 * serve as factory, store and extras supplier.
 */
package app.binding;

import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 returns activity.getDefaultViewModelProviderFactory(), kind 1 its ViewModelStore, and any other kind its default creation
 * extras.
 */
public final class ImagePickerViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity activity;

    public ImagePickerViewModelSupplier(IcImagePickerActivity icImagePickerActivity, int i) {
        // super(0) sets the lambda's arity to zero, which matches the no-argument invoke() this
        // class overrides.
        super(0);
        this.kind = i;
        this.activity = icImagePickerActivity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, and each call queries the activity directly, so the values reflect
        // the activity at the time of the call.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
