/*
 * Runs per-screen setup when an activity's context becomes available, with the work chosen by the
 * index given at construction. Most branches cast the host to one activity class, set its injected
 * flag so the work runs once, fetch its component and, for the picker and result screens, build
 * and store an adapter. Index 4 instead wires the AppCompat delegate into the host's layout
 * inflater and replays its saved state. A host whose class differs from the one its index expects
 * makes the cast throw ClassCastException.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import app.activity.ActivityComponentImpl;
import app.compressor.ui.VcResultComponent;
import app.compressor.ui.VcVideoPickerComponent;
import app.compressor.ui.VcCompareComponent;
import app.activity.MainComponentProvider;
import app.media.list.FolderAdapter;
import app.media.list.MediaAdapter;

import com.lanbetec.albums.photo.editor.activity.MainActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcCompareActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcImagePickerActivity;
import com.lanbetec.albums.photo.editor.image_compressor.activity.IcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcCompareActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcResultActivity;
import com.lanbetec.albums.photo.editor.video_compressor.activity.VcVideoPickerActivity;

import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable; any value outside 0 to 7 falls through to the
     * video picker branch.
     */
    public final int index;
    /**
     * The activity being set up; its runtime class must match the class its index's branch casts
     * to.
     */
    public final AppCompatActivity host;

    public ActivityInjector(AppCompatActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        // The ctx argument is never read; every branch works from host.
        switch (index) {
            case 0: {
                // Index 0 only sets the flag and casts the component to its provider type, which
                // throws on a mismatch; nothing is stored.
                IcActivity a = (IcActivity) host;
                // The flag makes setup run once: a second callback for the same activity finds it
                // true and does nothing.
                if (!a.injected) {
                    a.injected = true;
                    ((IcComponentProvider) a.generatedComponent()).getClass();
                }
                break;
            }
            case 1: {
                IcCompareActivity a = (IcCompareActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    ((IcCompareComponent) a.generatedComponent()).getClass();
                }
                break;
            }
            case 2: {
                IcImagePickerActivity a = (IcImagePickerActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    // The image picker's adapter gets the application context, read from the
                    // application component's context module through Hilt's provider factory.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(((ActivityComponentImpl) ((ApplicationComponent) a.generatedComponent())).applicationComponent.applicationContextModule);
                    // A null context is rejected here, so MediaAdapter never receives null.
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    a.adapter = new MediaAdapter(context);
                }
                break;
            }
            case 3: {
                IcResultActivity a = (IcResultActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    // Result screens pass the activity held by their component rather than the
                    // application context; this branch passes 0 where the video result branch
                    // passes 1.
                    Activity activity = ((ActivityComponentImpl) ((IcResultComponent) a.generatedComponent())).activity;
                    a.adapter = new FolderAdapter(activity, 0);
                }
                break;
            }
            case 4: {
                AppCompatActivity a = host;
                AppCompatDelegate h = a.getDelegate();
                LayoutInflater inflater = LayoutInflater.from(a);
                // The delegate becomes the inflater's factory only when none is set, since an
                // inflater accepts a factory just once.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2((LayoutInflater.Factory2) h);
                } else {
                    boolean alreadyInstalled = inflater.getFactory2() instanceof AppCompatDelegate;
                }
                // Consuming the bundle stored under the AppCompat key removes it, so a later read
                // of that key returns null; on a first launch it is null as well.
                Bundle state = a.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // The delegate is created only after the factory step, with the restored bundle.
                h.onCreate(state);
                break;
            }
            case 5: {
                MainActivity a = (MainActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    ((MainComponentProvider) a.generatedComponent()).getClass();
                }
                break;
            }
            case 6: {
                VcCompareActivity a = (VcCompareActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    ((VcCompareComponent) a.generatedComponent()).getClass();
                }
                break;
            }
            case 7: {
                VcResultActivity a = (VcResultActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    Activity activity = ((ActivityComponentImpl) ((VcResultComponent) a.generatedComponent())).activity;
                    a.adapter = new FolderAdapter(activity, 1);
                }
                break;
            }
            // Covers index 8 and every other value not listed above, including negatives.
            default: {
                VcVideoPickerActivity a = (VcVideoPickerActivity) host;
                if (!a.injected) {
                    a.injected = true;
                    Activity activity = ((ActivityComponentImpl) ((VcVideoPickerComponent) a.generatedComponent())).activity;
                    a.adapter = new MediaAdapter(activity);
                }
                break;
            }
        }
    }
}
