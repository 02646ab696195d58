package app.binding;

/** Hilt entry point of IcResultActivity: its activity component, through which the activity gets its injected fields. */
public interface IcResultComponent {
}
