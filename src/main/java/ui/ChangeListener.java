/*
 * A callback the router invokes, with no arguments, when its screen model changes.
 */
package ui;

/**
 * Told by the router each time the screen model it built differs from the last one.
 */
public interface ChangeListener {
    void onChanged();
}
