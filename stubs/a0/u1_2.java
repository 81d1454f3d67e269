// Stand-in for androidx.compose.foundation.text.TextDragObserver under its obfuscated name.
package a0;

public interface u1_2 {
    /** onStart(position, adjustment). */
    void a(long position, Object adjustment);

    /** onStop. */
    void b();

    /** onDrag(delta). */
    void e(long delta);

    void onCancel();
}
