// Stand-in for a closeable library handle under its obfuscated name (not served).
package d0;

/** Whoever hands out the handle decides what closing releases. */
public interface g_2 extends AutoCloseable {
    @Override
    void close();
}
