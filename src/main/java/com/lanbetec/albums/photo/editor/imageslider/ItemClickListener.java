package com.lanbetec.albums.photo.editor.imageslider;

/** Told when a slide is tapped. */
public interface ItemClickListener {
    void onItemSelected(int position);
}
