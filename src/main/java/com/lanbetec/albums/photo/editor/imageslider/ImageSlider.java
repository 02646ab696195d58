/*
 * A ViewPager fills the layout and shows one full-size image per list entry, each page built by
 * the adapter and loaded through Glide. A java.util.Timer ticks every PERIOD ms on its own thread
 * and posts each step to the main-thread handler, which advances the pager one page and wraps from
 * the last page to the first. setImageList swaps in a new adapter and restarts the timer.
 * startSliding must run again after the timer is cancelled, which resumeSlide does.
 */
package com.lanbetec.albums.photo.editor.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.slider.ImageItem;
import app.transition.SlideAnimation;

/**
 * The app's copy of an image slideshow view: a pager of full-screen images that moves to the next
 * slide every PERIOD ms (wrapping round) while its timer runs.
 */
public class ImageSlider extends RelativeLayout {
    public static final long PERIOD = 3000L;

    public final ViewPager viewPager;
    /**
     * The timer's tasks run off the main thread, so each page change is posted here to touch the
     * pager on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ImageItem> imageList = new ArrayList<>();
    /**
     * A cancelled Timer cannot be used again, so startSliding replaces it each time.
     */
    public Timer timer = new Timer();
    public ItemClickListener itemClickListener;
    public ItemChangeListener itemChangeListener;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChanged(position);
                }
            }
        });
    }

    public void setImageList(List<ImageItem> images) {
        imageList.clear();
        imageList.addAll(images);
        // A new adapter is built on every call; its pages read the shared imageList when created,
        // so the pager always reflects the latest list.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(container.getContext()).load(imageList.get(position).path).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        // The position is captured when the page is created, so a tap reports the
                        // slide's index.
                        itemClickListener.onItemSelected(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added, so pages the pager drops do not
                // stay in the container.
                container.removeView((View) object);
            }
        });
        // Setting the list always restarts the timer, so the first automatic step comes a full
        // PERIOD later.
        startSliding();
    }

    /** DEPTH_SLIDE: the leaving page fades and shrinks behind the one sliding in. */
    public void setSlideAnimation(SlideAnimation animation) {
        viewPager.setPageTransformer(true, (page, position) -> {
            // Position 0 is the page in view, -1 the page to its left and 1 the page to its right;
            // the page from the left side shows unchanged.
            if (position <= 0f && position > -1f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position > 0f && position < 1f) {
                // Example: at position 0.5 the page has alpha 0.5 and scale 0.875, and its
                // translation cancels the slide, so it fades and shrinks in place.
                float scale = 0.75f + 0.25f * (1f - position);
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                // Pages one full width or more away are hidden.
                page.setAlpha(0f);
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        itemChangeListener = listener;
    }

    public void setCurrentPage(int position) {
        // The jump is not animated.
        viewPager.setCurrentItem(position, false);
    }

    /** Starts a new timer that moves one slide on every PERIOD ms. */
    public void startSliding() {
        // Cancelling first means no two timers advance the pager at once.
        timer.cancel();
        timer = new Timer();
        // The first step comes after PERIOD ms, and then one step every PERIOD ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    int count = imageList.size();
                    // With an empty list the tick does nothing, which also avoids a modulo by
                    // zero.
                    if (count > 0) {
                        // Example: with 4 images, page 3 goes to (3 + 1) % 4 = 0.
                        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                    }
                });
            }
        }, PERIOD, PERIOD);
    }

    /** Restarts the slideshow after its timer was cancelled. */
    public static void resumeSlide(ImageSlider slider) {
        slider.startSliding();
    }
}
