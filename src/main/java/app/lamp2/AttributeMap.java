package app.lamp2;

import collections.EmptyList;
import java.util.List;
import java.util.Map;

/**
 * Typed read-only view over a map of attribute values. When a key is missing or holds another
 * type, getters return null, false, a fallback or an empty list.
 */
public final class AttributeMap {
    // Kind 0 holds only JsonValue entries; other kinds may hold any object.
    public final int kind;
    public final Map values;

    public AttributeMap(Map map, int n) {
        this.kind = n;
        this.values = map;
    }

    public final List getList(String key) {
        if (this.kind != 0) {
            final Object value = this.values.get(key);
            final Arr list = value instanceof Arr ? (Arr) value : null;
            return list != null ? list.items : EmptyList.INSTANCE;
        }
        // In kind 0 this cast relies on the rule stated at the field. An entry that is not an
        // JsonValue would throw ClassCastException here.
        final JsonValue value = (JsonValue) this.values.get(key);
        final Arr list = value instanceof Arr ? (Arr) value : null;
        return list != null ? list.items : EmptyList.INSTANCE;
    }

    /**
     * There is no cast here, so this works on maps of any kind.
     */
    public boolean getBoolean(String key) {
        final Object value = this.values.get(key);
        final BoolValue flag = value instanceof BoolValue ? (BoolValue) value : null;
        if (flag != null) {
            return flag.value;
        }
        return false;
    }

    public boolean getBooleanOr(String key, final boolean b) {
        // This casts to JsonValue whatever the kind, so a map holding other objects under
        // this key throws here.
        final JsonValue value = (JsonValue) this.values.get(key);
        final BoolValue flag = value instanceof BoolValue ? (BoolValue) value : null;
        if (flag != null) {
            return flag.value;
        }
        return b;
    }

    /** The "level" value clamped to 0..1; NaN becomes 0. */
    public double getClampedLevel(double doubleValue) {
        final Double double1 = this.getDouble("level");
        if (double1 != null) {
            doubleValue = double1;
        }
        // Math.max and Math.min pass NaN through, so it is caught first. A stored level is already
        // finite, so NaN can only come from the fallback argument. For example, 1.7 becomes 1.0
        // and -0.2 becomes 0.0.
        if (Double.isNaN(doubleValue)) {
            return 0.0;
        }
        return Math.min(1.0, Math.max(0.0, doubleValue));
    }

    /** A finite number stored under the key, or null. */
    public final Double getDouble(String key) {
        if (this.kind != 0) {
            final Object value = this.values.get(key);
            final NumberValue number = value instanceof NumberValue ? (NumberValue) value : null;
            if (number != null) {
                final double n3 = number.value;
                // This comparison is false for both infinities and NaN, so only finite numbers are
                // returned.
                if (Math.abs(n3) <= Double.MAX_VALUE) {
                    return n3;
                }
            }
            return null;
        }
        final JsonValue value = (JsonValue) this.values.get(key);
        final NumberValue number = value instanceof NumberValue ? (NumberValue) value : null;
        if (number != null) {
            final double n4 = number.value;
            if (Math.abs(n4) <= Double.MAX_VALUE) {
                return n4;
            }
        }
        return null;
    }

    /**
     * The fallback is clamped too. With fallback 50 and range 0..10 the result is 10.
     */
    public int getIntClamped(String key, final int fallback, final int min, final int max) {
        final Integer integer = this.getInteger(key);
        final int intValue = integer != null ? integer.intValue() : fallback;
        return Math.min(max, Math.max(min, intValue));
    }

    /** A whole number below 1e15 in magnitude stored under the key, or null. */
    public final Integer getInteger(final String key) {
        if (this.kind != 0) {
            final Double double1 = this.getDouble(key);
            if (double1 == null) {
                return null;
            }
            final double doubleValue = double1;
            // A fraction such as 3.5 differs from its rounding and yields null, as does anything
            // from 1e15 upward. Whole numbers above the int range pass this check and are left to
            // toIntClamped.
            if (doubleValue != NumericUtils.roundHalfAway(doubleValue) || Math.abs(doubleValue) >= 1.0E15) {
                return null;
            }
            return NumericUtils.toIntClamped(doubleValue, 0);
        }
        else {
            final Double double2 = this.getDouble(key);
            if (double2 == null) {
                return null;
            }
            final double doubleValue2 = double2;
            if (doubleValue2 != NumericUtils.roundHalfAway(doubleValue2) || Math.abs(doubleValue2) >= 1.0E15) {
                return null;
            }
            return NumericUtils.toIntClamped(doubleValue2, 0);
        }
    }

    public AttributeMap getNestedMap(String key) {
        final JsonValue value = (JsonValue) this.values.get(key);
        final MapValue nested = value instanceof MapValue ? (MapValue) value : null;
        if (nested != null) {
            // A map read this way is wrapped as kind 0, so its entries must be JsonValue.
            return new AttributeMap(nested.map, 0);
        }
        return null;
    }

    public AttributeMap getNestedList(String key) {
        final Object value = this.values.get(key);
        final MapValue nested = value instanceof MapValue ? (MapValue) value : null;
        if (nested != null) {
            // A map read this way is wrapped as kind 1, so its entries may be any object.
            return new AttributeMap(nested.map, 1);
        }
        return null;
    }

    public final String getString(String key) {
        if (this.kind != 0) {
            final Object value = this.values.get(key);
            final JsonString str = value instanceof JsonString ? (JsonString) value : null;
            return str != null ? str.text : null;
        }
        final JsonValue value = (JsonValue) this.values.get(key);
        final JsonString str = value instanceof JsonString ? (JsonString) value : null;
        return str != null ? str.text : null;
    }

    /** A number between the years 2000 and 2200 as epoch seconds, or null. */
    public Double getEpochSeconds(final String s) {
        final Double double1 = this.getDouble(s);
        if (double1 == null) {
            return null;
        }
        final double doubleValue = double1;
        // Both bounds are inclusive. Anything outside, such as a millisecond timestamp, yields
        // null.
        if (doubleValue >= 9.466848E8 && doubleValue <= 7.2581184E9) {
            return double1;
        }
        return null;
    }
}
