/*
 * Room deletion adapter whose SQL is chosen by kind; Room binds each entity's id into the single
 * placeholder before running the statement.
 */
package statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.FileEntity;

/** Deletes a FileEntity row by id: kind 0 from FavTable, kind 8 from PrivateTable. */
public final class StatementAdapter extends EntityDeletionOrUpdateAdapter<FileEntity> {
    public final int kind;

    public StatementAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Only kind 8 selects PrivateTable; every other value, not just 0, targets FavTable.
        return kind == 8 ? "DELETE FROM `PrivateTable` WHERE `id` = ?" : "DELETE FROM `FavTable` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, FileEntity entity) {
        // Index 1 is the only '?' in either query.
        statement.bindLong(1, entity.id);
    }
}
