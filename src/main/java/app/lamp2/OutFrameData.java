/*
 * Immutable frame description: a byte list, a minimum dwell value and a quiet flag, all compared
 * by value.
 */
package app.lamp2;

import java.util.List;
import util.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class OutFrameData {
    public final List bytes;
    public final double minDwell;
    public final boolean quiet;

    public OutFrameData(List bytes, double minDwell, boolean quiet) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.minDwell = minDwell;
        this.quiet = quiet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutFrameData)) {
            return false;
        }
        OutFrameData that = (OutFrameData) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Intrinsics.areEqual(this.bytes, that.bytes)
                && Double.compare(this.minDwell, that.minDwell) == 0
                && this.quiet == that.quiet;
    }

    @Override
    public final int hashCode() {
        int h = this.bytes.hashCode() * 31;
        h = Formatter.hashDouble(this.minDwell, h, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false after the other two fields.
        return Boolean.hashCode(this.quiet) + h;
    }

    @Override
    public final String toString() {
        return "OutFrameData(bytes=" + this.bytes + ", minDwell=" + this.minDwell + ", quiet=" + this.quiet + ")";
    }
}
