package app.gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.lanbetec.albums.photo.editor.activity.list.BucketDataActivity;

/**
 * Shared scroll callback whose target type must match mode. Mode 0 takes FolderListFragment, 1
 * MediaListFragment, 2 MediaGridFragment, 3 w_2, and any other mode BucketDataActivity. A mismatch
 * throws ClassCastException.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object target;

    public ScrollVisibilityListener(Object targett, int modee) {
        super();
        this.mode = modee;
        this.target = targett;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerVieww, int x, int y) {
        switch (this.mode) {
            case 0: {
                Object target = this.target;
                FolderListFragment fragmentt = (FolderListFragment) target;
                // Visible only when N0() is above 10, so exactly 10 still hides the icon.
                fragmentt.binding.headerLabel.setVisibility(fragmentt.layoutManager.findFirstCompletelyVisibleItemPosition() > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                Object target = this.target;
                MediaListFragment fragmentt = (MediaListFragment) target;
                GridLayoutManager gridLayoutManager = fragmentt.gridLayoutManager;
                // A missing view gives -1, which fails the > 10 test and hides the button. The
                // button shows from position 11 onward.
                int firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                fragmentt.binding.overlayFull.setVisibility(firstVisible > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                Object target = this.target;
                MediaGridFragment fragmentt = (MediaGridFragment) target;
                GridLayoutManager gridLayoutManager = fragmentt.layoutManager;
                int firstVisible = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                fragmentt.binding.playView.setVisibility(firstVisible > 10 ? View.VISIBLE : View.GONE);
                break;
            }
            case 3: {
                // Recomputes which scrollbars are needed and their thumb sizes and positions.
                int horizontalOffset = recyclerVieww.computeHorizontalScrollOffset();
                int verticalOffset = recyclerVieww.computeVerticalScrollOffset();
                Object target = this.target;
                w_2 scroller = (w_2) target;
                int verticalRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minimumRange = scroller.a;
                // A bar is needed only when content is longer than the view and the view is at
                // least minimumRange long. For example, range 1000 with height 400 qualifies if
                // minimumRange is at most 400.
                scroller.t = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                boolean hScroll = horizontalRange - width > 0 && width >= minimumRange;
                scroller.u = hScroll;
                boolean vScroll = scroller.t;
                // g(0) is called only when v is not already 0, so scrolls without bars don't
                // repeat it.
                if (!vScroll && !hScroll) {
                    if (scroller.v != 0) {
                        scroller.g(0);
                    }
                } else {
                    if (vScroll) {
                        float heightF = height;
                        // vScroll means verticalRange exceeds height, so the divisor is positive.
                        // With height 400, offset 300 and range 1000: l = (200 + 300) * 400 / 1000
                        // = 200, and k = min(400, 160000 / 1000) = 160.
                        scroller.l = (int) ((heightF / 2.0f + verticalOffset) * heightF / verticalRange);
                        scroller.k = Math.min(height, height * height / verticalRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        scroller.o = (int) ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange);
                        scroller.n = Math.min(width, width * width / horizontalRange);
                    }
                    int state = scroller.v;
                    // Only a v of 0 or 1 is moved to 1. Any other v is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.g(1);
                    }
                }
                break;
            }
            default: {
                Object target = this.target;
                BucketDataActivity listActivity = (BucketDataActivity) target;
                GridLayoutManager gridLayoutManager = listActivity.layoutManager;
                int findFirstVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                listActivity.binding.cameraButton.setVisibility(findFirstVisibleItemPosition > 10 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
