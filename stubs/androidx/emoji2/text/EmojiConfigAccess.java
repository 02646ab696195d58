// Accessor in emoji2's package for EmojiCompat.Config's protected getMetadataRepoLoader (app.dispatch2.DispatchTask kind 4).
package androidx.emoji2.text;

public final class EmojiConfigAccess {
    private EmojiConfigAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader loader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
