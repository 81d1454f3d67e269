// Stand-in for okio.Buffer.UnsafeCursor under its obfuscated name: hands on to the served cursor.
package j7;

import okio.Buffer.UnsafeCursor;

/**
 * The Kotlin caller reads the cursor's fields under their short names (d = buffer, g = offset,
 * h = data, i = start, j = end). The served cursor's fields change as it moves, so each name is
 * a getter that reads the served field now; Kotlin reads getD() as d.
 */
public final class g_2 {
    private final UnsafeCursor cursor;

    public g_2(UnsafeCursor cursor) {
        this.cursor = cursor;
    }

    /**
     * Each read makes a new wrapper, so two reads are never the same object, unlike okio's buffer
     * field.
     */
    public Buffer getD() {
        return cursor.buffer == null ? null : new Buffer(cursor.buffer);
    }

    public long getG() {
        return cursor.offset;
    }

    public byte[] getH() {
        return cursor.data;
    }

    public int getI() {
        return cursor.start;
    }

    public int getJ() {
        return cursor.end;
    }

    /** seek(offset): the length of the segment reached, or -1 at the end. */
    public int c(long offset) {
        return cursor.seek(offset);
    }

    /** The buffer the cursor walks, read by the caller only for its size (e). */
    public static final class Buffer {
        private final okio.Buffer buffer;

        Buffer(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public long getE() {
            return buffer.size();
        }
    }
}
