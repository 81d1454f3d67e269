// Stand-in for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue under its obfuscated name.
package q;

public final class a_2 {
    /** The pending requests. */
    public final r0.b_2 a;

    public a_2(r0.b_2 requests) {
        this.a = requests;
    }
}
