/*
 * Draws text, scaling down the style's font size when the widest whitespace-separated word is
 * wider than the maximum width of the BoxWithConstraints scope. The widest-word width is measured
 * with the stored measurer and cached in the composer. It is recomputed only when the text, style
 * or maximum width changes, or when the cached slot holds p0.l_2.a. Only the font size of the
 * style is scaled before text and style go to m0.h_2.a.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoSizeText implements Function3 {
    public final String text;
    public final o2.p0_2 textStyle;
    public final float minScale;
    public final o2.n0_2 measurer;

    public AutoSizeText(String text, o2.p0_2 textStyle, float minScale, o2.n0_2 measurer) {
        this.text = text;
        this.textStyle = textStyle;
        this.minScale = minScale;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.p_2 boxWithConstraintsScope = (u.p_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If neither the 2 bit nor the 4 bit of intValue is set, one of them is added from
        // composer.g on the scope: 4 when it returns true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        int i = 0;
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear; 18 & 19
        // = 18 gives false, while 20 & 19 = 16 gives true.
        if (composer.P(intValue & 1, (intValue & 19) != 18)) {
            int maxWidth = a3.a_2.h(boxWithConstraintsScope.b);
            String text = this.text;
            o2.p0_2 textStyle = this.textStyle;
            o2.n0_2 measurer = this.measurer;
            // The non-short-circuit | makes all three composer calls run on every pass.
            boolean changed = composer.g(text) | composer.g(textStyle) | composer.e(maxWidth);
            Object cached = composer.M();
            if (changed || cached == p0.l_2.a) {
                // Width of the widest whitespace-separated word.
                Pattern whitespace = Pattern.compile("\\s+");
                Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                Intrinsics.checkNotNullParameter(text, "input");
                // A limit of 0 means the split below puts no cap on the number of pieces.
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(text);
                Iterable words;
                if (!matcher.find()) {
                    words = d7.l_2.k0(text.toString());
                } else {
                    ArrayList parts = new ArrayList(10);
                    int start = 0;
                    // Each match closes one piece and the text after the last match becomes the
                    // final piece, so leading or trailing whitespace yields empty strings; " a b"
                    // gives "", "a" and "b".
                    do {
                        parts.add(text.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(text.subSequence(start, text.length()).toString());
                    words = parts;
                }
                ArrayList arrayList = new ArrayList();
                for (Object word : words) {
                    if ((((CharSequence) word).length() > 0 ? 1 : 0) != 0) {
                        arrayList.add(word);
                    }
                }
                Iterator it = arrayList.iterator();
                Integer widest;
                // Empty or all-whitespace text leaves no words, so widest stays null and the
                // cached width becomes i, which is 0.
                if (!it.hasNext()) {
                    widest = null;
                } else {
                    widest = (int) (o2.n0_2.a(measurer, (String) it.next(), textStyle).c >> 32);
                    while (it.hasNext()) {
                        Integer candidate = (int) (o2.n0_2.a(measurer, (String) it.next(), textStyle).c >> 32);
                        if (widest.compareTo(candidate) < 0) {
                            widest = candidate;
                        }
                    }
                }
                cached = widest != null ? widest.intValue() : i;
                composer.h0(cached);
            }
            int widestWord = ((Number) cached).intValue();
            // Shrinks the font so the widest word fits the available width.
            float scale = (maxWidth == Integer.MAX_VALUE || widestWord <= maxWidth || widestWord == 0) ? 1.0f : d7.d_2.q(((float) maxWidth / widestWord) * 0.98f, this.minScale, 1.0f);
            if (scale < 1.0f) {
                long fontSize = textStyle.a.b_3;
                e6.a_2.o(fontSize);
                textStyle = o2.p0_2.a(textStyle, 0L, e6.a_2.T(a3.o_2.c(fontSize) * scale, 0xff00000000L & fontSize), 0L, null, 16777213);
            }
            m0.h_2.a(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
