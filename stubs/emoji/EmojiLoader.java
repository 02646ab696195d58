// Stand-in for emoji2's package-private EmojiCompatInitializer.BackgroundDefaultLoader (app.dispatch2.DispatchTask kind 4): the context the font config is made from.
package emoji;

import android.content.Context;

public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
