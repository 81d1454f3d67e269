// Stand-in for R8-outlined string concatenations under a renamed name (app.text.Formatter): the queue-key builders of DeviceCommands, computed for real.
package app.text;

public final class Formatter {
    private Formatter() {
    }

    /** prefix + id, as "light." and 3 give "light.3". */
    public static String prefixedKey(String prefix, int id) {
        return prefix + id;
    }

    /** prefix + first + separator + second, as 2, 5, "schedule.", "." give "schedule.2.5". */
    public static String buildKey(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix + value + suffix, as "lamp.", 4, ".pair" give "lamp.4.pair". */
    public static String wrapKey(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
