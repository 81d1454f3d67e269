// Stand-in for an R8 string outline under the name OkHttp's ping code (ping/PingTask.java) uses: plain.
package base;

public final class StringJoin {
    private StringJoin() {
    }

    /** The builder's text followed by first and second. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
