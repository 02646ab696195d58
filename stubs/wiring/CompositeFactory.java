// Stand-in for Play Core's internal service provider (not public in the served library).
package wiring;

import com.google.android.play.core.appupdate.internal.zzaf;

import graph.GraphModule;

public final class CompositeFactory implements zzaf {
    public final int kind;
    public final GraphModule module;
    public final zzaf contextProvider;

    public CompositeFactory(int kind, GraphModule module, zzaf contextProvider) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object zza() {
        throw new UnsupportedOperationException("Play Core's internal service is not part of this build");
    }
}
