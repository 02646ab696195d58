/*
 * Video picker screen. It shows media from a MediaRepository view model in a three-span grid, with
 * two click listeners on the header views. onCreate starts collecting the repository flow in the
 * lifecycle scope, then starts a media query on the IO dispatcher in the view-model scope.
 * Hilt-style plumbing runs through the constructor's ActivityInjector, injectActivity (which runs
 * super.onCreate), the lazily built componentManager and the SavedStateHandleHolder cleared in
 * onDestroy. getDefaultViewModelProviderFactory wraps the default factory with Hilt's activity
 * factory so that ViewModelLazy can build the repository.
 */
package com.lanbetec.albums.photo.editor.video_compressor.activity;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.media.list.MediaAdapter;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.VcVideoPickerActivityBinding;
import app.binding.ActivityInjector;
import app.binding.GridSpanLookup;
import app.binding.ViewBindingFactory;
import app.activity.BaseActivity;
import app.compressor.ui.PickerViewModelOwner;
import app.compressor.ui.VcPickerFlowCollector;
import app.compressor.ui.VideoPickerClickListener;
import app.adapter.TaggedHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import app.media.MediaQueryCoroutine;
import app.media.MediaRepository;


public final class VcVideoPickerActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    public MediaAdapter adapter;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this,8));
    /**
     * The three PickerViewModelOwner objects fill ViewModelLazy's store, factory and
     * creation-extras slots in that order; the view model is built on the first getValue call,
     * which happens in onCreate.
     */
    public final ViewModelLazy viewModel =
            new ViewModelLazy(Reflection.getOrCreateKotlinClass(MediaRepository.class),
                    new PickerViewModelOwner(this,1),
                    new PickerViewModelOwner(this,0),
                    new PickerViewModelOwner(this,2));

    public VcVideoPickerActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    public final void injectActivity(Bundle savedInstanceState) {
        // Runs super.onCreate for the activity, so onCreate does not call it again.
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        SavedStateHandleHolder viewModel =
                componentManager().getSavedStateHandleHolder();
        this.viewModelHolder = viewModel;
        if(viewModel.isInvalid())
            this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectActivity(savedInstanceState);
        setContentView(binding().a);
        binding().b.setOnClickListener(new VideoPickerClickListener(this,0)::invoke);
        binding().c.setOnClickListener(new VideoPickerClickListener(this,1)::invoke);
        binding().d.setHasFixedSize(true);
        binding().d.setAdapter(adapter());
        // Three spans per row; GridSpanLookup decides how many of those spans each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridSpanLookup(this,layoutManager,1));
        binding().d.setLayoutManager(layoutManager);
        // The adapter must already be injected; adapter() throws if it is still null.
        adapter().pending = new TaggedHolder(this,20);
        // Launched in the lifecycle scope, so collection is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VcPickerFlowCollector(this,null));
        MediaRepository mutableMedia = (MediaRepository) viewModel.getValue();
        mutableMedia.mediaFlow.getReplayCache().size();
        // The view-model scope outlives the activity across a configuration change, so a recreated
        // activity starts a second query while the first one may still be running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mutableMedia), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MediaQueryCoroutine(mutableMedia,null));
    }

    public final MediaAdapter adapter() {
        MediaAdapter mediaAdapter = this.adapter;
        // Returns the adapter set by injection; when it is still null, this throws
        // UninitializedPropertyAccessException instead of returning null.
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final VcVideoPickerActivityBinding binding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (VcVideoPickerActivityBinding) value;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = viewModelHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public boolean injected = false;
    public final Object lock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads from each building a manager;
                // volatile makes the finished object visible to the unlocked first check.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory; ViewModelLazy obtains its
        // factory through this method via PickerViewModelOwner.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder viewModelHolder;
}
