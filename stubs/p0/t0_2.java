// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name.
package p0;

public interface t0_2<T> extends p2_2<T>, MutableState<T> {
    @Override
    void setValue(T value);
}
