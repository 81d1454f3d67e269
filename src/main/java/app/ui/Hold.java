/*
 * A singleton Prediction: the private constructor makes INSTANCE the only value.
 */
package app.ui;

/** Keep the current level: no new sample gives a level yet. */
public final class Hold implements Prediction {
    public static final Hold INSTANCE = new Hold();

    private Hold() {
    }
}
