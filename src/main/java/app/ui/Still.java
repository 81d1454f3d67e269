/*
 * One shared Still value, so code can test a Prediction by comparing it with Still.INSTANCE.
 */
package app.ui;

/** The finger has stopped: value and velocity are both below ten times the threshold. */
public final class Still implements Prediction {
    public static final Still INSTANCE = new Still();

    private Still() {
    }
}
