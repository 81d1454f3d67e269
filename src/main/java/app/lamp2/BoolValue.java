package app.lamp2;

/**
 * JSON boolean value, equal when value matches. The hash is Boolean.hashCode: 1231 for true, 1237 for
 * false.
 */
public final class BoolValue implements app.lamp2.JsonValue {

    public final boolean value;

    public BoolValue(boolean b) {
        this.value = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoolValue)) {
            return false;
        }
        BoolValue other = (BoolValue) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Bool(b=" + value + ")";
    }
}
