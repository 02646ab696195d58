/*
 * Shows one entry of CompressState.compressedImages, chosen by the "pos" intent extra (default 0),
 * with its original and compressed pictures side by side, both file sizes, and the percent saved.
 * Like the other compressor screens, onCreate starts with setupCreationExtras, which runs
 * super.onCreate and prepares the saved-state holder, and onDestroy clears that holder. A position
 * outside the list leaves every image and text as laid out.
 */
package com.lanbetec.albums.photo.editor.image_compressor.activity;

import android.app.Activity;
import android.os.Bundle;
import app.activity.BaseActivity;
import app.ui.binding.IcCompareActivityBinding;
import app.duplicate.adapter.ClickDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import app.imagecompress.CompressState;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.lanbetec.albums.photo.editor.utils.Utils;
import app.binding.ActivityInjector;
import app.binding.ViewBindingFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import model.CompressedImage;

public final class IcCompareActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int initialIndex = 0;

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Read once from the intent in onCreate and used as the index into the compressed list.
     */
    public int position;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy binding$delegate;

    public IcCompareActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupCreationExtras(bundle);

        setContentView(getBinding().root);
        this.position = getIntent().getIntExtra("pos", initialIndex);
        getBinding().backButton.setOnClickListener(new ClickDispatcher(this, 12));
        ArrayList<CompressedImage> compressed = CompressState.compressedImages;
        int size = compressed.size();
        int i = this.position;
        // Rejects a negative or stale position and any position into an empty list.
        if (i >= 0 && i < size) {
            CompressedImage compressedImage = compressed.get(i);
            com.bumptech.glide.Glide.with(this).load(compressed.get(this.position).originalFile).into(getBinding().originalImage);
            com.bumptech.glide.Glide.with(this).load(compressed.get(this.position).compressedFile).into(getBinding().compressedImage);
            getBinding().originalSizeText.setText(getString(2131952033, Utils.formatFileSize(compressedImage.originalFile.length())));
            File compressedFile = compressedImage.compressedFile;
            getBinding().compressedSizeText.setText(getString(2131951725, Utils.formatFileSize(compressedFile.length())));
            long originalLength = compressedImage.originalFile.length();
            long compressedLength = compressedFile.length();
            double hundred = 100;
            // The ratio is computed in double and cut toward zero by the int cast: an original of
            // 2,000,000 bytes compressed to 500,000 gives 100 - 25 = 75. A compressed file larger
            // than its original gives a negative value. An original of length 0, which File.length
            // also reports for a missing file, shows 0 instead of dividing by zero.
            getBinding().savedPercentText.setText(getString(2131952090, originalLength > 0 ? (int) (hundred - (double) compressedLength / originalLength * hundred) : 0));
        }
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

    public final IcCompareActivityBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IcCompareActivityBinding) value;
    }

    public final void setupCreationExtras(Bundle bundle) {
        super.onCreate(bundle);
        // Runs super.onCreate here, so onCreate must not call it again; extras are applied only
        // when the holder is invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
