// Stand-in for kotlin.Result.Failure under its obfuscated name (field d = exception; the served class is final): the failed outcome.
package o5;

import java.io.Serializable;

/**
 * Has no equals, hashCode or toString here, unlike Kotlin's Result.Failure, which compares and
 * prints its exception.
 */
public final class h_2 implements Serializable {
    /** exception */
    public final Throwable d;

    public h_2(Throwable exception) {
        this.d = exception;
    }
}
