package adjust;

import android.graphics.drawable.Drawable;

/** Builds an AdjustValue. */
public class AdjustValueBuilder {
    private Drawable icon;
    private String title;

    public AdjustValueBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    public AdjustValueBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdjustValue build() {
        return new AdjustValue(icon, title);
    }
}
