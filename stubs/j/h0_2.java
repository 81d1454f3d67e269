// Stand-in for an androidx.collection entry under its obfuscated name (not served): a slot-table anchor with an int.
package j;

public final class h0_2 {
    public int b_3;

    public h0_2(int value) {
        this.b_3 = value;
    }
}
