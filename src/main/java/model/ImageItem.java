package model;

import A2.OptionItem;

/** An image of a duplicate group: its MediaStore id, path and size, and whether it is checked. */
public class ImageItem extends OptionItem {
    public String path;
    public long size;
}
