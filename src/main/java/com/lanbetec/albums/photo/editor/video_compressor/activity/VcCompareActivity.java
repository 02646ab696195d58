/*
 * Compares one compressed video with its original. The "pos" extra indexes the shared
 * CompressState.compressedFiles list; the screen loads both files with Glide and shows both sizes
 * and the percentage saved. The constructor registers ActivityInjector, and onCreate goes through
 * injectActivity, which runs super.onCreate and fetches the SavedStateHandleHolder that onDestroy
 * clears. componentManager is built lazily with double-checked locking on lock.
 */
package com.lanbetec.albums.photo.editor.video_compressor.activity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.os.Bundle;

import app.ui.binding.VcCompareActivityBinding;
import app.binding.ActivityInjector;
import app.binding.ViewBindingFactory;
import app.duplicate.adapter.ClickDispatcher;
import app.activity.BaseActivity;
import app.compressor.ui.ComparePlayListener;
import app.imagecompress.CompressState;
import storage.AppDirs;

import kotlin.jvm.internal.Intrinsics;

import media.CompressedFile;

import java.util.ArrayList;

public final class VcCompareActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_VALUE = 0;
    public int position;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this,6));

    public VcCompareActivity() {
        // Runs when the context becomes available, which happens before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // injectActivity calls super.onCreate itself, so onCreate must not call it again.
        injectActivity(savedInstanceState);
        setContentView(binding().a);
        position = getIntent().getIntExtra("pos",DEFAULT_VALUE);

        binding().b.setOnClickListener(new ClickDispatcher(this,19));
        ArrayList items = CompressState.compressedFiles;
        // Both play listeners get the whole list and are wired before the bounds check, so they
        // exist even when the position is out of range.
        binding().h.setOnClickListener(new ComparePlayListener(this,items,0));
        binding().i.setOnClickListener(new ComparePlayListener(this,items,1));
        // An empty list, or a "pos" outside the list, returns here and leaves the images and texts
        // unset; a missing extra defaults to 0.
        if (position < 0 || position >= items.size()){
            return;
        }
        CompressedFile compress = (CompressedFile) items.get(position);
        com.bumptech.glide.Glide.with(this).load(((CompressedFile) items.get(position)).originalFile).into(binding().e);
        com.bumptech.glide.Glide.with(this).load(((CompressedFile) items.get(position)).compressedFile).into(binding().c);
        binding().f.setText(getString(2131952033, com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(compress.originalFile.length())));
        binding().d.setText(getString(2131951725, com.lanbetec.albums.photo.editor.utils.Utils.formatFileSize(compress.compressedFile.length())));
        long originalLength = compress.originalFile.length();
        long compressedLength = compress.compressedFile.length();
        // Percentage saved, truncated toward zero: 10,000,000 bytes compressed to 3,500,000 gives
        // 100 − 35 = 65. A compressed file larger than the original gives a negative value, e.g.
        // 12 MB from 10 MB → −20.
        binding().k.setText(getString(2131952090, Integer.valueOf((int) (100.0 - (double) compressedLength / originalLength * 100.0))));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.viewModelHolder;
        // Null when the application is not a GeneratedComponentManager, because injectActivity
        // returned before setting it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final VcCompareActivityBinding binding() {
        Object value = binding.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (VcCompareActivityBinding) value;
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

    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }

        SavedStateHandleHolder viewModel =
                componentManager().getSavedStateHandleHolder();
        this.viewModelHolder = viewModel;
        // Fresh creation extras are given to the holder only when it reports itself invalid.
        if(viewModel.isInvalid())
            this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    public SavedStateHandleHolder viewModelHolder;
}
