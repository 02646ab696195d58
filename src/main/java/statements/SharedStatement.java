package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable statements of the two DAOs. 11: delete a favourite by path; 12: move a favourite to a
 * new path (new path, old path); 13: delete a private row by path; 14: empty PrivateTable.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 11:
                return "DELETE FROM FavTable WHERE path = ?";
            case 12:
                return "UPDATE FavTable SET path = ? WHERE path = ?";
            case 13:
                return "DELETE FROM PrivateTable WHERE path = ?";
            default:
                return "DELETE FROM PrivateTable";
        }
    }
}
