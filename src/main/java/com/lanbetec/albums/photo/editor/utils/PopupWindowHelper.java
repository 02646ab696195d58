package com.lanbetec.albums.photo.editor.utils;

import android.widget.PopupWindow;

import java.util.List;

import app.media.MediaItem;

/** Shared look of the toolbar pop-up menus, and the slideshow entry check. */
public final class PopupWindowHelper {
    private PopupWindowHelper() {
    }

    public static void applyStyle(PopupWindow popupWindow) {
        popupWindow.setElevation(20f);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /** True when the list holds at least one image row, the only rows a slideshow shows. */
    public static boolean canStartSlideshow(List items) {
        for (Object item : items) {
            MediaItem mediaItem = (MediaItem) item;
            if (mediaItem.viewType == 2 && mediaItem.mediaType == 1) {
                return true;
            }
        }
        return false;
    }
}
