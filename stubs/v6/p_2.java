// Stand-in for okhttp3.MediaType under its obfuscated name: hands on to the served MediaType.
package v6;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class p_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    /** TYPE_SUBTYPE and PARAMETER: the served class keeps its own private; these are the same expressions. */
    public static final Pattern a = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern b = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    final MediaType mediaType;

    /**
     * The caller has parsed the text already; the served MediaType is made from the same text,
     * which gives the same type, subtype and parameters.
     */
    public p_2(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        // Ignores type, subtype and parameters and parses the text again, so text MediaType.get
        // cannot parse throws here, while MediaType's constructor parses nothing.
        this.mediaType = MediaType.get(mediaType);
    }
}
