// Accessor in Material's package for SwipeDismissBehavior's package-private swipeDirection (app.version.TypedDelegate kind 15).
package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's package-private swipe direction for the app's merged copy of its
 * accessibility command (app.version.TypedDelegate kind 15).
 */
public final class SwipeDismissAccess {
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
