// Stand-in for a Compose default value under a readable alias (app.defaults.Defaults).
package app.defaults;

public final class Defaults {
    public static final Object value = new Object();

    private Defaults() {
    }
}
