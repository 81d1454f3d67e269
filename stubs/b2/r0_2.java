// Stand-in for androidx.compose.ui.layout.MeasureScope under its obfuscated name.
package b2;

public interface r0_2 extends o_2 {
}
