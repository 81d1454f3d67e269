// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its obfuscated name: the property keys called.
package l2;

public final class v_2 {
    public static final z_2 c = new z_2("ProgressBarRangeInfo");
    public static final z_2 i = new z_2("InvisibleToUser");
    public static final z_2 u = new z_2("VerticalScrollAxisRange");
    /** ToggleableState: true for on, false for off. */
    public static final z_2 TOGGLEABLE_STATE = new z_2("ToggleableState");

    private v_2() {
    }
}
