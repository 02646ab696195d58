package app.editor.helpers;

/**
 * Kind 0 is the DAO of the vault's PrivateTable (built by AppDatabase_Impl.privateDao()); the other
 * kinds are plain objects other classes lock on or hold.
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
