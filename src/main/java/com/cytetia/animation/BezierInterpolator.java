/*
 * Maps animation progress through a cubic Bezier curve that runs from (0,0) to (1,1) and is shaped
 * by two control points. getInterpolation steps the curve parameter t through 4096 even samples
 * until the x coordinate reaches the input, then returns the y coordinate at that t. The matched
 * sample index is kept between calls, so each instance carries state from one frame to the next.
 */
package com.cytetia.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {

    private static final int SAMPLE_COUNT = 0x1000;
    private int searchIndex = 0;
    private final PointF controlPoint1 = new PointF();
    private final PointF controlPoint2 = new PointF();

    public BezierInterpolator(float controlPoint1x, float controlPoint1y,
                              float controlPoint2x, float controlPoint2y) {
        controlPoint1.x = controlPoint1x;
        controlPoint1.y = controlPoint1y;
        controlPoint2.x = controlPoint2x;
        controlPoint2.y = controlPoint2y;
    }

    @Override
    public float getInterpolation(float input) {
        float t = input;
        // The scan resumes at searchIndex, so it finds the first qualifying sample only if the
        // input has not dropped below the previous call's input. If no sample reaches the input, t
        // stays at the last sample, 4095/4096.
        for (int i = searchIndex; i < SAMPLE_COUNT; i++) {
            t = i * 1.0f / SAMPLE_COUNT;
            double x = cubicBezier(t, 0d, controlPoint1.x, controlPoint2.x, 1d);
            if (x >= input) {
                searchIndex = i;
                break;
            }
        }
        double result = cubicBezier(t, 0D, controlPoint1.y, controlPoint2.y, 1D);
        // An output above 0.999 snaps to exactly 1 and resets the search to sample 0 for the next
        // run.
        if (result > 0.999D) {
            searchIndex = 0;
            result = 1d;
        }
        return (float) result;
    }

    /**
     * This is one coordinate of the cubic Bezier in Bernstein form, with end values a and d. For
     * example, t=0.5, a=0, d=1 gives 0.125 + 0.375b + 0.375c.
     */
    public static double cubicBezier(double t, double a, double b, double c, double d) {
        double term = 1D - t;
        double square = term * term;
        double cubic = square * term;
        double secondSquare = t * t;
        double secondCubic = secondSquare * t;
        return cubic * a + 3D * square * t * b + 3D * term * secondSquare * c +
                secondCubic * d;
    }

}
