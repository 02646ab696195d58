// Stand-in for ConstraintLayout's BasicMeasure.Measure, the shared measure record that R8 merged into DialogController.
package app.layout;

public final class MeasureState {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int width;
    public int height;
    public int measureMode;
    public int measuredX;
    public int measuredY;
    public int measuredBaselineDistance;
    public boolean measuredBaseline;
    public boolean needsRemeasure;
}
