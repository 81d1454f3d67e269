// Stand-in for R8-outlined Kotlin data-class helpers under a renamed name (util.Formatter): hash steps (acc + hash) * factor and toString concatenation, computed for real.
package util;

import java.util.Objects;

public final class Formatter {
    private Formatter() {
    }

    /** One hash step over a Double field: (acc + Double.hashCode) * factor. */
    public static int mixDouble(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /** One hash step over an Int field: (acc + Integer.hashCode) * factor. */
    public static int mixInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** One hash step over a Double field: (acc + Double.hashCode) * factor. */
    public static int hashDouble(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /** One hash step over an Int field: (acc + Integer.hashCode) * factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** builder + value + suffix, the tail of a data class's toString. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + value + suffix, the tail of a data class's toString. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One hash step over a list (or any) field: (acc + hashCode) * factor. */
    public static int hashList(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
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
    public static int mixList(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** One hash step over a string (or any) field: (acc + hashCode) * factor. */
    public static int mixString(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }
}
