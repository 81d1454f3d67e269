// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its obfuscated name.
package x1;

/**
 * Empty here; Compose's PointerInputScope declares size and awaitPointerEventScope.
 */
public interface x_2 {
}
