// Stand-in for Firebase Remote Config interop's RolloutsState.
package configdata;

import java.util.Set;

public final class RolloutsState {
    public final Set<Object> rolloutAssignments;

    public RolloutsState(Set<Object> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
