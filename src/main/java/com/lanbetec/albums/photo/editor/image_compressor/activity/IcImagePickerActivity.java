/*
 * Lets the user pick images from a three-column grid backed by MediaAdapter and the
 * MediaRepository view model. onCreate first runs setupCreationExtras, then wires the back and
 * done buttons, the grid and its span lookup, and starts a collector in the activity's lifecycle
 * scope. Finally it starts the repository's loading job on the IO dispatcher in the view model's
 * scope. The adapter field must be filled before onCreate reads it, or getAdapter throws.
 * onDestroy clears the saved-state holder.
 */
package com.lanbetec.albums.photo.editor.image_compressor.activity;

import app.media.list.MediaAdapter;
import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import app.activity.BaseActivity;
import app.ui.binding.IcImagePickerActivityBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.imagecompress.MediaRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.binding.ActivityInjector;
import app.binding.GridSpanLookup;
import app.binding.ImagePickerClickListener;
import app.binding.ImagePickerViewModelSupplier;
import app.imagecompress.ImagePickerFlowCollector;
import app.binding.ViewBindingFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class IcImagePickerActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int initialIndex = 0;

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Read only through getAdapter, which throws UninitializedPropertyAccessException while it is
     * null.
     */
    public MediaAdapter adapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy binding$delegate;
    public final ViewModelLazy viewModel$delegate;

    public IcImagePickerActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 2));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaRepository.class), new ImagePickerViewModelSupplier(this, 1), new ImagePickerViewModelSupplier(this, initialIndex), new ImagePickerViewModelSupplier(this, 2));
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this rather than super. Extras go to the
     * holder only when the application is a generated component holder and the holder is invalid.
     */
    public final void setupCreationExtras(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupCreationExtras(bundle);
        setContentView(getBinding().root);
        getBinding().backButton.setOnClickListener(new ImagePickerClickListener(this, initialIndex)::invoke);
        getBinding().doneButton.setOnClickListener(new ImagePickerClickListener(this, 1)::invoke);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setAdapter(getAdapter());
        // Three spans per row; how many spans each item takes comes from GridSpanLookup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this, gridLayoutManager, initialIndex));
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getAdapter().pending = new helper.StorageHelper((Object) this);
        // Launched in the lifecycle scope, so collection is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImagePickerFlowCollector(this, null));
        MediaRepository repository = (MediaRepository) this.viewModel$delegate.getValue();
        repository.state.getReplayCache().size();
        // Runs in the view model scope on the IO dispatcher, so the load survives a configuration
        // change and keeps disk work off the main thread. Every onCreate launches another load,
        // including after a rotation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaRepository.Suspend(repository, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one so the view model lazy can build
        // MediaRepository through injection.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily under a lock so only one manager is ever built.
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the volatile field publishes
        // it to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final MediaAdapter getAdapter() {
        MediaAdapter mediaAdapter = this.adapter;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        // The call always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final IcImagePickerActivityBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IcImagePickerActivityBinding) value;
    }
}
