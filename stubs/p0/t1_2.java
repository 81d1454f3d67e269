// Stand-in for androidx.compose.runtime.Recomposer under its obfuscated name: the fields its shutdown sets.
package p0;

/** The stand-in composes through the host view and makes no Recomposer; only the fields are typed. */
public final class t1_2 {
    /** stateLock. */
    public final Object c = new Object();
    /** closeCause. */
    public Throwable e;
    /** _state. */
    public final p6.c0_2 u = new p6.c0_2(null);

    private t1_2() {
    }
}
