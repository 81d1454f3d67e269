// Stand-in for androidx.compose.runtime.State under a readable alias (twin: p0.p2_2, which extends it).
package runtime;

public interface State<T> {
    T getValue();
}
