/*
 * Animation interpolator that overshoots and then settles at 1.
 */
package com.Ixbenex.Myanmar;

import android.view.animation.Interpolator;

public class MyBounceInterpolator_st implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    MyBounceInterpolator_st(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 − e^(−t/amplitude)·cos(frequency·t), which is 0 at t = 0 and then oscillates
        // around 1 with a shrinking swing.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
