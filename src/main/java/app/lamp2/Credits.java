/*
 * Marker with no state: every Credits instance equals every other, hashes to one constant and
 * prints a fixed attribution text.
 */
package app.lamp2;

public final class Credits implements Marker {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof Credits;
    }

    @Override
    public final int hashCode() {
        return -1441262831;
    }

    @Override
    public final String toString() {
        return "Credits(text=Fraunces font by The Fraunces Project Authors, under the SIL Open Font License 1.1.)";
    }
}
