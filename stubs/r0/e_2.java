// Stand-in for merged R8 top-levels placed in r0 (Font(resId, weight) and closeFinally) under their obfuscated name.
package r0;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    /** Font(resId, weight): a resource font. */
    public static s2.z_2 a(int resId, s2.t_2 weight) {
        return new s2.z_2(resId, weight);
    }

    /** closeFinally(closeable, cause): the served kotlin.io one. */
    public static void i(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }
}
