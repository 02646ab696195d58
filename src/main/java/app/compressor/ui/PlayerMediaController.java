/*
 * A MediaController subclass that adds nothing beyond the base constructor.
 */
package app.compressor.ui;

import android.content.Context;
import android.widget.MediaController;

public final class PlayerMediaController extends MediaController {
    public PlayerMediaController(Context context) {
        super(context);
    }
}
