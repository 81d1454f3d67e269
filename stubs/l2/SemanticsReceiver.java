// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under a readable alias (l2.SemanticsReceiver); l2.a0_2 is this type.
package l2;

public interface SemanticsReceiver {
    /** set(key, value). */
    void a(z_2 key, Object value);
}
