package com.lanbetec.albums.photo.editor.utils;

/** The size text of the media summaries, e.g. "1.2 MB" (Utils.formatFileSize). */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatSize(long size) {
        return Utils.formatFileSize(size);
    }
}
