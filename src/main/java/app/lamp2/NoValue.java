/*
 * JSON null as a singleton JsonValue. toString shows "Null" rather than the class name, while
 * JsonValue.writeTo gives the lowercase "null".
 */
package app.lamp2;

/**
 * JSON null. JsonValue.writeTo writes it as "null".
 */
public final class NoValue implements JsonValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoValue;
    }

    @Override
    public final int hashCode() {
        // Fixed, like every instance of a stateless object.
        return 2439591;
    }

    @Override
    public final String toString() {
        return "Null";
    }
}
