/*
 * Turns a boxed byte into text for joining; only kind 19 is handled, and any other kind throws
 * instead of returning a value.
 */
package actions;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Formats one byte for ArrayUtils.join. Kind 19 writes it as two lower-case hex digits, so 8
 * random bytes make a 16-character device id ("0a" for 10, "ff" for -1).
 */
public final class ByteFormatter implements Function1<Object, Object> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 19) {
            // Masking with 0xff widens the signed byte to 0..255, so -128 becomes 128 and prints
            // as "80" rather than as a negative number.
            return String.format(Locale.ROOT, "%02x", ((Byte) value).byteValue() & 0xff);
        }
        throw new IllegalStateException("ByteFormatter kind " + this.kind + " is not written");
    }
}
