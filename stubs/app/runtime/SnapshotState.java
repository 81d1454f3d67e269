// Stand-in for androidx.compose.runtime.SnapshotMutableState under a readable alias in app.runtime: a State.
package app.runtime;

/**
 * This extends State only, where SnapshotMutableState extends MutableState.
 */
public interface SnapshotState<T> extends State<T> {
}
