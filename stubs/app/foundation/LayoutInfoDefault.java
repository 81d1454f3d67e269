// Stand-in for a Compose foundation default object under a readable alias (app.foundation.LayoutInfoDefault).
package app.foundation;

public final class LayoutInfoDefault {
    public static final LayoutInfoDefault instance = new LayoutInfoDefault();

    private LayoutInfoDefault() {
    }
}
