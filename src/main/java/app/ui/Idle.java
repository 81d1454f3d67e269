/*
 * A singleton Prediction: the private constructor makes INSTANCE the only value.
 */
package app.ui;

/** Nothing to report: no sample since the last Settle. */
public final class Idle implements Prediction {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
