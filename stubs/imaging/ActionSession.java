// Stand-in for Play Core's internal manager provider (not public in the served library).
package imaging;

import com.google.android.play.core.appupdate.internal.zzaf;

import graph.GraphModule;

public final class ActionSession implements zzaf {
    public final zzaf serviceProvider;
    public final zzaf fakeProvider;
    public final GraphModule module;
    public final int kind;

    public ActionSession(zzaf serviceProvider, zzaf fakeProvider, GraphModule module, int kind) {
        this.serviceProvider = serviceProvider;
        this.fakeProvider = fakeProvider;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object zza() {
        // This stub always throws, while Play Core's provider returns the manager it builds.
        throw new UnsupportedOperationException("Play Core's internal manager is not part of this build");
    }
}
