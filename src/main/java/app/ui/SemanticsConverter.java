/*
 * Packs many unrelated one-argument callbacks into one class, selected by variant: receivers that
 * are null-checked and may be given properties, small Integer mappings, a PageScreen.id lookup,
 * running a Function0, and conversions between packed 64-bit values and the m.k_2 and m.l_2
 * wrappers. Every case casts its argument, so a wrong type for the chosen variant throws
 * ClassCastException.
 */
package app.ui;

import app.lamp2.Action2;
import app.lamp2.PageScreen;
import b6.Function0;
import b6.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsConverter implements b6.c_2 {
    /**
     * Variants 0 to 28 pick explicit cases; any other value, negatives included, falls to the
     * default a3.l_2 conversion.
     */
    public final int variant;

    public SemanticsConverter(int i) {
        this.variant = i;
    }

    /** The screens hold these as b6.c_2 (ScanScreensKt); h is invoke under that name. */
    @Override
    public final Object h(Object obj) {
        return invoke(obj);
    }

    @Override // b6.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        o5.Unit unitValue = o5.Unit.INSTANCE;
        switch (i) {
            case 0:
                l2.a0_2 semantics = (l2.a0_2) obj;
                // Variants 0, 3, 5 and 9 behave alike: the receiver must be non-null, then
                // l2.x_2.b is applied.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                l2.x_2.b(semantics);
                return unitValue;
            case 1:
                l2.a0_2 semantics2 = (l2.a0_2) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                l2.x_2.c(semantics2, "Mulberry");
                l2.x_2.b(semantics2);
                return unitValue;
            case 2:
                // Variants 2, 4, 10 and 12, like 6 for Action2, only null-check the argument.
                Intrinsics.checkNotNullParameter((l2.a0_2) obj, "$this$clearAndSetSemantics");
                return unitValue;
            case 3:
                l2.a0_2 semantics3 = (l2.a0_2) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                l2.x_2.b(semantics3);
                return unitValue;
            case 4:
                Intrinsics.checkNotNullParameter((l2.a0_2) obj, "$this$semantics");
                return unitValue;
            case 5:
                l2.a0_2 semantics4 = (l2.a0_2) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                l2.x_2.b(semantics4);
                return unitValue;
            case 6:
                Intrinsics.checkNotNullParameter((Action2) obj, "it");
                return unitValue;
            case 7:
                // Integer division truncates toward zero: 10 gives 3, -7 gives -2.
                return ((Integer) obj).intValue() / 3;
            case 8:
                Integer integer = (Integer) obj;
                integer.intValue();
                return integer;
            case 9:
                l2.a0_2 semantics5 = (l2.a0_2) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                l2.x_2.b(semantics5);
                return unitValue;
            case 10:
                Intrinsics.checkNotNullParameter((l2.a0_2) obj, "$this$clearAndSetSemantics");
                return unitValue;
            case 11:
                l2.a0_2 semantics6 = (l2.a0_2) obj;
                Intrinsics.checkNotNullParameter(semantics6, "$this$semantics");
                i6.c_2[] properties = l2.y_2.a;
                l2.z_2 toggleKey = l2.w_2.a;
                i6.c_2 firstProperty = l2.y_2.a[0];
                semantics6.a(toggleKey, Boolean.TRUE);
                return unitValue;
            case 12:
                Intrinsics.checkNotNullParameter((l2.a0_2) obj, "$this$clearAndSetSemantics");
                return unitValue;
            case 13:
                PageScreen pageScreen = (PageScreen) obj;
                // A null PageScreen yields null instead of throwing.
                if (pageScreen != null) {
                    return pageScreen.id;
                }
                return null;
            case 14:
                m.h_2 transitionUpdate = (m.h_2) obj;
                return unitValue;
            case 15:
                ((Function0) obj).invoke();
                return unitValue;
            case 16:
                float floatValue = (Float) obj;
                return new m.k_2(floatValue);
            case 17:
                int intValue2 = (Integer) obj;
                return new m.k_2(intValue2);
            case 18:
                // The cast drops any fraction toward zero: 2.9 gives 2, -2.9 gives -2.
                return (int) ((m.k_2) obj).a;
            case 19:
                a3.f_2 it = (a3.f_2) obj;
                return new m.k_2(it.d);
            case 20:
                return new a3.f_2(((m.k_2) obj).a);
            case 21:
                a3.g_2 it2 = (a3.g_2) obj;
                // The high 32 bits become the first float and the low 32 the second:
                // 0x3F80000040000000 gives (1.0, 2.0); cases 23 and 25 use this layout.
                return new m.l_2(Float.intBitsToFloat((int) (it2.a >> 32)), Float.intBitsToFloat((int) (it2.a & 4294967295L)));
            case 22:
                m.l_2 it3 = (m.l_2) obj;
                // Masking the second float's bits to 32 stops a negative pattern such as -2.0f
                // (0xC0000000) from sign-extending over the high half; cases 24 and 26 pack alike.
                return new a3.g_2(((long) Float.floatToRawIntBits(it3.a) << 32) | (Float.floatToRawIntBits(it3.b) & 4294967295L));
            case 23:
                j1.e_2 it4 = (j1.e_2) obj;
                return new m.l_2(Float.intBitsToFloat((int) (it4.a >> 32)), Float.intBitsToFloat((int) (it4.a & 4294967295L)));
            case 24:
                m.l_2 it5 = (m.l_2) obj;
                return new j1.e_2(((long) Float.floatToRawIntBits(it5.a) << 32) | (Float.floatToRawIntBits(it5.b) & 4294967295L));
            case 25:
                j1.b_2 it6 = (j1.b_2) obj;
                return new m.l_2(Float.intBitsToFloat((int) (it6.a >> 32)), Float.intBitsToFloat((int) (it6.a & 4294967295L)));
            case 26:
                m.l_2 it7 = (m.l_2) obj;
                return new j1.b_2(((long) Float.floatToRawIntBits(it7.a) << 32) | (Float.floatToRawIntBits(it7.b) & 4294967295L));
            case 27:
                a3.j_2 it8 = (a3.j_2) obj;
                // Here each half is read as an int, not float bits: 0x0000000300000005 gives (3,
                // 5), and a low half of 0xFFFFFFFF gives -1.
                return new m.l_2((int) (it8.a >> 32), (int) (it8.a & 4294967295L));
            case 28:
                m.l_2 it9 = (m.l_2) obj;
                // Math.round rounds halves upward before packing: (2.5, -1.5) becomes (3, -1).
                return new a3.j_2((Math.round(it9.b) & 4294967295L) | ((long) Math.round(it9.a) << 32));
            default:
                // The default treats a3.l_2 like case 27, splitting its long into two ints.
                a3.l_2 it10 = (a3.l_2) obj;
                return new m.l_2((int) (it10.a >> 32), (int) (it10.a & 4294967295L));
        }
    }
}
