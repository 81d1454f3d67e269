// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name: the empty modifier.
package d1;

public final class n_2 implements q_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public q_2 e(q_2 other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
