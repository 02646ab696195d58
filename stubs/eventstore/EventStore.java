// Stand-in for datatransport's runtime (SQLiteEventStore, kept in a SQLite file); transport-runtime is not on the build's class path.
package eventstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import metrics.DropReason;
import persistence.EventCleaner;
import persistence.MetricsStore;
import runtime.EventContext;
import runtime.TransportEvent;

public class EventStore implements MetricsStore, EventCleaner {
    public interface Clock {
        long getTime();
    }

    public final StoreConfig config;
    public final Clock clock;
    private final SQLiteOpenHelper helper;

    public EventStore(Context context, StoreConfig config, Clock clock) {
        this.config = config;
        this.clock = clock;
        this.helper = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (" + clock.getTime() + ")");
            }

            // Nothing is migrated on upgrade here. The library's schema manager runs its migration
            // steps from the old version to the new one.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static String joinIds(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        for (Object id : ids) {
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.append(')').toString();
    }

    public Object inTransaction(DatabaseFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload, e.code FROM events AS e, transport_contexts AS t"
                + " WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal()), String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                Integer code = cursor.isNull(5) ? null : cursor.getInt(5);
                // Each loaded event gets an empty metadata map in this stub. SQLiteEventStore also
                // reads the event_metadata rows of the loaded events and attaches them.
                TransportEvent event = new TransportEvent(cursor.getString(1), code, cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3), new HashMap<>());
                events.add(new StoredEvent(cursor.getLong(0), context, event));
            }
        }
        return events;
    }

    public void recordDroppedEvent(long count, DropReason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.number)};
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            if (cursor.moveToFirst()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
                return;
            }
        }
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.number);
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    /** The same record, under the name app.callback.DispatchTask uses. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        recordDroppedEvent(count, reason, logSource);
    }

    @Override
    public int cleanUp() {
        String[] cutoff = {String.valueOf(clock.getTime() - config.maxAgeMillis)};
        // Old events are only deleted here. SQLiteEventStore first counts them per transport name
        // and records them as dropped for being too old.
        return getDatabase().delete("events", "timestamp_ms < ?", cutoff);
    }
}
