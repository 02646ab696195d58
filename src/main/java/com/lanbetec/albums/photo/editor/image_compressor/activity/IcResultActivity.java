/*
 * Lists every entry of CompressState.compressedImages in a vertical list through FolderAdapter,
 * with a small native ad in the banner slot and its own back handler. onCreate first runs
 * setupCreationExtras, which calls super.onCreate. It then loads the ad, registers the back
 * callback and configures the list. The adapter must already be set by then, since every read of
 * the field throws UninitializedPropertyAccessException while it is null. onDestroy clears the
 * saved-state holder.
 */
package com.lanbetec.albums.photo.editor.image_compressor.activity;

import app.media.list.FolderAdapter;
import app.ads2.AdsHelper;
import app.ads2.NativeAdStyle;
import app.ads.AdsUtils;
import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.activity.BaseActivity;
import app.ui.binding.IcResultActivityBinding;
import app.duplicate.adapter.ClickDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import app.imagecompress.CompressState;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.binding.ActivityInjector;
import app.binding.ResultBackPressCallback;
import app.binding.ViewBindingFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import ui.CallbackHolder;

public final class IcResultActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int initialIndex = 0;

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public FolderAdapter adapter;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy binding$delegate;
    /**
     * Built in the constructor so the same instance exists before onCreate registers it.
     */
    public final ResultBackPressCallback backCallback;

    public IcResultActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 3));
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 3));
        this.backCallback = new ResultBackPressCallback(this, initialIndex);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupCreationExtras(bundle);

        setContentView(getBinding().root);
        AdsUtils.loadNativeAd(this, getBinding().bannerAds, NativeAdStyle.SMALL_NATIVE, AdsUtils.getAdsResponse().getGoogleNative(), AdsHelper.DEFAULT_NATIVE_KEY);
        // Using the activity as the lifecycle owner makes the callback active only while the
        // activity is started and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        getBinding().backButton.setOnClickListener(new ClickDispatcher(this, 13));
        getBinding().recyclerView.setHasFixedSize(true);
        IcResultActivityBinding binding = getBinding();
        FolderAdapter folderAdapter = this.adapter;
        // The adapter is checked again at each use, so a null field fails here before anything is
        // attached to the list.
        if (folderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding.recyclerView.setAdapter(folderAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        FolderAdapter folderAdapter2 = this.adapter;
        if (folderAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // This is the same shared list that IcCompareActivity indexes by its "pos" extra.
        folderAdapter2.submitList(CompressState.compressedImages);
        FolderAdapter folderAdapter3 = this.adapter;
        if (folderAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        folderAdapter3.extra = new CallbackHolder(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Created lazily under a lock so only one manager is ever built.
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the volatile field makes it
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final IcResultActivityBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IcResultActivityBinding) value;
    }

    public final void setupCreationExtras(Bundle bundle) {
        super.onCreate(bundle);
        // Runs super.onCreate here, so onCreate must not call it again; extras are applied only
        // when the application is a generated component holder and the holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
