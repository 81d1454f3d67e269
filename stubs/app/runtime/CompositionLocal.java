// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under a readable alias in app.runtime: a p0.l1_2.
package app.runtime;

/** A local with a default factory; being a p0.l1_2, the composer reads and provides it like the others. */
public class CompositionLocal extends p0.l1_2 {
    /** defaultFactory: a Function0 giving the value when nothing is provided. */
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
