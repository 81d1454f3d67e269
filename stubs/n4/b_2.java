// Stand-in for com.google.zxing.common.BitMatrix under its obfuscated name: hands on to the served matrix.
package n4;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    private final BitMatrix matrix;
    /** width */
    public final int d;
    /** height */
    public final int e;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.d = matrix.getWidth();
        this.e = matrix.getHeight();
    }

    /** get(x, y): true for a dark module. */
    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
