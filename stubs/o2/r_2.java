// Stand-in for a text-layer holder of androidx.compose.ui.text under the obfuscated name o2.r_2: its shared counter.
package o2;

public final class r_2 {
    public final Object c;

    public r_2(Object counter) {
        this.c = counter;
    }
}
