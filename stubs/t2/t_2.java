// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its obfuscated name: text, selection, composition.
package t2;

public final class t_2 {
    public final o2.g_2 a;
    public final long b_3;
    public final o2.o0_2 c;

    /** TextFieldValue$default(text, selection, mask): mask 4 leaves no composition. */
    public t_2(String text, long selection, int mask) {
        // The mask is ignored and the selection is kept as given, unlike Compose's TextFieldValue,
        // which clamps the selection to the text length.
        this(new o2.g_2(text), selection, null);
    }

    private t_2(o2.g_2 text, long selection, o2.o0_2 composition) {
        this.a = text;
        this.b_3 = selection;
        this.c = composition;
    }

    /** copy$default(value, text, selection, mask): mask bit 0 keeps the text, bit 2 drops the composition. */
    public static t_2 a(t_2 value, o2.g_2 text, long selection, int mask) {
        return new t_2((mask & 1) != 0 || text == null ? value.a : text, (mask & 2) != 0 ? value.b_3 : selection,
                (mask & 4) != 0 ? null : value.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof t_2)) {
            return false;
        }
        t_2 that = (t_2) other;
        return a.equals(that.a) && b_3 == that.b_3 && java.util.Objects.equals(c, that.c);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b_3);
    }

    @Override
    public String toString() {
        return "TextFieldValue(" + a + ")";
    }
}
