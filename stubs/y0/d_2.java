// Stand-in for androidx.compose.runtime.retain.ManagedValuesStore under its obfuscated name.
package y0;

/** Flags whether it is disposed (e) and entered into a composition (f); a() readies it for entering. */
public final class d_2 {
    public boolean e;
    public boolean f;

    /** Nothing is retained by the stand-in, so there is nothing to ready. */
    public void a() {
    }
}
