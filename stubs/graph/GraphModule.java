// Stand-in for Play Core's internal component module (not public in the served library).
package graph;

import data.SourceRepository;

public final class GraphModule {
    public final SourceRepository repository;

    public GraphModule(SourceRepository repository) {
        this.repository = repository;
    }
}
