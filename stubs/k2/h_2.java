// Stand-in for the scroll-capture candidate consumer of androidx.compose.ui.scrollcapture under the obfuscated name k2.h_2.
package k2;

public interface h_2 {
    void h(i_2 candidate);
}
