// Stand-in for androidx.compose.runtime.MutableState under a readable alias in app.runtime (twin: p0.c1_2, which implements it).
package app.runtime;

/**
 * There is no setter here, unlike MutableState's writable value.
 */
public interface StateHolder<T> extends State<T> {
}
