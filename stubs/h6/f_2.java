// Stand-in for kotlin.ranges.LongRange under its obfuscated name (the served class is final): its bounds as read from the served range.
package h6;

import kotlin.ranges.LongRange;

public final class f_2 {
    /** first */
    public final long d;
    /** last */
    public final long e;

    public f_2(long first, long last) {
        LongRange range = new LongRange(first, last);
        this.d = range.getFirst();
        this.e = range.getLast();
    }
}
