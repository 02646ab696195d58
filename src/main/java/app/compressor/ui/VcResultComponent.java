package app.compressor.ui;

/** Hilt entry point of VcResultActivity: its activity component, through which the activity gets its injected fields. */
public interface VcResultComponent {
}
