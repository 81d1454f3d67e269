// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under its obfuscated name (not served).
package c;

public final class g_2 {
    /** compositionLocalOf { null }: nothing is provided by default, so BackHandler looks further. */
    public static final p0.q2_2 a = new p0.q2_2((kotlin.jvm.functions.Function0<Object>) () -> null);

    private g_2() {
    }
}
