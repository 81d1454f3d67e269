// Stand-in for androidx.compose.runtime.MutableState under a readable alias in p0 (p0.t0_2 extends it).
package p0;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
