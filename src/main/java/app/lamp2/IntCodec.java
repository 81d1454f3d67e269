/*
 * Big-endian encoding of an int into four unsigned byte values, with no state.
 */
package app.lamp2;

import java.util.ArrayList;
import java.util.List;

/** Writes a 32-bit number as bytes, as LampInvite appends its checksum. */
public final class IntCodec {
    /** Bytes per number. */
    public static final int size = 4;

    private IntCodec() {
    }

    /** The four bytes of value, most significant first, each as an Integer 0..255. */
    public static List<Integer> encode(int value) {
        ArrayList<Integer> bytes = new ArrayList<>(size);
        for (int shift = 24; shift >= 0; shift -= 8) {
            // The unsigned shift and the mask keep each entry in 0..255, even for negatives: 258
            // gives [0, 0, 1, 2], and -1 gives four 255s.
            bytes.add((value >>> shift) & 0xff);
        }
        return bytes;
    }
}
