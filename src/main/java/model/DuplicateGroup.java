package model;

import A2.OptionGroup;

/** Images with the same content hash, numbered from 1 in the order found. */
public class DuplicateGroup extends OptionGroup<ImageItem> {
    public int groupNumber;
}
