// Stand-in for ConstraintLayout's solver widget (ConstraintWidget), whose internals R8 merged into DialogController.
package app.layout;

public class LayoutWidget {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchFlags = new int[2];
    public float horizontalWeight;
    public int baselineDistance;
    public boolean hasBaseline;
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Unlike ConstraintWidget, there is no GONE check, so the stored width is returned as is.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }
}
