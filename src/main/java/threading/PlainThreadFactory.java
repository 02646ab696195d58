/*
 * Returns a new Y7.a_2 built around the given runnable, with no naming or wrapping.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class PlainThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Y7.a_2(runnable);
    }
}
