/*
 * Full-screen player for the file named by the "path" extra. It applies the saved language, draws
 * edge to edge with transparent system bars, and plays the file in a VideoView with a media
 * controller. onPause stores the playback position and pauses; onResume seeks back to it and
 * resumes, so playback continues from the same point when the screen returns.
 */
package com.lanbetec.albums.photo.editor.video_compressor.activity;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.VideoContainerBinding;
import app.activity.BaseActivity;
import app.activity.MultiCallback;
import app.compressor.ui.BackKeyListener;
import app.compressor.ui.PlayerMediaController;
import app.compressor.ui.PlayerPreparedListener;

import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.io.File;
import java.util.WeakHashMap;

public class VcPlayerActivity extends BaseActivity {
    public VideoContainerBinding binding;
    public String path;
    public int position = INITIAL_VALUE;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and before the layout is inflated.
        MediaStoreUtils.setAppLanguage(this, MediaStoreUtils.getSavedLanguage(this));
        super.onCreate(savedInstanceState);
        MediaStoreUtils.setupEdgeToEdgeDark(this);
        binding = (VideoContainerBinding) DataBindingUtil.setContentView(this, 2131558453);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        MultiCallback insetsCallback = new MultiCallback(this,1);
        // Window insets on the container go to MultiCallback, since the bars are transparent and
        // the content is drawn beneath them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerLayout, insetsCallback);
        MediaStoreUtils.logAnalyticsEvent("VcPlayerActivity", "onCreate");
        path = getIntent().getStringExtra("path");
        // A missing extra or a nonexistent file leaves an empty player: no controller is attached
        // and playback never starts.
        if (path == null || !new File(path).exists()) {
            return;
        }
        binding.videoView.setOnPreparedListener(new PlayerPreparedListener(0));
        binding.videoView.setKeepScreenOn(true);
        binding.videoView.setVideoPath(path);
        PlayerMediaController mediaController = new PlayerMediaController(this);
        mediaController.setAnchorView(binding.videoView);
        mediaController.setMediaPlayer(binding.videoView);
        // addOnUnhandledKeyEventListener exists only from API 28, so older devices get the
        // controller without the back-key listener.
        if (Build.VERSION.SDK_INT >= 28) {
            mediaController.addOnUnhandledKeyEventListener(new BackKeyListener(this, 0));
        }
        binding.videoView.setMediaController(mediaController);
        binding.videoView.start();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        MediaStoreUtils.logAnalyticsEvent("VcPlayerActivity", "onBackPressed");
    }

    @Override
    public final void onPause() {
        // Read before pausing, so the saved position is where playback actually stopped.
        this.position = binding.videoView.getCurrentPosition();
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume after onCreate seeks to 0, the initial position.
        binding.videoView.seekTo(this.position);
        binding.videoView.resume();
    }

}
