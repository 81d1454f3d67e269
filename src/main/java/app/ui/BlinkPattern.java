/*
 * Holds the two blink moments in one fixed-size list: Arrays.asList lets entries be set but not
 * added or removed.
 */
package app.ui;

import java.util.List;

/**
 * When, in seconds of the 2.8 s cycle of SendScreen.blinkingLamp, the drawn lamp blinks: twice,
 * as a lamp does when it confirms ("A lamp that blinks twice.").
 */
public final class BlinkPattern {
    public static final List times = java.util.Arrays.asList(0.4, 1.0);

    private BlinkPattern() {
    }
}
