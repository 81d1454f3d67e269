// Stand-in for kotlin.jvm.functions.Function2 under a renamed package (b6): app classes implement it.
package b6;

/** The served Function2 under this name; the callers use it raw. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
