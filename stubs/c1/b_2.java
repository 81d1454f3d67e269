// Stand-in for the Compose runtime's group info of a composition trace (source, data, data index) under its obfuscated name.
package c1;

public final class b_2 {
    /** Source information of the group. */
    public final Object a;
    /** The group's data, if any. */
    public final Object c;
    /** Index of the data slot, if known. */
    public final Integer b;

    public b_2(Object a, Object c, Integer b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }
}
