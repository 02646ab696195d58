// Stand-in for firebase-components' ComponentFactory; firebase-common is not on the build's class path.
package components;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
