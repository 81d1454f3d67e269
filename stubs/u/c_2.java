// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its obfuscated name.
package u;

/** How a Column spaces its children; stored with the policy, not run. */
public interface c_2 {
}
