/*
 * One listener is made per star; a tap stores the rating on the shared RatingHandler and redraws
 * all five stars.
 */
package dialogs;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.RatingDialogBinding;
import rating.RatingHandler;

/** Star at index (0..4) tapped: the rating becomes index + 1 and the stars up to it fill. */
public final class StarClickListener implements View.OnClickListener {
    public final RatingHandler handler;
    public final RatingDialogBinding binding;
    public final int index;

    public StarClickListener(RatingHandler handler, RatingDialogBinding binding, int index) {
        this.handler = handler;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        handler.rating = index + 1;
        // All five stars are set on every tap, so lowering the rating empties the stars above it.
        // For example, index 2 gives a rating of 3, fills stars 0 to 2 and sets 3 and 4 to the
        // other drawable.
        ImageView[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i <= index ? android.R.drawable.btn_star_big_on : 2131231449);
        }
    }
}
