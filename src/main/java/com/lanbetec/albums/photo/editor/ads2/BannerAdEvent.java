/*
 * Immutable value that carries one boolean, isLoaded, which is set at construction and read
 * through its getter.
 */
package com.lanbetec.albums.photo.editor.ads2;

import androidx.annotation.Keep;

@Keep
public final class BannerAdEvent {
    private final boolean isLoaded;

    public BannerAdEvent(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public final boolean isLoaded() {
        return this.isLoaded;
    }
}
