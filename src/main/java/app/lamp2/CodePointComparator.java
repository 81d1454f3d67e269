/*
 * Orders values for sorting, with the order fixed by the kind given at construction. Kind 0 walks
 * two strings code point by code point. Every other kind pulls one key from each argument and
 * passes the pair to c_2.c. The switch is evaluated again on every compare call.
 */
package app.lamp2;

import java.util.Comparator;
import r.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the order. Kind 0 compares strings by code point; the other kinds compare LampEntry
 * ids, ScheduleEntry slots or Timed durations, and any unlisted kind falls back to ScheduleEntry slots.
 * Arguments of another type throw ClassCastException.
 */
public final class CodePointComparator implements Comparator {
    /**
     * Shared kind-0 instance. The comparator holds only its final kind, so one instance can serve
     * any number of sorts at once.
     */
    public static final CodePointComparator CODE_POINT_ORDER = new CodePointComparator(0);

    public final int kind;

    public CodePointComparator(int tag) {
        this.kind = tag;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // The casts run before the null checks, so a non-String argument fails with
                // ClassCastException, while a null one reaches checkNotNullParameter and fails
                // there.
                String left = (String) a;
                String right = (String) b;
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                // index-paired code point comparison
                int[] leftPoints = left.codePoints().toArray();
                int[] rightPoints = right.codePoints().toArray();
                // common is the shorter length, so the loop never indexes past either array.
                // Comparing code points rather than chars puts a supplementary character such as
                // U+1F600 above U+FFFD, the reverse of String.compareTo, whose surrogate units
                // sort below U+E000.
                int common = Math.min(leftPoints.length, rightPoints.length);
                int i = 0;
                while (i < common) {
                    int x = leftPoints[i];
                    int y = rightPoints[i];
                    if (x == y) {
                        i++;
                        continue;
                    }
                    // The first differing code point decides: "ab" against "ac" stops at index 1
                    // and gives a negative result.
                    return Intrinsics.compare(x, y);
                }
                // With no difference found, length decides: "ab" sorts before "abc", and equal
                // strings, including two empty ones, give 0.
                return Intrinsics.compare(leftPoints.length, rightPoints.length);
            case 1:
                // Kinds 1, 2, 4, 7, 8 and 10 to 13 all compare LampEntry ids; kinds 5, 6, 9 and
                // the default compare ScheduleEntry slots.
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 2:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 3:
                // Only kind 3 reads its key through a method, getDuration, rather than a field.
                return c_2.c(((Timed) a).getDuration(), ((Timed) b).getDuration());
            case 4:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 5:
                return c_2.c(((ScheduleEntry) a).slot, ((ScheduleEntry) b).slot);
            case 6:
                return c_2.c(((ScheduleEntry) a).slot, ((ScheduleEntry) b).slot);
            case 7:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 8:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 9:
                return c_2.c(((ScheduleEntry) a).slot, ((ScheduleEntry) b).slot);
            case 10:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 11:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 12:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            case 13:
                return c_2.c(((LampEntry) a).id, ((LampEntry) b).id);
            default:
                // Kinds above 13 and negative kinds land here.
                return c_2.c(((ScheduleEntry) a).slot, ((ScheduleEntry) b).slot);
        }
    }
}
