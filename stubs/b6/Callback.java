// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (b6.Callback): app classes implement invoke(Object).
package b6;

/**
 * A kotlin Function1 under another name; also app.function.Callback, the same interface under a
 * third name, because the code passes b6.Callback objects where that one is expected.
 */
public interface Callback<P1, R> extends app.function.Callback<P1, R> {
}
