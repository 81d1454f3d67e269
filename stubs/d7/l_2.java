// Stand-in for R8-merged helpers under their obfuscated name: list builders and addSuppressed hand on to kotlin-stdlib, QR encoding to ZXing core, time text, painterResource.
package d7;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** listOf(element) */
    public static <T> List<T> k0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> l0(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** arrayListOf(vararg elements) */
    @SafeVarargs
    public static <T> ArrayList<T> k(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** addSuppressed(exception) */
    public static void f(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }

    /** throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void j1() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The minute of the day as a clock time: "07:05", or "7:05 AM" in 12-hour form. */
    public static String k1(int minute, boolean use24h) {
        int m = ((minute % 1440) + 1440) % 1440;
        int hour = m / 60;
        int min = m % 60;
        if (use24h) {
            return String.format(Locale.US, "%02d:%02d", hour, min);
        }
        int h12 = hour % 12 == 0 ? 12 : hour % 12;
        return String.format(Locale.US, "%d:%02d %s", h12, min, hour < 12 ? "AM" : "PM");
    }

    /** QRCodeWriter.encode(text, QR_CODE, 0, 0, hints): the smallest matrix, one pixel a module. */
    public static n4.b_2 H(String text, Map<?, ?> hints) {
        Map<EncodeHintType, Object> served = new EnumMap<>(EncodeHintType.class);
        for (Map.Entry<?, ?> entry : hints.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof e5.e_2) {
                value = ((e5.e_2) value).served;
            }
            served.put(((h4.e_2) entry.getKey()).served, value);
        }
        try {
            return new n4.b_2(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, served));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** painterResource(id): the drawable of the host's resources as a bitmap painter (width high, height low). */
    public static p1.b_2 s0(int id, p0.p_2 composer) {
        // Decodes on every call and only bitmap files, where Compose's painterResource remembers
        // the image and also loads vector drawables as a VectorPainter.
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(
                composer.host.getContext().getResources(), id);
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        return new p1.a_2(new k1.f_2(bitmap), size);
    }
}
