package Y0;

import android.view.View;

import com.lanbetec.albums.photo.editor.activity.full_page.ImageSliderActivity;
import com.lanbetec.albums.photo.editor.imageslider.ItemClickListener;

/**
 * Slide tap of the slideshow: shows the controls and queues their hide after 3 s, or hides them
 * at once; a tap within 250 ms of the previous one is ignored.
 */
public final class f_2 implements ItemClickListener {
    public final Object target;
    public long previousTap;
    public long currentTap;

    public f_2(Object target) {
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        previousTap = currentTap;
        currentTap = System.currentTimeMillis();
        if (currentTap - previousTap < 250) {
            return;
        }
        ImageSliderActivity activity = (ImageSliderActivity) target;
        if (activity.binding.rootLayout.getVisibility() == View.VISIBLE) {
            activity.binding.rootLayout.setVisibility(View.GONE);
            activity.handler.removeCallbacks(activity.slideRunnable);
        } else {
            activity.binding.rootLayout.setVisibility(View.VISIBLE);
            activity.handler.postDelayed(activity.slideRunnable, 3000L);
        }
    }
}
