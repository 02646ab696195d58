/*
 * Parcelable list row whose parcel layout is defined by writeToParcel and read back, field by
 * field, by CREATOR. copy gives an independent duplicate, so a caller can change selected on it
 * without touching the source row.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a media list: a header (viewType 1, label in name) or a media file (viewType 2,
 * mediaType 1 image or 3 video).
 */
public class MediaItem implements Parcelable {
    public int mediaType;
    public String path;
    public long size;
    public boolean selected;
    public int viewType;
    public long id;
    public String name;

    public MediaItem(int mediaType, String path, long size, boolean selected, int viewType, long id, String name) {
        this.mediaType = mediaType;
        this.path = path;
        this.size = size;
        this.selected = selected;
        this.viewType = viewType;
        this.id = id;
        this.name = name;
    }

    /**
     * Every field is a primitive or an immutable String, so the duplicate shares no mutable state
     * with this item.
     */
    public MediaItem copy() {
        return new MediaItem(mediaType, path, size, selected, viewType, id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel exactly. A new field has to be
        // added at the same place in both.
        dest.writeInt(mediaType);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(viewType);
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order.
            // selected comes back true for any non-zero int.
            return new MediaItem(in.readInt(), in.readString(), in.readLong(), in.readInt() != 0,
                    in.readInt(), in.readLong(), in.readString());
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
