// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (app.functions.Callback): the callers call invoke(Object).
package app.functions;

/** A kotlin Function1 under another name; the callers use it raw. */
public interface Callback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
