package model;

import java.util.List;

/** Images with the same content hash, numbered from 1 in the order found. */
public class DuplicateGroup {
    public int groupNumber;
    public List<ImageItem> items;
    public boolean selected;
}
