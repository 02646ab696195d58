// Stand-in for Play Core's internal context provider (not public in the served library).
package graph;

import com.google.android.play.core.appupdate.internal.zzaf;

public final class GraphNode implements zzaf {
    public final GraphModule module;

    public GraphNode(GraphModule module) {
        this.module = module;
    }

    @Override
    public Object zza() {
        return module.repository.context;
    }
}
