// Stand-in for androidx.compose.ui.semantics.ScrollAxisRange under its obfuscated name: value and max value functions.
package l2;

public final class k_2 {
    public final b6.a_2 a;
    public final b6.a_2 b;

    public k_2(b6.a_2 value, b6.a_2 maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}
