// Stand-in for androidx.compose.runtime.DisposableEffectResult (Compose is not served here): what a DisposableEffect body returns.
package androidx.compose.runtime;

/** The stand-in effects call dispose() when the effect's key changes or its group leaves the composition. */
public interface DisposableEffectResult {
    void dispose();
}
