package app.model;

import A2.OptionGroup;

/** A group of checkable entries that have sizes. */
public class FileGroup<T extends FileItem> extends OptionGroup<T> {
}
