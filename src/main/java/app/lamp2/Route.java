/*
 * Immutable routing record made of an integer key list, a group number, a sender number and a
 * string tag. Equality checks all four fields.
 */
package app.lamp2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.Formatter;

public final class Route {
    public final int group;
    public final List<Integer> key;
    public final int sender;
    public final String tag;

    public Route(List<Integer> list, int i, int i2, String str) {
        this.key = list;
        this.group = i;
        this.sender = i2;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        if (!Intrinsics.areEqual(this.key, route.key) || this.group != route.group || this.sender != route.sender || !Intrinsics.areEqual(this.tag, route.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, group, sender and tag in that order, multiplying by 31 between steps. These
        // are the same four fields equals compares.
        return this.tag.hashCode() + Formatter.hashInt(this.sender, Formatter.hashInt(this.group, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Route(key=" + this.key + ", group=" + this.group + ", sender=" + this.sender + ", tag=" + this.tag + ")";
    }
}
