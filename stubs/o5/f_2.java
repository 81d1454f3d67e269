// Stand-in for kotlin.Pair under its obfuscated name (fields d = first, e = second; the served class is final): equality, hash and text come from the served Pair.
package o5;

import kotlin.Pair;

public final class f_2 {
    /** first */
    public final Object d;
    /** second */
    public final Object e;

    public f_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && new Pair<>(d, e).equals(new Pair<>(((f_2) other).d, ((f_2) other).e));
    }

    @Override
    public int hashCode() {
        return new Pair<>(d, e).hashCode();
    }

    @Override
    public String toString() {
        return new Pair<>(d, e).toString();
    }
}
