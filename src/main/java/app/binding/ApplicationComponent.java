package app.binding;

/** Hilt entry point of IcImagePickerActivity: its activity component, through which the activity gets its injected fields. */
public interface ApplicationComponent {
}
