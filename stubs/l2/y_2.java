// Stand-in for the second file of androidx.compose.ui.semantics.SemanticsPropertiesKt under the obfuscated name l2.y_2.
package l2;

public final class y_2 {
    /** The delegated properties' descriptors; unused by the callers, so the slots stay empty. */
    public static final i6.c_2[] a = new i6.c_2[8];

    private y_2() {
    }
}
