// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo under its obfuscated name (not served).
package m3;

public final class j_2 {
    /** weight */
    public final int c;
    /** italic */
    public final boolean d;

    public j_2(int weight, boolean italic) {
        this.c = weight;
        this.d = italic;
    }
}
