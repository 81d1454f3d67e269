// Stand-in for androidx.compose.runtime.snapshots.Snapshot under its obfuscated name.
package b1;

/** The stand-in keeps no snapshots (states hold plain values), so none is ever current. */
public abstract class h_2 {
    /** readObserver. */
    public abstract kotlin.jvm.functions.Function1<Object, kotlin.Unit> e();
}
