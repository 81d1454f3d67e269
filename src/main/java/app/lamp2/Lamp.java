/*
 * Marker that wraps one LampScreen; two Lamps are equal exactly when their screens are equal, and
 * both the hash and the text form are taken straight from that screen.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;


public final class Lamp implements Marker {
    public final LampScreen screen;

    public Lamp(LampScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Lamp)) return false;
        Lamp other = (Lamp) o;
        if (!Intrinsics.areEqual(this.screen, other.screen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Lamp(screen=");
        sb.append(this.screen);
        sb.append(")");
        return sb.toString();
    }
}
