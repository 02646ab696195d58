package media;

import java.io.File;

/** A picked video and the compressed copy the video compressor saved for it. */
public class CompressedFile {
    public final File originalFile;
    public final File compressedFile;

    public CompressedFile(File originalFile, File compressedFile) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
    }
}
