// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf) under its obfuscated name.
package p0;

public final class z_2 extends l1_2 {
    /** defaultFactory: a Function0 (b6.a_2 or kotlin's) giving the value when nothing is provided. */
    public z_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
