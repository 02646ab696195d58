package com.lanbetec.albums.photo.editor.simplecropview;

/** Shape of the crop frame: free, the image's own ratio, square, or a custom ratio. */
public enum CropMode {
    FIT_IMAGE, SQUARE, FREE, CUSTOM
}
