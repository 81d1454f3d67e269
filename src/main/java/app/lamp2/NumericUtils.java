/*
 * Static helpers for number conversion and JSON text. Doubles become ints or longs by flooring,
 * ceiling or half-away rounding, then clamping to ±2^53 and, for ints, to the int range, with NaN
 * mapping to a default. escapeJson writes a quoted JSON string. findByKey scans Hue entries for a
 * key. formatDouble prints the shortest decimal that reads back to the same double.
 */
package app.lamp2;

import java.math.BigDecimal;
import java.math.MathContext;

public final class NumericUtils {

    public static final void escapeJson(String s, StringBuilder out) {
        out.append('"');
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '"') {
                out.append("\\\"");
            } else if (ch == '\\') {
                out.append("\\\\");
            } else if (ch == '\n') {
                out.append("\\n");
            } else if (ch == '\r') {
                out.append("\\r");
            } else if (ch == '\t') {
                out.append("\\t");
            } else if (ch < ' ') {
                out.append(String.format("\\u%04x", Integer.valueOf(ch)));
            } else {
                out.append(ch);
            }
        }
        out.append('"');
    }

    /**
     * Example: 2.1 gives 3, -2.1 gives -2, NaN gives 0.
     */
    public static int ceilToInt(double value) {
        return toIntClamped(Math.ceil(value), 0);
    }

    public static double clampDouble(double value, double min, double max) {
        // NaN yields min instead of propagating. If min exceeds max, the result is max.
        if (Double.isNaN(value)) {
            return min;
        }
        return Math.min(max, Math.max(min, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.min(max, Math.max(min, value));
    }

    public static int floorToInt(double value) {
        return toIntClamped(Math.floor(value), 0);
    }

    /**
     * Goes through toLongClamped and then to the int range: 1e10 gives 2147483647, and positive
     * infinity passes through 2^53 to the same value.
     */
    public static int toIntClamped(double value, int defaultValue) {
        if (Double.isNaN(value)) {
            return defaultValue;
        }
        return (int) Math.min(2147483647L, Math.max(-2147483648L, toLongClamped(value, defaultValue)));
    }

    public static long toLongClamped(double value, long defaultValue) {
        if (Double.isNaN(value)) {
            return defaultValue;
        }
        // Infinities map to ±2^53, the same bound that clamps finite values below.
        if (Double.isInfinite(value)) {
            if (value > 0.0) {
                return 9007199254740992L;
            }
            return -9007199254740992L;
        }
        // Truncates toward zero before clamping: -2.7 gives -2.
        return (long) Math.min(9.007199254740992E15,
                Math.max(-9.007199254740992E15, value < 0.0 ? Math.ceil(value) : Math.floor(value)));
    }

    public static Hue findByKey(String key) {
        for (Hue hue : Hue.entries) {
            if (hue.key.equals(key)) {
                return hue;
            }
        }
        return null;
    }

    public static int roundToInt(double value) {
        return toIntClamped(roundHalfAway(value), 0);
    }

    /** Rounds half away from zero; NaN and infinities are returned unchanged. */
    public static double roundHalfAway(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            double truncated;
            if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                if (value > 0.0) {
                    truncated = Math.floor(value);
                } else {
                    truncated = Math.ceil(value);
                }
            } else {
                truncated = value;
            }
            // Example: 2.5 truncates to 2 with remainder 0.5, giving 3; -2.5 gives -3 and 2.4
            // gives 2.
            if (Math.abs(value - truncated) >= 0.5) {
                return Math.signum(value) + truncated;
            }
            return truncated;
        }
        return value;
    }

    public static long roundToLong(double value) {
        return toLongClamped(roundHalfAway(value), 0L);
    }

    /** Formats a double with the shortest digits that read back to the same value. */
    public static String formatDouble(double v) {
        if (v == 0.0) {
            // 1/v separates the two zeros, since 1/-0.0 is negative infinity.
            if (1.0 / v < 0.0) {
                return "-0.0";
            }
            return "0.0";
        }
        BigDecimal decimal = new BigDecimal(v);
        // Tries precisions 1 to 17 and keeps the first that reads back exactly, so 0.1 stops at
        // one digit. If none matches, the exact binary value stays.
        for (int digits = 1; digits < 18; digits++) {
            BigDecimal rounded = new BigDecimal(v).round(new MathContext(digits));
            if (rounded.doubleValue() == v) {
                decimal = rounded;
                break;
            }
        }
        boolean negative = decimal.signum() < 0;
        String unscaled = decimal.unscaledValue().abs().toString();
        int end = unscaled.length();
        while (end > 0 && unscaled.charAt(end - 1) == '0') {
            end--;
        }
        String significand = unscaled.substring(0, end);
        if (significand.length() == 0) {
            significand = "0";
        }
        // Digits before the point, so exponent is the scientific exponent. Example: 100 rounds to
        // 1E+2 with precision 1 and scale -2, giving intDigits 3 and significand "1". It prints as
        // "100.0".
        int intDigits = decimal.precision() - decimal.scale();
        int exponent = intDigits - 1;
        StringBuilder builder = new StringBuilder();
        if (negative) {
            builder.append('-');
        }
        // Plain notation covers exponents -4 to 15. Anything else is scientific with at least two
        // exponent digits, such as 1e20 as "1e+20".
        if (exponent >= -4 && exponent < 16) {
            if (exponent < 0) {
                builder.append("0.");
                // Example: 0.001 has exponent -3, giving "0." plus two zeros plus "1".
                int zeros = -exponent - 1;
                for (int i = 0; i < zeros; i++) {
                    builder.append('0');
                }
                builder.append(significand);
            } else if (significand.length() <= intDigits) {
                builder.append(significand);
                int zeros = intDigits - significand.length();
                for (int i = 0; i < zeros; i++) {
                    builder.append('0');
                }
                builder.append(".0");
            } else {
                // Example: 123.45 has significand "12345" and intDigits 3, giving "123" and "45".
                builder.append(significand, 0, intDigits);
                builder.append('.');
                builder.append(significand.substring(intDigits));
            }
        } else {
            builder.append(significand.charAt(0));
            if (significand.length() > 1) {
                builder.append('.');
                builder.append(significand.substring(1));
            }
            builder.append('e');
            builder.append(exponent >= 0 ? '+' : '-');
            int abs = Math.abs(exponent);
            if (abs < 10) {
                builder.append('0');
            }
            builder.append(abs);
        }
        return builder.toString();
    }
}
