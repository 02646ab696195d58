/*
 * Immutable value that carries one boolean, isSuccess, which is set at construction and read
 * through its getter.
 */
package com.lanbetec.albums.photo.editor.ads2;

import androidx.annotation.Keep;

@Keep
public final class DataFetchEvent {
    private final boolean isSuccess;

    public DataFetchEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
