/*
 * Holds one constant read by DeviceCommands.isPendingDelay and no state. The private constructor
 * means the class is only read, never instantiated.
 */
package app.lamp2;

/**
 * How far the stored frame counter may run ahead of the clock before sending holds off
 * (DeviceCommands.isPendingDelay).
 */
public final class CounterWindow {
    /** In counter ticks of 125 ms: 80 ticks is 10 seconds of sends faster than the clock. */
    public static final int slack = 80;

    private CounterWindow() {
    }
}
