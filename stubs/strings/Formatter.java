// Stand-in for R8-outlined Kotlin data-class helpers under a renamed name (strings.Formatter): hash steps (acc + hash) * factor and toString concatenation, computed for real.
package strings;

import java.util.Objects;

public final class Formatter {
    private Formatter() {
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** One hash step over an Int field: (acc + Integer.hashCode) * factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String concatInt(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** One hash step over a string (or any) field: (acc + hashCode) * factor. */
    public static int hashString(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** One hash step over a Boolean field: (acc + Boolean.hashCode) * factor. */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step over a list (or any) field: (acc + hashCode) * factor. */
    public static int hashList(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }
}
