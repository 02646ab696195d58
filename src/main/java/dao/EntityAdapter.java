/*
 * Room insertion adapter for FileEntity: createQuery picks the SQL text by kind, and bind fills
 * its five placeholders from the entity in column order. Any kind other than 1 or 2 takes the
 * FavTable insert.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.FileEntity;

/** Inserts FileEntity rows: kind 7 into FavTable, kind 1 into PrivateTable, kind 2 into PrivateTable replacing a row with the same id. */
public final class EntityAdapter extends EntityInsertionAdapter<FileEntity> {
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted
                // without an explicit id value.
                return "INSERT OR ABORT INTO `PrivateTable` (`id`,`path`,`byteSize`,`mediaType`,`FileId`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `PrivateTable` (`id`,`path`,`byteSize`,`mediaType`,`FileId`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `FavTable` (`id`,`path`,`byteSize`,`mediaType`,`FileId`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, FileEntity entity) {
        // Indexes 1 to 5 follow the column list of every query above; path is the only value that
        // may be bound as NULL.
        statement.bindLong(1, entity.id);
        if (entity.path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.path);
        }
        statement.bindLong(3, entity.byteSize);
        statement.bindLong(4, entity.mediaType);
        statement.bindLong(5, entity.fileId);
    }
}
