// Stand-in for ComposeUiNode.Constructor's function type under a readable alias (twin: d2.f_2, which extends it).
package uinode;

public interface ComposeNodeConstructor {
    /** Makes a new node (a d2.i0_2). */
    Object create();
}
