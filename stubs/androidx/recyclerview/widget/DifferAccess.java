// Accessor in recyclerview's package for AsyncListDiffer's package-private latch (executor.TaskRunner kind 18).
package androidx.recyclerview.widget;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Runs AsyncListDiffer's package-private latch for the app's merged copy of its main-thread step
 * (executor.TaskRunner kind 18). The diff task is AsyncListDiffer's anonymous background runnable,
 * whose captured list, generation and callback are read by reflection.
 */
public final class DifferAccess {
    /** Applies the result only while the task's generation is still the differ's latest. */
    public static void latch(Runnable diffTask, DiffUtil.DiffResult result) {
        AsyncListDiffer differ = (AsyncListDiffer) captured(diffTask, "this$0");
        if (differ.mMaxScheduledGeneration == (Integer) captured(diffTask, "val$runGeneration")) {
            differ.latchList((List) captured(diffTask, "val$newList"), result, (Runnable) captured(diffTask, "val$commitCallback"));
        }
    }

    private static Object captured(Object task, String name) {
        try {
            Field field = task.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
