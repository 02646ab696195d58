/*
 * Plays one video file passed in the intent as a parcelable MediaItem, with a media controller and
 * three overlay buttons. onCreate applies language and night mode and loads the binding. It stops
 * early when the item is missing or its file does not exist; otherwise it starts a background load
 * task, wires the buttons and starts playback. savedPosition carries the playback position from
 * onPause to onResume, so playback continues where it stopped.
 */
package com.lanbetec.albums.photo.editor.activity.full_page;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.activity.BaseActivity;
import app.activity.MultiCallback;
import app.compressor.ui.BackKeyListener;
import app.compressor.ui.PlayerPreparedListener;
import app.editor.helpers.MultiRoleHelper;
import app.favorites.FavoritesManager;
import app.gallery.ui.MediaListFragment;
import app.media.MediaItem;
import app.pager.PlaybackClickListener;
import app.pager.VideoController;
import app.pager.VideoLoadTask;
import app.ui.binding.VideoItemBindingBase;
import app.version.TypedDelegate;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.room.database.AppDatabase;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;

import java.io.File;

public class VideoPlayerActivity extends BaseActivity {
    public static final int NO_VALUE = 0;

    public MediaItem fileModel;
    public VideoItemBindingBase binding;
    public MultiRoleHelper dao;
    public FavoritesManager helper;
    public int savedPosition = 0;
    public String fromSource;
    public TypedDelegate settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate, ahead of layout inflation.
        MediaStoreUtils.setAppLanguage(this, MediaStoreUtils.getSavedLanguage(this));
        super.onCreate(savedInstanceState);

        settings = new TypedDelegate(this);
        // Only "dark" and "light" change the night mode; any other value leaves the current
        // default.
        if (settings.getUiMode().equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else if (settings.getUiMode().equals("light")) {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding = (VideoItemBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        ViewCompat.setOnApplyWindowInsetsListener(binding.container, new MultiCallback(this, 3));

        MediaStoreUtils.logAnalyticsEvent(VideoPlayerActivity.class.getSimpleName(), "onCreate");

        fileModel = getIntent().getParcelableExtra("fileModel");
        // On this early return the layout is shown without a video, and fromSource, helper and dao
        // stay unset. onPause and onResume still run on the empty video view.
        if (fileModel == null || !(new File(fileModel.path)).exists()) return;


        fromSource = getIntent().getStringExtra("from");
        helper = new FavoritesManager(23);
        dao = AppDatabase.getInstance(this).favDao();

        new Thread(new VideoLoadTask(this, NO_VALUE)).start();

        // The overlay stays visible only when "from" equals the full class name of PagerActivity
        // or MediaListFragment.
        if (!fromSource.equals(PagerActivity.class.getName()) &&
                !fromSource.equals(MediaListFragment.class.getName())) {
            binding.overlayLayout.setVisibility(View.GONE);
        }

        binding.secondImage.setOnClickListener(new PlaybackClickListener(this, 0));
        binding.thirdImage.setOnClickListener(new PlaybackClickListener(this, 1));
        binding.firstImage.setOnClickListener(new PlaybackClickListener(this, 2));

        // The prepared listener is set before setVideoPath, so it is in place when the file is
        // prepared.
        binding.videoView.setOnPreparedListener(new PlayerPreparedListener(1));
        binding.videoView.setKeepScreenOn(true);
        binding.videoView.setVideoPath(fileModel.path);

        MediaController mediaController = new VideoController(this, this);
        mediaController.setAnchorView(binding.videoView);
        mediaController.setMediaPlayer(binding.videoView);
        // addOnUnhandledKeyEventListener exists only from API 28, so older devices get the
        // controller without this back-key listener.
        if (Build.VERSION.SDK_INT >= 28) {

            mediaController.addOnUnhandledKeyEventListener(new BackKeyListener(this, 1));
        }
        binding.videoView.setMediaController(mediaController);

        binding.videoView.start();
    }

    @Override
    public final void onPause() {
        // The position in milliseconds is read before pause(), so onResume can seek back to where
        // playback stopped.
        savedPosition = binding.videoView.getCurrentPosition();
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Seeks first, then resume() lets the view restore playback at that position.
        binding.videoView.seekTo(savedPosition);
        binding.videoView.resume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        MediaStoreUtils.logAnalyticsEvent(VideoPlayerActivity.class.getSimpleName(), "onBackPressed");
    }
}
