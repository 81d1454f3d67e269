// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual) under a renamed name (checks.Checks): hands on to the served class.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
