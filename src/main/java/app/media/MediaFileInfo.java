/*
 * Mutable holder for one media file's id, name, path, three timestamps, size, pixel dimensions and
 * duration, all set by the constructor.
 */
package app.media;

/** Details of one MediaStore row, shown by the details dialog and the pager's date line. */
public class MediaFileInfo {
    public long id;
    public String name;
    public String path;
    public long dateTaken;
    public long dateAdded;
    public long dateModified;
    public long size;
    public int width;
    public int height;
    public long duration;

    /**
     * Arguments follow field order. The three date arguments are adjacent longs, so swapping any
     * two of them still compiles.
     */
    public MediaFileInfo(long id, String name, String path, long dateTaken, long dateAdded, long dateModified,
                         long size, int width, int height, long duration) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.dateTaken = dateTaken;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.size = size;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }
}
