package app.compressor.model;

import android.net.Uri;

import java.util.Objects;

/** A row of the video picker: a MediaStore video, or (header not empty) a date header. */
public class MediaItem {
    public final long id;
    public final Uri uri;
    public final long size;
    public final String header;
    public boolean selected;

    public MediaItem(long id, Uri uri, long size, String header) {
        this.id = id;
        this.uri = uri;
        this.size = size;
        this.header = header;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        return id == item.id && size == item.size && Objects.equals(uri, item.uri) && header.equals(item.header);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uri, size, header);
    }
}
