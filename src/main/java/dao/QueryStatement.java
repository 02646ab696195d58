package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Reusable statements of the favourites DAO. 11: delete a favourite by path; 12: move a favourite to a new path (new path, old path). */
public final class QueryStatement extends SharedSQLiteStatement {
    public final int kind;

    public QueryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 11 ? "DELETE FROM FavTable WHERE path = ?" : "UPDATE FavTable SET path = ? WHERE path = ?";
    }
}
