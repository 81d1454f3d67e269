// Stand-in for androidx.compose.runtime.changelist.ChangeList under its obfuscated name.
package q0;

/** The stand-in applies nothing through change lists; this is only a type. */
public final class a_2 {
    private a_2() {
    }
}
