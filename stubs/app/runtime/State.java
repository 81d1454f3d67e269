// Stand-in for androidx.compose.runtime.State under a readable alias in app.runtime (p0.p2_2 extends it).
package app.runtime;

public interface State<T> {
    T getValue();
}
