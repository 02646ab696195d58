/*
 * Lists the compressed videos once compression has finished. It loads a small native ad into one
 * view, registers a back-press callback tied to the activity's lifecycle, and shows
 * CompressState.compressedFiles in a vertical RecyclerView through the adapter field. The
 * constructor registers ActivityInjector, onCreate first runs injectActivity (which runs
 * super.onCreate), and onDestroy clears the SavedStateHandleHolder. The adapter must be set before
 * onCreate reaches the null check, or the activity throws.
 */
package com.lanbetec.albums.photo.editor.video_compressor.activity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.media.list.FolderAdapter;
import app.ads2.AdsHelper;
import app.ads2.NativeAdStyle;
import app.ads.AdsUtils;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.VcResultActivityBinding;
import app.binding.ActivityInjector;
import app.binding.ResultBackPressCallback;
import app.binding.ViewBindingFactory;
import app.duplicate.adapter.ClickDispatcher;
import app.activity.BaseActivity;
import app.version.TypedDelegate;
import app.imagecompress.CompressState;

import kotlin.jvm.internal.Intrinsics;

public final class VcResultActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    public FolderAdapter adapter;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this,7));
    /**
     * Passed to addCallback together with the activity, so the dispatcher only calls it while the
     * activity is at least STARTED and drops it when the activity is destroyed.
     */
    public final ResultBackPressCallback backCallback = new ResultBackPressCallback(this,2);

    public VcResultActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // injectActivity runs super.onCreate, so it must come before any view or adapter work.
        injectActivity(savedInstanceState);
        setContentView(binding().a);
        AdsUtils.loadNativeAd(this, binding().c, NativeAdStyle.SMALL_NATIVE,
                AdsUtils.getAdsResponse().getGoogleNative(), AdsHelper.DEFAULT_NATIVE_KEY);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        binding().b.setOnClickListener(new ClickDispatcher(this,20));
        binding().d.setHasFixedSize(true);
        // Fails with UninitializedPropertyAccessException when nothing has set the adapter, before
        // it is attached to the list.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding().d.setAdapter(adapter);
        binding().d.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This is the same shared compressedFiles list that VcCompareActivity indexes by its "pos"
        // extra.
        this.adapter.submitList(CompressState.compressedFiles);
        // Set on the same adapter instance that holds the list, after the list is submitted.
        this.adapter.extra = new TypedDelegate(this,20);
    }
    public final VcResultActivityBinding binding() {
        Object value = this.binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (VcResultActivityBinding) value;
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
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated application component, injection is skipped and viewModelHolder
        // stays null, which onDestroy checks.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        SavedStateHandleHolder viewModel =
                componentManager().getSavedStateHandleHolder();
        this.viewModelHolder = viewModel;
        if(viewModel.isInvalid())
            this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    public SavedStateHandleHolder viewModelHolder;
}
