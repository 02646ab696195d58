// Stand-in for datatransport's SQLiteEventStore's store queries; kind 24 loads every transport context that has events; transport-runtime and transport-backend-cct are not on the build's class path.
package support;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import eventstore.DatabaseFunction;
import transport.TransportTarget;

public final class KindFunction implements DatabaseFunction {
    public final int kind;

    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        ArrayList<TransportTarget> targets = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext()) {
                targets.add(new TransportTarget(cursor.getString(1), cursor.getInt(2), cursor.isNull(3) ? null : cursor.getBlob(3)));
            }
        }
        return targets;
    }
}
