/*
 * Wraps one string as a JSON value. Equality and the hash come only from the text.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class JsonString implements JsonValue {
    public final String text;

    public JsonString(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonString)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, ((JsonString) obj).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Str, not the class name, so logs show Str(s=...).
        return Formatter.concat("Str(s=", this.text, ")");
    }
}
