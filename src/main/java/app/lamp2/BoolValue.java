package app.lamp2;

/**
 * JSON boolean value, equal when b matches. The hash is Boolean.hashCode: 1231 for true, 1237 for
 * false.
 */
public final class BoolValue implements app.lamp2.JsonValue {

    public final boolean b;

    public BoolValue(boolean b) {
        this.b = b;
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
        return b == other.b;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(b);
    }

    @Override
    public final String toString() {
        return "Bool(b=" + b + ")";
    }
}
