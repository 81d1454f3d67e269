// Stand-in for androidx.compose.foundation.gestures' NestedScrollScope under its obfuscated name.
package q;

public interface e2_2 {
    /** scrollBy(source, offset): the offset consumed. */
    long a(int source, long offset);
}
