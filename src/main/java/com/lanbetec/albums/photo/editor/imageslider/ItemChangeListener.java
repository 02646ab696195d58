package com.lanbetec.albums.photo.editor.imageslider;

/** Told when another slide comes into view. */
public interface ItemChangeListener {
    void onItemChanged(int position);
}
