// Stand-in for androidx.compose.runtime.DerivedState under a readable alias in app.runtime (twin: p0.c0_2, which implements it).
package app.runtime;

public interface DerivedState<T> extends State<T> {
}
