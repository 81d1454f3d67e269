// Stand-in for R8-merged library helpers under their obfuscated name (not served): Compose TextUnit packing, BackHandler, list and byte helpers.
package e6;

import android.content.Context;
import android.content.ContextWrapper;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 {
    /** TextUnitType.Sp in the high half of a packed TextUnit. */
    private static final long SP = 0x1_0000_0000L;

    private a_2() {
    }

    /** Int.sp: the value as a float in the low half, the Sp type in the high half. */
    public static long C(int value) {
        return T(value, SP);
    }

    /** pack(value, unitType) */
    public static long T(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** checkArithmetic: arithmetic on an Unspecified TextUnit is refused. */
    public static void o(long textUnit) {
        if ((textUnit & 0xFF_0000_0000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** The text split into user-perceived characters. */
    public static List<String> F(CharSequence text) {
        String s = text.toString();
        ArrayList<String> result = new ArrayList<>();
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(s);
        int start = it.first();
        for (int end = it.next(); end != BreakIterator.DONE; start = end, end = it.next()) {
            result.add(s.substring(start, end));
        }
        return result;
    }

    /** count elements from index from, cut at the end of the list; a bad from or count gives an empty list. */
    public static List c0(List list, int from, int count) {
        if (from < 0 || count <= 0 || from >= list.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<Object>(list.subList(from, Math.min(list.size(), from + count)));
    }

    /** getOrNull(index) */
    public static Object l(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** toByteArray of a list of numbers. */
    public static byte[] e0(List list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Any Number is taken and cut to its low 8 bits, so 300 becomes 44, where Kotlin's
            // toByteArray takes only Bytes.
            bytes[i] = ((Number) list.get(i)).byteValue();
        }
        return bytes;
    }

    /** toList of a byte array. */
    public static List<Byte> f0(byte[] bytes) {
        ArrayList<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * BackHandler(enabled, onBack). The dispatcher owner is the provided LocalOnBackPressedDispatcherOwner, else
     * the activity behind the host view's context; the activity is the lifecycle owner too.
     */
    public static void a(boolean enabled, b6.a_2 onBack, p0.p_2 composer, int changed) {
        composer.Y(-361453782);
        p0.t0_2 currentOnBack = p0.q_2.w(onBack, composer);
        Object empty = p0.l_2.a;
        Object remembered = composer.M();
        if (remembered == empty) {
            remembered = new c.d_2(enabled, currentOnBack);
            composer.h0(remembered);
        }
        c.d_2 callback = (c.d_2) remembered;
        // The update lambda carries this pass's enabled flag, so it is replaced on every pass.
        composer.M();
        c.a_2 update = new c.a_2(callback, enabled);
        composer.h0(update);
        p0.q_2.g(update, composer);
        Object owner = composer.k(c.g_2.a);
        if (!(owner instanceof b.e0_2)) {
            owner = null;
            Context context = composer.host.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof b.e0_2) {
                    owner = context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (owner == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        b.d0_2 dispatcher = ((b.o_2) owner).u.getValue();
        // Compose's BackHandler takes the lifecycle owner from LocalLifecycleOwner, whereas here
        // the dispatcher owner itself is cast to one.
        androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) owner;
        Object effect = composer.M();
        if (effect == empty) {
            effect = new c.b_2(dispatcher, lifecycleOwner, callback, 0);
            composer.h0(effect);
        }
        p0.q_2.d(lifecycleOwner, dispatcher, effect, composer);
        p0.n1_2 restart = composer.s();
        if (restart != null) {
            restart.d = new c.c_2(enabled, onBack instanceof kotlin.jvm.functions.Function0
                    ? (kotlin.jvm.functions.Function0<?>) onBack : () -> onBack.a(), changed);
        }
    }
}
