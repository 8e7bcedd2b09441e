/*
 * Checks that MyBounceInterpolator_st(0.2, 20) gives 0 at the start, exceeds 1 somewhere among 101
 * evenly spaced samples, and ends near 0.997 rather than exactly 1.
 */
package com.Ixbenex.Myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyBounceInterpolatorTest {

    @Test
    public void startsAtZeroOvershootsAndSettlesNearOne() {
        MyBounceInterpolator_st bounce = new MyBounceInterpolator_st(0.2, 20);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        float highest = 0;
        for (int i = 0; i <= 100; i++) {
            highest = Math.max(highest, bounce.getInterpolation(i / 100f));
        }
        assertTrue(highest > 1);
        assertEquals(0.997, bounce.getInterpolation(1f), 0.001);
    }
}
