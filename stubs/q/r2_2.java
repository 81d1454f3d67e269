// Stand-in for androidx.compose.foundation.gestures' draggable state under its obfuscated name.
package q;

public final class r2_2 {
    /** The drag amount not yet handed on. */
    public float e;
}
