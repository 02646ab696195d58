/*
 * Shows the images from a shared media list in a full-screen slider, opening at the image whose
 * path came in the intent. onCreate hides the system bars, filters Utils.fileModels down to image
 * entries and turns them into ImageItem objects in imageList. It starts a background preload when
 * that list is not empty, then hands the list and listeners to the slider. onResume resumes
 * sliding and onPause cancels and purges the slider's timer, so the timer runs only while the
 * screen is in the foreground.
 */
package com.lanbetec.albums.photo.editor.activity.full_page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;

import app.bridge.AdapterHolder;
import app.duplicate.adapter.ClickDispatcher;
import app.media.MediaItem;
import app.model.FilterOption;
import app.slider.ImageItem;
import app.task.PreloadTask;
import app.transition.SlideAnimation;
import app.ui.binding.ImageSliderBinding;
import app.ui.binding.SliderItemBinding;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.imageslider.ImageSlider;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.Utils;
import com.google.android.material.timepicker.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class ImageSliderActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    public ImageSliderBinding binding;
    public String path;
    /**
     * Defaults to 0, so the slider opens on the first page when no path was passed or no item
     * matches it.
     */
    public int currentIndex;
    /**
     * Holds ImageItem objects in the same order as the filtered media list, so each index here is
     * the slider page index.
     */
    public final ArrayList imageList = new ArrayList();
    public final FilterOption pageListener = new FilterOption();
    public Handler handler;
    public e_2 slideRunnable;
    public ArrayList<MediaItem> fileModelList;

    @Override
    public final void onCreate(Bundle bundle) {
        // The saved language is applied before super.onCreate, ahead of any layout inflation.
        MediaStoreUtils.setAppLanguage(this, MediaStoreUtils.getSavedLanguage(this));
        super.onCreate(bundle);
        getSharedPreferences("MySharedPref", 0);
        EdgeToEdge.enable(this);
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(window.getContext(), R.color.blackPrimary));
        // The display cutout mode exists only from API 28. Short-edges mode lets the black content
        // extend into the cutout area.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }

        View mDecorView = window.getDecorView();
        WindowInsetsControllerCompat mWindowInsetsControllerCompat;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat insetsControllerImpl = new WindowInsetsControllerCompat(window, mDecorView);
            mWindowInsetsControllerCompat = insetsControllerImpl;
        } else if (Build.VERSION.SDK_INT >= 26) {
            mWindowInsetsControllerCompat = new WindowInsetsControllerCompat(window, mDecorView);
        } else {
            mWindowInsetsControllerCompat = new WindowInsetsControllerCompat(window, mDecorView);
        }

        mWindowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        mWindowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
        // The system bars are hidden for full screen. A swipe shows them for a short time and they
        // then hide again.
        mWindowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
        mWindowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        binding = (ImageSliderBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_slider);
        MediaStoreUtils.logAnalyticsEvent(ImageSliderActivity.class.getSimpleName(), "onCreate");

        // This reads the static list directly, so it must already be filled when this screen
        // starts.
        fileModelList = Utils.fileModels;

        String stringExtra = getIntent().getStringExtra("path");
        // A missing extra becomes an empty string, which later skips the path search.
        path = stringExtra == null ? "" : stringExtra;

        // The same binding object is used through its SliderItemBinding type. It sets the item and
        // marks dirty bit 1 under the binding's lock before the rebind.
        SliderItemBinding sliderItemBinding = (SliderItemBinding) binding;
        sliderItemBinding.j(NO_VALUE, pageListener);
        sliderItemBinding.item = pageListener;
        synchronized (sliderItemBinding) {
            sliderItemBinding.mDirtyFlags |= 1L;
        }
        sliderItemBinding.a(7);
        sliderItemBinding.h();
        binding.iconView.setOnClickListener(new ClickDispatcher(this, 21));

        handler = new Handler(Looper.getMainLooper());
        slideRunnable = new e_2(this,9);
        // Filter and map only images
        List<MediaItem> imageFiles = new ArrayList<>();
        for (MediaItem item : fileModelList) {
            // Only entries with viewType 2 and mediaType 1 are kept; every other entry never
            // reaches the slider.
            if (item.viewType == 2 && item.mediaType == 1)
                imageFiles.add(item);
        }

        for (MediaItem model : imageFiles) {
            String str = model.path;
            ImageItem imageItem = new ImageItem();
            imageItem.path = str;
            imageItem.id = model.id;
            imageItem.mediaType = model.mediaType;
            imageList.add(imageItem);
        }
        if (imageList.size() > 0) {
            // Preloading runs on a separate thread so onCreate is not blocked, and only when at
            // least one image exists.
            new Thread(new PreloadTask(0, 5, this)).start();
        }
        binding.imageSlider.setSlideAnimation(SlideAnimation.DEPTH_SLIDE);
        binding.imageSlider.setImageList(imageList);
        binding.imageSlider.setItemChangeListener(new AdapterHolder(this,20));
        binding.imageSlider.setItemClickListener(new Y0.f_2((Object) this));

        // The search compares paths case-sensitively and sets currentIndex on every match, so the
        // last match wins. For example, with paths [a, b, c] and path "b", index 1 is chosen.
        if (path.length() > 0) {
            int index = NO_VALUE;
            for (Iterator it = imageList.iterator(); it.hasNext(); ) {
                int currentIndex2 = index + 1;
                if (StringsKt.equals(((ImageItem) it.next()).path,path,false)) {
                    currentIndex = index;
                }
                index = currentIndex2;
            }
        }

        // When nothing matches, currentIndex keeps its previous value, which is 0 for a new
        // instance.
        binding.imageSlider.setCurrentPage(currentIndex);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageSlider.resumeSlide(binding.imageSlider);
    }


    @Override
    public final void onPause() {
        super.onPause();
        ImageSlider imageSlider = binding.imageSlider;
        // cancel() stops the scheduled slides. purge() then removes the cancelled tasks from the
        // timer's queue.
        imageSlider.timer.cancel();
        imageSlider.timer.purge();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        MediaStoreUtils.logAnalyticsEvent(ImageSliderActivity.class.getSimpleName(), "onBackPressed");
    }
}
