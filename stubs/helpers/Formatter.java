// Stand-in for R8-outlined helpers under a renamed name (helpers.Formatter): data-class hash steps (acc + hash) * factor, toString concatenation and a lerp, computed for real; the layout-node key-hash step hands on to the Compose stand-in.
package helpers;

import java.util.Objects;

public final class Formatter {
    private Formatter() {
    }

    /** One hash step over a list (or any) field: (acc + hashCode) * factor. */
    public static int hashList(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** One hash step over a Boolean field: (acc + Boolean.hashCode) * factor. */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step over a string (or any) field: (acc + hashCode) * factor. */
    public static int hashString(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** (a - b) * fraction + c: the lerp the glow colour uses, towards a from b. */
    public static double interpolate(double a, double b, double fraction, double c) {
        return (a - b) * fraction + c;
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** One hash step over a Double field: (acc + Double.hashCode) * factor. */
    public static int hashDouble(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /** One hash step over an Int field: (acc + Integer.hashCode) * factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** The compound-key-hash step of a layout node: set the hash, then the node's reuse block. */
    public static void setHashKey(int hash, p0.p_2 composer, d2.e_2 setCompositeKeyHash, p0.p_2 applyComposer, d2.d_2 applyBlock) {
        p0.q_2.q(composer, hash, setCompositeKeyHash);
        p0.q_2.u(applyComposer, applyBlock);
    }
}
