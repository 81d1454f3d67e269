// Stand-in for androidx.compose.runtime.State under a readable alias in p0 (p0.p2_2 extends it).
package p0;

public interface State<T> {
    T getValue();
}
