// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its obfuscated name: layouts store it, nothing measures.
package b2;

public interface p0_2 {
}
