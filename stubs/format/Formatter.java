// Stand-in for R8-outlined helpers under a renamed name (format.Formatter): data-class hash steps (acc + hash) * factor and toString concatenation, computed for real; the layout-node key-hash step hands on to the Compose stand-in.
package format;

import java.util.Objects;

public final class Formatter {
    private Formatter() {
    }

    /** One hash step over a Boolean field: (acc + Boolean.hashCode) * factor. */
    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step over a Boolean field: (acc + Boolean.hashCode) * factor. */
    public static int boolHash(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** One hash step over a list (or any) field: (acc + hashCode) * factor. */
    public static int hashList(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** One hash step over a list (or any) field: (acc + hashCode) * factor. */
    public static int listHash(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** The compound-key-hash step of a layout node: set the hash, then the node's reuse block. */
    public static void applyKeyHash(int hash, runtime.Composer composer, uinode.NodeSetter setKeyHash, runtime.Composer applyComposer,
            uinode.NodeHashSetter applyOnReuse) {
        runtime.ComposeEffects.setCompositeKeyHash(composer, hash, setKeyHash);
        runtime.ComposeEffects.applyDeferred(applyComposer, applyOnReuse);
    }

    /** prefix + value */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** One hash step over a Double field: (acc + Double.hashCode) * factor. */
    public static int doubleHash(double value, int acc, int factor) {
        return (acc + Double.hashCode(value)) * factor;
    }

    /** One hash step over a string (or any) field: (acc + hashCode) * factor. */
    public static int stringHash(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** prefix + value + suffix, as a data class's toString builds it. */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
