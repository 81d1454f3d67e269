// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (static/dynamic kind) under a readable alias (app.runtime.DynamicLocal).
package app.runtime;

/** A CompositionLocal like the others; the stand-in composer treats both kinds alike. */
public class DynamicLocal extends CompositionLocal {
    public DynamicLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
