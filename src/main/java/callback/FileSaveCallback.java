package callback;

import java.io.File;

/** Receives the folder picked in the move/copy folder dialog. */
public interface FileSaveCallback {
    void onFolderPicked(File folder);
}
