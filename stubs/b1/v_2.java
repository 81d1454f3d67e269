// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its obfuscated name: the served ArrayList.
package b1;

import java.util.ArrayList;

/** A plain list; the code that holds it (animation transitions) reads it on every pass anyway. */
public final class v_2<T> extends ArrayList<T> {
}
