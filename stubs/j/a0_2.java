// Stand-in for androidx.collection.MutableLongList under its obfuscated name (not served).
package j;

/** Callers grow and fill the array themselves, so only the storage and the size are here. */
public final class a0_2 {
    /** content */
    public long[] a;
    /** size */
    public int b;

    public a0_2(int initialCapacity) {
        this.a = new long[initialCapacity];
    }
}
