/*
 * Thin subclass passing first, last and step straight to Kotlin's IntProgression, so new
 * NumberRange(1, 15, 1) iterates 1 through 15.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

/** The whole numbers first..last in steps of step; DeviceCommands lists the group ids 1..15 with it. */
public final class NumberRange extends IntProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
