// Stand-in for a Compose foundation value holder under a readable alias (app.foundation.LayoutHolder).
package app.foundation;

public final class LayoutHolder {
    public int value;

    public LayoutHolder(int value) {
        this.value = value;
    }
}
