package model;

/** A font of the text panel: the path of its file in the assets. */
public class FontInfo {
    public final String path;
    /** The same path, as the font picker's callback reads it. */
    public final String assetPath;

    public FontInfo(String path) {
        this.path = path;
        this.assetPath = path;
    }
}
