// Stand-in for a ComposableSingletons holder (the default selection-handle content) under its obfuscated name.
package f0;

public final class j_2 {
    /** The default handle content: the stand-in draws nothing, so its block puts nothing on screen. */
    public static final x0.e_2 a = new x0.e_2(0, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    private j_2() {
    }
}
