// Stand-in for Firebase Crashlytics' CrashlyticsFileMarker (kind 24) and installer-package provider (kind 16) (firebase-crashlytics is not on the build's class path).
package view;

import android.content.Context;

import app.filecache.DirectoryLayout;

import java.io.File;
import java.io.IOException;

public final class MediaIndexer {
    public final int kind;
    public final Object label;
    public final Object directory;

    public MediaIndexer(Context context, int kind) {
        this.kind = kind;
        // Read at construction and kept even when null; the library's provider reads on first use
        // and replaces null.
        this.label = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        this.directory = null;
    }

    public MediaIndexer(int kind, String label, DirectoryLayout directory) {
        this.kind = kind;
        this.label = label;
        this.directory = directory;
    }

    public boolean isPresent() {
        return new File(((DirectoryLayout) directory).filesDir, (String) label).exists();
    }

    public boolean create() {
        try {
            return new File(((DirectoryLayout) directory).filesDir, (String) label).createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public boolean remove() {
        return new File(((DirectoryLayout) directory).filesDir, (String) label).delete();
    }
}
