package app.model;

import A2.OptionItem;

/** A checkable entry that has a size in bytes. */
public class FileItem extends OptionItem {
    public long size;
}
