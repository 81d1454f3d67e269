// Stand-in for one obfuscated library name that R8 gave three classes (not served): okhttp's StatusLine, the lazy-list interval holder, a (range, result) value.
package a7;

public final class i_2 {
    /** protocol, or the range */
    public final Object a;
    /** the status code, or the running item count of the interval list */
    public int b_3;
    /** the message, or the intervals vector, or the result */
    public Object c;

    /** An empty interval list: the builder adds intervals to c and counts items in b_3. */
    public i_2() {
        this.a = null;
    }

    /** StatusLine(protocol, code, message) */
    public i_2(Object protocol, int code, String message) {
        this.a = protocol;
        this.b_3 = code;
        this.c = message;
    }

    /** (range, result) */
    public i_2(Object range, Object result) {
        this.a = range;
        this.c = result;
    }
}
