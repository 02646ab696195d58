package app.compressor.ui;

import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the pieces a view model lookup needs. Kind 0 returns getDefaultViewModelProviderFactory(), kind 1 the activity's
 * ViewModelStore, any other kind its default creation extras.
 */
public final class PickerViewModelOwner extends Lambda implements Function0 {

    public final int kind;
    public final VcVideoPickerActivity activity;

    public PickerViewModelOwner(VcVideoPickerActivity vcVideoPickerActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = vcVideoPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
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
