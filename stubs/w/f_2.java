// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope) under its obfuscated name.
package w;

/** items(...) add their intervals to a; the list composes every interval's items. */
public final class f_2 {
    public final a7.i_2 a;

    public f_2(a7.i_2 intervals) {
        this.a = intervals;
    }
}
