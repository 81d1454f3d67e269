// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment under the obfuscated name b2.z_2.
package b2;

public interface z_2 {
}
