// Stand-in for androidx.compose.foundation.layout's size, padding, Box, Spacer and FlowRow top-levels, which R8
// merged under one obfuscated name.
package u;

public final class b_2 {
    public static final a0_2 c = new a0_2("fillMaxWidth");
    public static final a0_2 d = new a0_2("fillMaxHeight");
    public static final a0_2 e = new a0_2("fillMaxSize");

    private b_2() {
    }

    /** width(dp). */
    public static d1.q_2 D(d1.q_2 modifier, float width) {
        return modifier.e(new Layout("width(" + width + ")"));
    }

    /** widthIn(min, max). */
    public static d1.q_2 E(d1.q_2 modifier, float min, float max) {
        return modifier.e(new Layout("widthIn(" + min + ", " + max + ")"));
    }

    /** widthIn(min, max) with defaults: mask bit 1 = no min, bit 2 = no max. */
    public static d1.q_2 F(d1.q_2 modifier, float min, float max, int mask) {
        return E(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** windowInsetsPadding(insets). */
    public static d1.q_2 G(d1.q_2 modifier, a_2 insets) {
        return modifier.e(new Layout("windowInsetsPadding(" + insets + ")"));
    }

    /** windowInsetsBottomHeight(insets). */
    public static d1.q_2 H(d1.q_2 modifier, a_2 insets) {
        return modifier.e(new Layout("windowInsetsBottomHeight(" + insets + ")"));
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): a node whose content gets the host view's size
     * as its constraints (nothing is measured, so a box may use the whole screen).
     */
    public static void a(d1.q_2 modifier, d1.e_2 contentAlignment, x0.e_2 content, p0.p_2 composer, int changed) {
        // The size comes from the display, and contentAlignment is ignored, unlike Compose, which
        // takes the incoming layout constraints and aligns the children in the box.
        android.util.DisplayMetrics metrics = ui.ComposeHostView.composing().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Constraints(0, width, 0, height) packed as Compose packs them with 13 bits for widths and 18 for
        // heights (focus 0); a max is stored plus one, so 0 would mean infinity.
        long constraints = ((long) (width + 1) << 33) | ((long) (height + 1) << 46);
        p_2 scope = new p_2(constraints, width / metrics.density, height / metrics.density);
        ui.ComposeHostView.emit(composer, modifier, null, () -> content.m(scope, composer, 6));
    }

    /** FlowRow(modifier, horizontalArrangement, ...): a node whose content runs in the row scope. */
    public static void b(d1.q_2 modifier, o_2 horizontalArrangement, Object verticalArrangement, Object alignment,
            int maxItemsInEachRow, int maxLines, x0.e_2 content, p0.p_2 composer, int changed) {
        // The arrangements, alignment, maxItemsInEachRow and maxLines are ignored in this stub;
        // Compose's FlowRow uses them to lay out and wrap the children.
        ui.ComposeHostView.emit(composer, modifier, null, () -> content.m(n0_2.INSTANCE, composer, 6));
    }

    /** PaddingValues(vertical) with the horizontal padding left at its default 0. */
    public static g1_2 d(float vertical, int mask) {
        return new g1_2(0.0F, vertical);
    }

    /** Spacer(modifier): an empty node. */
    public static void e(d1.q_2 modifier, p0.p_2 composer) {
        ui.ComposeHostView.emit(composer, modifier, null, null);
    }

    /** height(dp). */
    public static d1.q_2 i(d1.q_2 modifier, float height) {
        return modifier.e(new Layout("height(" + height + ")"));
    }

    /** requiredHeight / height(dp). */
    public static d1.q_2 l(d1.q_2 modifier, float height) {
        return modifier.e(new Layout("height(" + height + ")"));
    }

    /** heightIn(min, max). */
    public static d1.q_2 m(d1.q_2 modifier, float min, float max) {
        return modifier.e(new Layout("heightIn(" + min + ", " + max + ")"));
    }

    /** wrapContentSize(). */
    public static d1.q_2 n(d1.q_2 modifier) {
        return modifier.e(new Layout("wrapContentSize"));
    }

    /** offset(x, y) with defaults: mask bit 1 = x 0, bit 2 = y 0. */
    public static d1.q_2 q(d1.q_2 modifier, float x, float y, int mask) {
        return modifier.e(new Layout("offset(" + ((mask & 1) != 0 ? 0.0F : x) + ", " + ((mask & 2) != 0 ? 0.0F : y) + ")"));
    }

    /** padding(all). */
    public static d1.q_2 r(d1.q_2 modifier, float all) {
        return u(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static d1.q_2 s(d1.q_2 modifier, float horizontal, float vertical) {
        return u(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 = no horizontal, bit 2 = no vertical. */
    public static d1.q_2 t(d1.q_2 modifier, float horizontal, float vertical, int mask) {
        return s(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static d1.q_2 u(d1.q_2 modifier, float start, float top, float end, float bottom) {
        // Negative values are not checked here, unlike Compose's padding, which throws
        // IllegalArgumentException on a negative padding.
        return modifier.e(new Layout("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")"));
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 leave that side at 0. */
    public static d1.q_2 v(d1.q_2 modifier, float start, float top, float end, float bottom, int mask) {
        return u(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** size(dp). */
    public static d1.q_2 x(d1.q_2 modifier, float size) {
        return y(modifier, size, size);
    }

    /** size(width, height). */
    public static d1.q_2 y(d1.q_2 modifier, float width, float height) {
        return modifier.e(new Layout("size(" + width + ", " + height + ")"));
    }

    /** A size, padding, offset or insets element: kept on the chain, nothing is measured. */
    static final class Layout implements d1.q_2 {
        final String what;

        Layout(String what) {
            this.what = what;
        }

        @Override
        public String toString() {
            return what;
        }
    }
}
