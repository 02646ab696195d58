package app.activity;

/** Hilt entry point of MainActivity: its activity component, through which the activity gets its injected fields. */
public interface MainComponentProvider {
}
