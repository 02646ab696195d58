package app.imagecompress;

import java.util.ArrayList;
import java.util.List;

import media.CompressedFile;
import model.CompressedImage;

/**
 * Hand-off between the compressor screens: the picked images and videos, and the results. Each
 * results list keeps a placeholder at index 0 that the result list shows as its header.
 */
public final class CompressState {
    public static List<ImageItem> selectedImages = new ArrayList<>();
    public static ArrayList<CompressedImage> compressedImages = new ArrayList<>();
    public static List selectedVideos = new ArrayList<>();
    public static ArrayList<CompressedFile> compressedFiles = new ArrayList<>();

    private CompressState() {
    }
}
