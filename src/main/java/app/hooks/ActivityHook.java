package app.hooks;

/** Marker for objects that hold an activity for a later step. */
public interface ActivityHook {
}
