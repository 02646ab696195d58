package app.compressor.ui;

/** Hilt entry point of VcCompareActivity: its activity component, through which the activity gets its injected fields. */
public interface VcCompareComponent {
}
