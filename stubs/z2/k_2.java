// Stand-in for androidx.compose.ui.text.style.TextAlign under its obfuscated name: a boxed alignment number.
package z2;

public class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
