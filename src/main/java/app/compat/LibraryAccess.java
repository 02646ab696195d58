package app.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the private and package-private members of library classes, for the app's merged
 * listeners whose branches run a library's own click and scroll code.
 */
public final class LibraryAccess {
    private LibraryAccess() {
    }

    /** The named field of target, declared on its class or a superclass. */
    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name);
    }

    /** Calls the named method of target, declared on its class, with args. */
    public static Object invoke(Object target, String name, Object... args) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + name);
    }
}
