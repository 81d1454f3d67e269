// Stand-in for androidx.compose.foundation.lazy.layout.PinnableContainer.PinnedHandle under its obfuscated name.
package x;

public interface c0_2 {
    /** pin again (count up). */
    void a();

    /** release. */
    void b();
}
