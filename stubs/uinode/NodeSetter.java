// Stand-in for ComposeUiNode's setter function type under a readable alias (twin: d2.e_2, which extends it).
package uinode;

public interface NodeSetter {
    /** Stores value on node (a d2.i0_2). */
    void set(Object node, Object value);
}
