package model;

import java.io.File;

/** A picked image and the JPEG the image compressor wrote for it. */
public class CompressedImage {
    public final File originalFile;
    public final File compressedFile;

    public CompressedImage(File originalFile, File compressedFile) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
    }
}
