package model;

/** An image of a duplicate group: its MediaStore id, path and size, and whether it is checked. */
public class ImageItem {
    public String path;
    public long id;
    public long size;
    public boolean selected;
}
