/*
 * Holds one animation segment: a start and end value, the frame where it begins and optionally the
 * frame where it ends, plus either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn those frames into fractions of the composition's frame
 * range. Each is computed on the first call and then kept in a field, and getEndProgress builds on
 * getStartProgress. Without a composition the segment spans 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public final LottieComposition composition;
    /**
     * Each constructor sets this and the other three cache fields to fixed sentinel values, and no
     * method in this class reads or changes them.
     */
    public float endProgressCache;
    public final Object startValue;
    /**
     * Not final, unlike startValue, so it can be replaced after construction.
     */
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    /**
     * Boxed so that null can mean no end frame; getEndProgress then reports 1.0 for a keyframe
     * with a composition.
     */
    public Float endFrame;

    /**
     * Set only by the per-axis constructors; the single-interpolator constructor leaves both null.
     */
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public int endIntCache;
    public int startIntCache;
    public float startProgressCache;
    public float endProgress;
    /**
     * Float.MIN_VALUE marks a progress value not yet computed; it is the smallest positive float,
     * not a negative number.
     */
    public float startProgress;
    /**
     * Every constructor starts both points as null, and nothing in this class assigns them.
     */
    public PointF startPoint;
    public PointF endPoint;

    /**
     * Single-interpolator form: the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        startProgressCache = -3987645.8f;
        endProgressCache = -3987645.8f;
        startIntCache = 784923401;
        endIntCache = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis form: the single interpolator is null and endFrame is null, so getEndProgress
     * returns 1.0 whenever a composition is present.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        startProgressCache = -3987645.8f;
        endProgressCache = -3987645.8f;
        startIntCache = 784923401;
        endIntCache = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        startProgressCache = -3987645.8f;
        endProgressCache = -3987645.8f;
        startIntCache = 784923401;
        endIntCache = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No composition, so the progress getters return the fixed 0 and 1 and the frame fields are
     * never used in any calculation.
     */
    public Keyframe(Object startValue, Object endValue) {
        startProgressCache = -3987645.8f;
        endProgressCache = -3987645.8f;
        startIntCache = 784923401;
        endIntCache = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // Float.MIN_VALUE and Float.MAX_VALUE bound the widest positive frame range as start and
        // end.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Static keyframe: start and end are the same object, so interpolating between them yields
     * that value.
     */
    public Keyframe(Object value) {
        startProgressCache = -3987645.8f;
        endProgressCache = -3987645.8f;
        startIntCache = 784923401;
        endIntCache = 784923401;
        startProgress = Float.MIN_VALUE;
        endProgress = Float.MIN_VALUE;
        startPoint = null;
        endPoint = null;
        composition = null;
        this.startValue = value;
        this.endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * The result is the start fraction plus the segment length as a fraction of the composition.
     * Example: a composition spanning frames 0 to 60 and a keyframe from 15 to 30 give a start of
     * 15/60 = 0.25 and an end of 0.25 + 15/60 = 0.5.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            // Once cached, later changes to the public endFrame are not reflected.
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    this.endProgress =
                            getStartProgress() + (this.endFrame - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame());
                }
            }

            return this.endProgress;
        }
    }

    /**
     * Example: with a composition running from frame 10 to 110 and startFrame 35, the result is
     * (35 - 10) / 100 = 0.25. A composition whose start and end frames are equal makes this float
     * division return an infinite or NaN value rather than throw.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                this.startProgress =
                        (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
            }

            return this.startProgress;
        }
    }

    /**
     * True only when none of the three interpolators was supplied, as with the two value-only
     * constructors.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // The per-axis interpolators are not included in this text.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
