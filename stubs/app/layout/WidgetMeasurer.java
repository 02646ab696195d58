// Stand-in for ConstraintLayout's BasicMeasure.Measurer callback.
package app.layout;

public interface WidgetMeasurer {
    void measure(LayoutWidget widget, MeasureState state);
}
