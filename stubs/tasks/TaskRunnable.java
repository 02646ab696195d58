// Stand-in for Glide's ActiveResources cleanup loop (kind 21) under the name the code uses: drains the reference queue of a MultiRoleHelper kind 12.
package tasks;

import app.editor.helpers.MultiRoleHelper;

import java.lang.ref.ReferenceQueue;

import cache.ResourceReference;

public final class TaskRunnable implements Runnable {
    public final MultiRoleHelper helper;
    public final int kind;

    public TaskRunnable(MultiRoleHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        try {
            while (true) {
                helper.cleanupActiveReference((ResourceReference) ((ReferenceQueue) helper.tertiary).remove());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
