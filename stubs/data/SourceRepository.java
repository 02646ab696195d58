// Stand-in for Play Core's internal component source (not public in the served library).
package data;

import android.content.Context;

public final class SourceRepository {
    public final Context context;

    public SourceRepository(Context context) {
        this.context = context;
    }
}
