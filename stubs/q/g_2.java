// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode.Request under its obfuscated name.
package q;

public final class g_2 {
    /** currentBounds. */
    public b6.a_2 a;
    /** The continuation to resume once the bounds are in view. */
    public Resume b;

    /** The part of a CancellableContinuation the queue calls: g(value) resumes it. */
    public interface Resume {
        void g(Object value);
    }
}
