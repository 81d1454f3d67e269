// Stand-in for the owner of a suspend function in androidx.compose.ui.platform under the obfuscated name e2.b3_2.
package e2;

public interface b3_2 {
    /** The suspend function, entered again by its continuation. */
    Object k(Object argument, s5.c_2 continuation);
}
