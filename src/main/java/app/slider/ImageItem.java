package app.slider;

/** One slide of the slideshow: an image file and its MediaStore id and type. */
public class ImageItem {
    public String path;
    public long id;
    public int mediaType;
}
