// Accessor in EventBus's package for its package-private pending-post queue and delivery (executor.TaskRunner kind 21).
package org.greenrobot.eventbus;

/**
 * Reaches EventBus's package-private pending-post queue and delivery for the app's merged copy of
 * its async poster (executor.TaskRunner kind 21).
 */
public final class EventBusAccess {
    public static Object newQueue() {
        return new PendingPostQueue();
    }

    public static Object poll(Object queue) {
        return ((PendingPostQueue) queue).poll();
    }

    public static void invokeSubscriber(EventBus eventBus, Object pendingPost) {
        eventBus.invokeSubscriber((PendingPost) pendingPost);
    }
}
