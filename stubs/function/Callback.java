// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (function.Callback): app classes implement invoke(Object).
package function;

/** A kotlin Function1 under another name; the callers use it raw. */
public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
