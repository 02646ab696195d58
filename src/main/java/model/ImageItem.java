package model;

import app.model.FileItem;

/** An image of a duplicate group: its MediaStore id, path and size, and whether it is checked. */
public class ImageItem extends FileItem {
    public String path;
}
