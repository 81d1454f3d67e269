// Stand-in for androidx.compose.runtime.MutableState under a readable alias (twin: p0.c1_2, which implements it).
package state;

public interface SnapshotHolder<T> extends p0.t0_2<T> {
}
