/*
 * Default accessors and a serializer for a small JSON tree whose node kinds are NoValue,
 * BoolValue, NumberValue, JsonString, Arr and MapValue. The as* methods narrow a node to a Java
 * value and return null when the node is of another kind; get reads an object member through
 * asObject. writeTo walks the tree recursively into one shared StringBuilder and writes object
 * keys in sorted order, and toJsonString runs it into a fresh buffer.
 */
package app.lamp2;

import collect.Sorting;
import errors.NoBranchException;
import java.util.ArrayList;
import java.util.Map;
import support.Indexes;

public interface JsonValue {
    default String asString() {
        JsonValue orNull2 = (JsonValue) (this instanceof JsonString ? this : null);
        if (orNull2 != null) return ((JsonString) orNull2).text;
        return null;
    }

    default Double asDouble() {
        JsonValue orNull2 = (JsonValue) (this instanceof NumberValue ? this : null);
        if (orNull2 != null) {
            Double d = ((NumberValue) orNull2).value;
            // Math.abs of NaN is not <= MAX_VALUE, and neither is an infinity, so only finite
            // numbers pass; NaN and infinities give null.
            if (Math.abs(d.doubleValue()) <= Double.MAX_VALUE) {
                return d;
            }
        }
        return null;
    }

    default void writeTo(StringBuilder out) {
        JsonValue nothing = NoValue.INSTANCE;
        // NoValue is recognised by equals against NoValue.INSTANCE rather than by an instanceof
        // test.
        if (this.equals(nothing)) {
            out.append("null");
            return;
        }
        if (this instanceof BoolValue) {
            out.append(((BoolValue) this).value ? "true" : "false");
            return;
        }
        if (this instanceof NumberValue) {
            double d = ((NumberValue) this).value;
            String s;
            // Non-finite values fail this test and are written as 0, because JSON has no literal
            // for NaN or Infinity.
            if (Math.abs(d) <= Double.MAX_VALUE) {
                // Rounded half away from zero; a whole number is written without a fraction
                double f;
                if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                    if (!Double.isNaN(d) && !Double.isInfinite(d)) {
                        f = d > 0.0d ? Math.floor(d) : Math.ceil(d);
                    } else {
                        f = d;
                    }
                    if (Math.abs(d - f) >= 0.5d) {
                        f += Math.signum(d);
                    }
                } else {
                    f = d;
                }
                // A whole value below 9.2E18 in magnitude is written through long, so 3.0 becomes
                // 3. Anything else goes to NumericUtils.formatDouble, e.g. 2.5, where f rounds to
                // 3 and no longer equals d.
                s = (d == f && Math.abs(d) < 9.2E18d) ? String.valueOf((long) d) : NumericUtils.formatDouble(d);
            } else {
                s = "0";
            }
            out.append(s);
            return;
        }
        if (this instanceof JsonString) {
            NumericUtils.escapeJson(((JsonString) this).text, out);
            return;
        }
        // i counts the elements already written and is shared by both the array and the object
        // branches, so a comma precedes every element except the first.
        int i = 0;
        if (this instanceof Arr) {
            StringBuilder sb = out;
            sb.append("[");
            ArrayList items = ((Arr) this).items;
            int size = items.size();
            int pos = 0;
            while (pos < size) {
                Object e = items.get(pos);
                pos++;
                int next = i + 1;
                // This guard only trips if the int counter has wrapped around past
                // Integer.MAX_VALUE elements.
                if (i < 0) {
                    Indexes.throwIndexOverflow();
                    throw null;
                }
                JsonValue v = (JsonValue) e;
                if (i > 0) {
                    sb.append(",");
                }
                v.writeTo(sb);
                i = next;
            }
            sb.append("]");
            return;
        }
        if (this instanceof MapValue) {
            StringBuilder sb = out;
            sb.append("{");
            Map map = ((MapValue) this).map;
            // Keys are written in the order given by Orderings.BY_KEY, not in the map's own
            // iteration order, so maps with the same entries serialize to the same text.
            for (Object e1 : Sorting.sortedWith((Iterable) map.keySet(), Orderings.BY_KEY)) {
                int next = i + 1;
                if (i < 0) {
                    Indexes.throwIndexOverflow();
                    throw null;
                }
                String k = (String) e1;
                if (i > 0) {
                    sb.append(",");
                }
                NumericUtils.escapeJson(k, sb);
                sb.append(":");
                JsonValue v2 = (JsonValue) map.get(k);
                // A key mapped to a Java null is written as JSON null, the same as NoValue.
                if (v2 == null) {
                    v2 = nothing;
                }
                v2.writeTo(sb);
                i = next;
            }
            sb.append("}");
            return;
        }
        // Any JsonValue implementation outside the six handled kinds ends here with an exception.
        throw new NoBranchException(0);
    }

    default JsonValue get(String key) {
        Map map = asObject();
        // Returns null both when this node is not an object and when the key is absent.
        if (map != null) return (JsonValue)map.get(key);
        return null;
    }

    default Boolean asBool() {
        JsonValue orNull2 = (JsonValue) (this instanceof BoolValue ? this : null);
        if (orNull2 != null) return ((BoolValue)orNull2).value;
        return null;
    }

    default String toJsonString() {
        StringBuilder out = new StringBuilder();
        writeTo(out);
        return out.toString();
    }

    default Integer asInt() {
        // Builds on asDouble, so non-numbers and non-finite numbers already give null at this
        // point.
        Number number = asDouble();
        if (number != null) {
            double dd = number.doubleValue();
            // Rounded half away from zero, to tell whole numbers apart
            double f;
            if (!Double.isNaN(dd) && !Double.isInfinite(dd)) {
                if (!Double.isNaN(dd) && !Double.isInfinite(dd)) {
                    f = dd > 0.0d ? Math.floor(dd) : Math.ceil(dd);
                } else {
                    f = dd;
                }
                if (Math.abs(dd - f) >= 0.5d) {
                    f += Math.signum(dd);
                }
            } else {
                f = dd;
            }
            // Only whole values inside the int range convert. For example, 7.0 gives 7, 7.5 gives
            // null because f rounds to 8, and 3.0E9 gives null because it exceeds 2147483647.
            if (dd == f && Math.abs(dd) < 9E15d && dd >= -2.147483648E9d && dd <= 2.147483647E9d) {
                return (int) dd;
            }
        }
        return null;
    }

    default Map<String, JsonValue> asObject() {
        JsonValue orNull2 = (JsonValue) (this instanceof MapValue ? this : null);
        if (orNull2 instanceof MapValue) {
            return ((MapValue)orNull2).map;
        }
        return null;
    }
}
