// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspend block of pointerInput.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    /** invoke(scope, continuation): the JVM form of `suspend PointerInputScope.() -> Unit`. */
    Object invoke(x1.x_2 scope, s5.c_2 continuation);
}
