package model;

/** One album: the first row's path, name and media type, with its item count and total size. */
public class BucketInfo {
    public String path;
    public String bucketId;
    public String name;
    public int mediaType;
    public long totalSize;
    public int count;

    public BucketInfo(String path, String bucketId, String name, int mediaType, long totalSize, int count) {
        this.path = path;
        this.bucketId = bucketId;
        this.name = name;
        this.mediaType = mediaType;
        this.totalSize = totalSize;
        this.count = count;
    }
}
