/*
 * Wraps a byte array compared by content: the constructor and getBytes each copy the array, and
 * equals and hashCode use the element values, so two Blobs holding the same bytes are equal.
 */
package app.lamp2;

import b.b_2;
import java.util.Arrays;

public final class Blob {
    public final byte[] bytes;

    public Blob(byte[] bytes) {
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    public final byte[] getBytes() {
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Blob && Arrays.equals(this.bytes, ((Blob) o).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return b_2.m("Blob(", this.bytes.length, " bytes)");
    }
}
