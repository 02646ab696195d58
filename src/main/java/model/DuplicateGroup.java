package model;

import app.model.FileGroup;

/** Images with the same content hash, numbered from 1 in the order found. */
public class DuplicateGroup extends FileGroup<ImageItem> {
    public int groupNumber;
}
