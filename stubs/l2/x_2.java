// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name: the setters called.
package l2;

import java.util.Collections;

public final class x_2 {
    /** The delegated properties' descriptors; the setters below do not need them, so the slots stay empty. */
    public static final i6.c_2[] a = new i6.c_2[40];

    static final z_2 HEADING = new z_2("Heading");
    static final z_2 CONTENT_DESCRIPTION = new z_2("ContentDescription");
    static final z_2 STATE_DESCRIPTION = new z_2("StateDescription");

    private x_2() {
    }

    /** heading(). */
    public static void b(a0_2 receiver) {
        receiver.a(HEADING, kotlin.Unit.INSTANCE);
    }

    /** contentDescription = value. */
    public static void c(a0_2 receiver, String value) {
        receiver.a(CONTENT_DESCRIPTION, Collections.singletonList(value));
    }

    /** stateDescription = value. */
    public static void g(a0_2 receiver, String value) {
        receiver.a(STATE_DESCRIPTION, value);
    }
}
