// Stand-in for firebase-components' Component; firebase-common is not on the build's class path.
package components;

public final class ComponentSpec {
    public final String name;
    public final InstanceFactory factory;

    public ComponentSpec(String name, InstanceFactory factory) {
        this.name = name;
        this.factory = factory;
    }
}
