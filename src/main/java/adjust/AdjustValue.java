package adjust;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/** One entry of an editor tool list: an icon and its title. */
public class AdjustValue extends BaseObservable {
    public final Drawable icon;
    public final String title;

    public AdjustValue(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
