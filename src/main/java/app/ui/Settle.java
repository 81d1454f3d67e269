/*
 * One shared Settle value, so code can test a Prediction by comparing it with Settle.INSTANCE.
 */
package app.ui;

/** The run of samples has ended; given once per run. */
public final class Settle implements Prediction {
    public static final Settle INSTANCE = new Settle();

    private Settle() {
    }
}
