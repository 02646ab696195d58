package com.lanbetec.albums.photo.editor.video_compressor.activity;

import O6.b_2;

import V6.m_2;

import Y0.f_2;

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

import i7.h;

import video.CompressedFile;

import java.util.ArrayList;

public final class VcCompareActivity extends BaseActivity implements b_2 {
    public static final int DEFAULT_VALUE = 0;
    public int position;
    public final m_2 binding = V6.a_2.d(new ViewBindingFactory(this,6));

    public VcCompareActivity() {
        p(new ActivityInjector(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // injectActivity calls super.onCreate, so it has to come before setContentView and any
        // binding use.
        injectActivity(savedInstanceState);
        setContentView(binding().a);
        // A missing "pos" extra means the first item.
        position = getIntent().getIntExtra("pos",DEFAULT_VALUE);

        binding().b.setOnClickListener(new ClickDispatcher(this,19));
        ArrayList items = CompressState.compareItems;
        binding().h.setOnClickListener(new ComparePlayListener(this,items,0));
        binding().i.setOnClickListener(new ComparePlayListener(this,items,1));
        // An out-of-range position leaves the previews and sizes unset; only the click listeners
        // are wired.
        if (position < 0 || position >= items.size()){
            return;
        }
        CompressedFile compress = (CompressedFile) items.get(position);
        com.bumptech.glide.b_2.b(this).d(this).m(((CompressedFile) items.get(position)).originalFile).C(binding().e);
        com.bumptech.glide.b_2.b(this).d(this).m(((CompressedFile) items.get(position)).compressedFile).C(binding().c);
        binding().f.setText(getString(2131952033, AppDirs.formatSize(compress.originalFile.length())));
        binding().d.setText(getString(2131951725, AppDirs.formatSize(compress.compressedFile.length())));
        long originalLength = compress.originalFile.length();
        // The saved percent is 100 minus compressed/original*100, truncated: 4,000,000 to
        // 1,000,000 bytes shows 75. A larger compressed file gives a negative number.
        long compressedLength = compress.compressedFile.length();
        binding().k.setText(getString(2131952090, Integer.valueOf((int) (100.0 - (double) compressedLength / originalLength * 100.0))));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the extras stored by injectActivity. The holder is null when the application is
        // not a b_2, hence the check.
        f_2 savedStateHandleHolder = this.viewModelHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public final VcCompareActivityBinding binding() {
        Object value = binding.getValue();
        h.e(value, "getValue(...)");
        return (VcCompareActivityBinding) value;
    }

    public boolean injected = false;
    public final Object lock = new Object();
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    @Override
    public final Object c() {
        return componentManager().c();
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Double-checked creation under lock. The volatile field makes the finished manager
        // visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getApplication() instanceof b_2)) {
            return;
        }

        f_2 viewModel =
                componentManager().b();
        this.viewModelHolder = viewModel;
        if(viewModel.g())
            this.viewModelHolder.a = (p0.c_2) getDefaultViewModelCreationExtras();
    }
    public f_2 viewModelHolder;
}
