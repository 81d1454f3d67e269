/*
 * Immutable pair of a LampOp and its argument list; two Items are equal when op is the same
 * instance and the lists are equal element by element.
 */
package app.lamp2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Pairs a LampOp op with its argument list; args must be non-null.
 */
public final class Item {
    public final LampOp op;
    public final List args;

    public Item(LampOp op, List args) {
        // Only args is null-checked; op is compared by reference (!=) in equals.
        Intrinsics.checkNotNullParameter(args, "args");
        this.op = op;
        this.args = args;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item)) return false;
        Item o = (Item) other;
        if (op != o.op) return false;
        if (!Intrinsics.areEqual(args, o.args)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is op.hashCode()*31 plus the list hash, and the list hash depends on element
        // order.
        return op.hashCode() * 31 + args.hashCode();
    }

    public final String toString() {
        return (new StringBuilder()).append("Item(op=").append(op).append(", args=").append(args).append(")").toString();
    }
}
