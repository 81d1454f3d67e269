// Stand-in for ComposeUiNode's init-block function type under a readable alias (twin: d2.d_2, which extends it).
package uinode;

public interface NodeHashSetter {
    /** Runs on node (a d2.i0_2) right after its setters. */
    void apply(Object node);
}
