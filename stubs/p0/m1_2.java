// Stand-in for androidx.compose.runtime.ProvidedValue under its obfuscated name.
package p0;

/** A local and the value given for it (CompositionLocalProvider reads both). */
public final class m1_2 {
    final Object local;
    final Object value;

    m1_2(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
