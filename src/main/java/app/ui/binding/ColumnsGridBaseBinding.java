/*
 * Abstract data binding base of the full-page "more" popup. It holds eight option rows taken
 * positionally in the constructor, with no local fields passed up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of the full-page "more" popup. photoOption (rotate) and photoExtraOption (wallpaper) apply
 * to photos only.
 */
public abstract class ColumnsGridBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The numbered fields map as follows: firstOption is copy, secondOption is editWith,
     * thirdOption is rename, fourthOption is move and fifthOption is slideshow. Those numbers
     * follow that mapping, not the fields' declaration order.
     */
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final LinearLayout fourthOption;
    public final LinearLayout openWithOption;
    public final LinearLayout photoOption;
    public final LinearLayout fifthOption;
    public final LinearLayout photoExtraOption;

    /**
     * All eight are LinearLayouts, so the compiler cannot catch a swapped argument. The order is
     * copy, editWith, rename, move, openWith, rotate, slideshow, wallpaper.
     */
    public ColumnsGridBaseBinding(View view, LinearLayout copy, LinearLayout editWith, LinearLayout rename, LinearLayout move, LinearLayout openWith, LinearLayout rotate, LinearLayout slideshow, LinearLayout wallpaper) {
        super(view, 0, null);
        this.firstOption = copy;
        this.secondOption = editWith;
        this.thirdOption = rename;
        this.fourthOption = move;
        this.openWithOption = openWith;
        this.photoOption = rotate;
        this.fifthOption = slideshow;
        this.photoExtraOption = wallpaper;
    }
}
