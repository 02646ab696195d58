package callbacks;

import android.database.Cursor;

import eventstore.DatabaseFunction;

import metrics.ClientMetrics;

import com.google.android.gms.tasks.OnSuccessListener;

import crashnative.SessionSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Kind 1: a frame download (fragment, zip URL, target folder) that the download task reads when it
 * ends. Kind 9: reads the dropped-event rows (log source, reason, count) into the map, grouped by
 * log source, and builds the client metrics from them. Kind 4 (rollouts hub, active-config task,
 * session subscriber): the active config that the task yields becomes the subscriber's rollouts state.
 */
public final class MultiCallback implements DatabaseFunction, OnSuccessListener {
    public final int kind;
    public final Object fragment;
    public final Object name;
    public final Object directory;

    public MultiCallback(Object fragment, Object name, Object directory, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.name = name;
        this.directory = directory;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        HashMap<String, List<long[]>> bySource = (HashMap<String, List<long[]>>) name;
        while (cursor.moveToNext()) {
            List<long[]> dropped = bySource.get(cursor.getString(0));
            if (dropped == null) {
                dropped = new ArrayList<>();
                bySource.put(cursor.getString(0), dropped);
            }
            dropped.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        // The caller's metrics builder starts with no window, no storage metrics and an empty namespace.
        return new ClientMetrics(null, new ArrayList<>(bySource.entrySet()), null, "");
    }

    @Override
    public void onSuccess(Object activeConfig) {
        ((SessionSubscriber) directory).rolloutsState = activeConfig;
    }
}
