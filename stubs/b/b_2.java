// Stand-in for R8 outlines under their obfuscated name (not served): string building, data-class hash steps, lerp, node key hash.
package b;

import java.util.List;
import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** (a - b) * t + c */
    public static double b(double a, double b, double t, double c) {
        return (a - b) * t + c;
    }

    /** hash step: (Double.hashCode(value) + acc) * factor */
    public static int c(double value, int acc, int factor) {
        return (Double.hashCode(value) + acc) * factor;
    }

    /** hash step: (Integer.hashCode(value) + acc) * factor */
    public static int e(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }

    /** hash step: (acc + value.hashCode()) * factor, 0 for null */
    public static int g(int acc, int factor, Object value) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    /** hash step: (acc + Boolean.hashCode(value)) * factor */
    public static int h(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** hash step: (list.hashCode() + acc) * factor, 0 for null */
    public static int i(List list, int acc, int factor) {
        return (Objects.hashCode(list) + acc) * factor;
    }

    /** prefix + a + separator + b */
    public static String k(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    /** text + number */
    public static String l(String text, int number) {
        return text + number;
    }

    /** before + number + after */
    public static String m(String before, int number, String after) {
        return before + number + after;
    }

    /** a + b + c */
    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    /** builder + a + b, as a string */
    public static String r(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Sets the node's compound key hash and runs its attach block, as the inline ComposeUiNode code does. */
    public static void v(int hash, p0.p_2 composer, d2.e_2 setKey, p0.p_2 nodeComposer, d2.d_2 block) {
        p0.q_2.q(composer, hash, setKey);
        p0.q_2.u(nodeComposer, block);
    }
}
