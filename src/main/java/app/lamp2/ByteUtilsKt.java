/*
 * Static helpers that split an int into little-endian byte values, clamp an int into the unsigned
 * 16-bit range, and take a window of a string's characters.
 */
package app.lamp2;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ByteUtilsKt {
    public static final int ZERO = 0;

    static {
        AppUtils.unsignedBytesOf("TEST-KEY-PLACEHOLDER");
    }

    public static List toTwoBytes(int i) {
        // Low byte first: 4660 gives 52 then 18; masking with 255 keeps each value in 0 to 255
        // even for negative input.
        return d7.l_2.l0(new Integer[]{Integer.valueOf(i & 255), Integer.valueOf((i >> 8) & 255)});
    }

    public static List toFourBytes(int i) {
        return d7.l_2.l0(new Integer[]{Integer.valueOf(i & 255), Integer.valueOf((i >>> 8) & 255), Integer.valueOf((i >>> 16) & 255), Integer.valueOf(255 & (i >>> 24))});
    }

    public static int clampToUnsignedShort(int i, int i2) {
        int i3;
        // Takes the smaller argument, floors it at 0 and caps it at 65535: (300, 200) gives 200,
        // (-5, 10) gives 0, (70000, 80000) gives 65535.
        int max = Math.max(0, Math.min(i2, i));
        if (max <= 65535) {
            i3 = max;
        } else {
            i3 = 65535;
        }
        return i3;
    }

    public static final String windowText(int i, int i2, String str) {
        List list;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Empty and one-character strings take their own paths; longer ones are boxed char by char
        // into an ArrayList before AppUtils.sliceOf receives the list with i and i2.
        if (str.length() != 0) {
            if (str.length() != 1) {
                ArrayList arrayList = new ArrayList(str.length());
                for (int i3 = 0; i3 < str.length(); i3++) {
                    arrayList.add(Character.valueOf(str.charAt(i3)));
                }
                list = arrayList;
            } else {
                list = d7.l_2.k0(str.charAt(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return p5.l_2.G1(AppUtils.sliceOf(list, i, i2), "", null, null, null, 62);
    }
}
