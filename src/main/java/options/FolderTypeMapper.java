package options;

/**
 * Maps the position of a save location (pictures, downloads, movies) to the folder switch of the
 * gallery saver: 1 downloads, 2 pictures, 3 movies.
 */
public final class FolderTypeMapper {
    public static final int[] folderTypeMap = {2, 1, 3};

    private FolderTypeMapper() {
    }
}
