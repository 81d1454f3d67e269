// Stand-in for androidx.compose.runtime.Anchor under its obfuscated name.
package p0;

/** A position in a slot table; the stand-in keeps no slot table, so it is only a type. */
public final class a_2 {
    private a_2() {
    }
}
