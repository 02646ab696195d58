package com.lanbetec.albums.photo.editor.ads2;

import androidx.annotation.Keep;

@Keep
public final class HideShowBanner {
    private final boolean show;

    public HideShowBanner(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }
}
