package app.binding;

/** Hilt entry point of IcCompareActivity: its activity component, through which the activity gets its injected fields. */
public interface IcCompareComponent {
}
