/*
 * Summarizes the images held in CompressState.selectedImages before compression: how many there
 * are, their summed byte size, thumbnails for the first six, and a quality slider whose value
 * lives in the CompressOptions view model. The constructor only registers the injection listener
 * and creates the lazy binding and view model holders. onCreate must call setupCreationExtras
 * first, because that runs super.onCreate and prepares the saved-state holder before the binding
 * or view model is touched. onDestroy clears that holder, and the static updateProgress refreshes
 * a progress dialog's count and percent texts from its bar.
 */
package com.lanbetec.albums.photo.editor.image_compressor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.activity.BaseActivity;
import app.ui.binding.IcActivityBinding;
import app.ui.binding.DialogController;
import kotlin.collections.ArraysKt;
import com.lanbetec.albums.photo.editor.image_compressor.utils.SquareSharableImageView;
import com.google.android.material.textview.MaterialTextView;
import dagger.hilt.internal.GeneratedComponentManager;
import app.imagecompress.CompressOptions;
import app.imagecompress.CompressState;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.lanbetec.albums.photo.editor.utils.Utils;
import app.binding.ActivityInjector;
import app.binding.ActivityViewModelSupplier;
import app.binding.CompressClickListener;
import app.binding.ViewBindingFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.callback.MultiSeekBarListener;
import app.imagecompress.ImageItem;
import format.StringFormat;

public final class IcActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Serves both as the start index of the thumbnail loop and as the selector argument passed to
     * the injector, binding and view model helpers.
     */
    public static final int initialIndex = 0;

    /**
     * Assigned only in setupCreationExtras when the application is a generated component holder,
     * so it can stay null; onDestroy checks for that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy binding$delegate;
    public final ViewModelLazy viewModel$delegate;

    public IcActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, initialIndex));
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, initialIndex));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompressOptions.class), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, initialIndex), new ActivityViewModelSupplier(this, 2));
    }

    /**
     * The count text reads the bar's current progress, then the total. A total of 0 shows 0%
     * instead of dividing by zero. Otherwise the multiply comes first so integer division keeps
     * precision: progress 3 of total 12 gives 300 / 12 = 25%.
     */
    public static final void updateProgress(DialogController dialogBinding, int total) {
        // The dialog binding's secondary view must be the count text, primary the bar and listener
        // the percent text, or these casts throw ClassCastException.
        TextView countView = (MaterialTextView) dialogBinding.secondary;
        ProgressBar progressBar = (ProgressBar) dialogBinding.primary;
        countView.setText(progressBar.getProgress() + "/" + total);
        String percent = StringFormat.format(total > 0 ? progressBar.getProgress() * 100 / total : 0, "%");
        ((MaterialTextView) dialogBinding.listener).setText(percent);
    }

    /**
     * Each call goes through the lazy holder, so the view model is created on first use and the
     * same instance is returned afterwards.
     */
    public final CompressOptions getViewModel() {
        return (CompressOptions) this.viewModel$delegate.getValue();
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this instead of super. The holder is
     * stored whenever the application is a generated component holder, but extras are set only
     * when that holder reports itself invalid.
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
        getBinding().backButton.setOnClickListener(new CompressClickListener(this, 0));
        getBinding().compressButton.setOnClickListener(new CompressClickListener(this, 1));
        List<ImageItem> images = CompressState.selectedImages;
        getBinding().countText.setText(getString(2131951819, images.size()));
        // A long total keeps many large files from overflowing; an empty selection gives 0.
        long j = 0;
        for (ImageItem item : images) {
            j += item.size;
        }
        getBinding().totalSizeText.setText(Utils.formatFileSize(j));
        // The slider is offset by 20, so quality 80 sets progress 60. Reading the progress back
        // stores what the bar actually kept, because ProgressBar clamps out-of-range values:
        // quality 10 asks for -10, the bar keeps 0, and quality becomes 20.
        getBinding().qualitySeekBar.setProgress(getViewModel().quality - 20);
        getViewModel().quality = getBinding().qualitySeekBar.getProgress() + 20;
        getBinding().qualityText.setText(StringFormat.format(getViewModel().quality, "%"));
        getBinding().qualitySeekBar.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 2));
        IcActivityBinding binding = getBinding();
        IcActivityBinding binding2 = getBinding();
        IcActivityBinding binding3 = getBinding();
        IcActivityBinding binding4 = getBinding();
        IcActivityBinding binding5 = getBinding();
        IcActivityBinding binding6 = getBinding();
        List<SquareSharableImageView> asList = ArraysKt.asList(new SquareSharableImageView[]{binding.image1, binding2.image2, binding3.image3, binding4.image4, binding5.image5, binding6.image6});
        List<ImageItem> images2 = CompressState.selectedImages;
        int size = asList.size();
        // Only views with a matching image get a load; with two selected images, image3 to image6
        // keep whatever the layout gave them.
        for (int i = initialIndex; i < size; i++) {
            if (i < images2.size()) {
                com.bumptech.glide.Glide.with(this).load(images2.get(i).path).centerCrop().into(asList.get(i));
            }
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, which is the factory the view
        // model lazy ends up using.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily under a lock so only one manager is ever built.
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the volatile field makes the
        // finished manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final IcActivityBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        // Throws a NullPointerException naming getValue(...) if the lazy factory produced null.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (IcActivityBinding) value;
    }
}
