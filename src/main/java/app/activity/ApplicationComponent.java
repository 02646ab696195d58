package app.activity;

/** Hilt entry point of the application: the application-wide component. */
public interface ApplicationComponent {
}
