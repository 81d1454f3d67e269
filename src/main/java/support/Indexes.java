/*
 * A thin forward to kotlin-stdlib's throwIndexOverflow, so Java callers can raise the same error
 * as Kotlin's indexed loops.
 */
package support;

import kotlin.collections.CollectionsKt;

/** Kotlin's throwIndexOverflow under the name JsonValue imports; hands on to kotlin-stdlib. */
public final class Indexes {
    private Indexes() {
    }

    /** Thrown when an index counter wraps past Integer.MAX_VALUE (ArithmeticException). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
