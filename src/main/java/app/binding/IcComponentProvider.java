package app.binding;

/** Hilt entry point of IcActivity: its activity component, through which the activity gets its injected fields. */
public interface IcComponentProvider {
}
