package model;

/** The content hash of one MediaStore image. */
public class HashedImage {
    public String hash;
    public String path;
    public long id;
    public long size;
}
