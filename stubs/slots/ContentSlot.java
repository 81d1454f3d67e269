// Stand-in for a composable content lambda under a readable alias (twin: x0.e_2, which implements it).
package slots;

public interface ContentSlot {
    /** invoke(composer, changed). */
    Object invoke(Object composer, Object changed);
}
