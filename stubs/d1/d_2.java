// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name: the named alignments.
package d1;

public final class d_2 {
    // TopStart .. BottomEnd, in Compose's order.
    public static final i_2 d = new i_2(-1.0F, -1.0F);
    public static final i_2 e = new i_2(0.0F, -1.0F);
    public static final i_2 g = new i_2(-1.0F, 0.0F);
    public static final i_2 h = new i_2(0.0F, 0.0F);
    public static final i_2 i = new i_2(1.0F, 0.0F);
    public static final i_2 k = new i_2(0.0F, 1.0F);
    // Top, CenterVertically, Bottom.
    public static final h_2 m = new h_2(-1.0F);
    public static final h_2 n = new h_2(0.0F);
    public static final h_2 o = new h_2(1.0F);
    // Start, CenterHorizontally, End.
    public static final g_2 p = new g_2(-1.0F);
    public static final g_2 q = new g_2(0.0F);
    public static final g_2 r = new g_2(1.0F);

    private d_2() {
    }
}
