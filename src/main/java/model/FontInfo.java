package model;

/** A font of the text panel: the path of its file in the assets. */
public class FontInfo {
    public final String path;

    public FontInfo(String path) {
        this.path = path;
    }
}
