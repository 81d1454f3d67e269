/*
 * Wraps a map from string keys to JSON values as a JSON object value. Equality and the hash
 * delegate to the map.
 */
package app.lamp2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapValue implements JsonValue {
    public final Map<String, JsonValue> map;

    public MapValue(Map<String, JsonValue> obj) {
        this.map = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapValue)) {
            return false;
        }
        if (Intrinsics.areEqual(this.map, ((MapValue) obj).map)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        // Printed with the short label Obj rather than the class name.
        return "Obj(o=" + this.map + ')';
    }
}
