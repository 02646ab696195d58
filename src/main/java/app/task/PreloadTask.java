/*
 * run() walks the given index range of the activity's image list. It asks Glide, through the
 * application context, to load each path into its cache without a target view.
 */
package app.task;

import com.bumptech.glide.Glide;

import app.slider.ImageItem;
import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;

/** Warms Glide's cache with the slideshow's images from index start up to (not including) end. */
public final class PreloadTask implements Runnable {
    public final int start;
    public final int end;
    public final ImageSliderActivity activity;

    public PreloadTask(int start, int end, ImageSliderActivity activity) {
        this.start = start;
        this.end = end;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The end is clamped to the list size. With end 10 and 6 images, indexes start to 5 are
        // loaded. If start is at or past that limit nothing is loaded, and start must not be
        // negative.
        int last = Math.min(end, activity.imageList.size());
        for (int i = start; i < last; i++) {
            Glide.with(activity.getApplicationContext()).load(((ImageItem) activity.imageList.get(i)).path).preload();
        }
    }
}
