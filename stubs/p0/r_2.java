// Stand-in for a Compose runtime sentinel holder (static e) under its obfuscated name.
package p0;

public final class r_2 {
    /** A sentinel compared by identity with slot data. */
    public static final Object e = new Object();

    private r_2() {
    }
}
