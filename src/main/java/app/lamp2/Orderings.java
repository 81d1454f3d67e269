package app.lamp2;

import java.util.Comparator;

/** Orders that JSON writing shares with the sync document. */
public final class Orderings {
    /**
     * Object keys by code point, the order SyncDoc.toJson sorts its keys in, so the same map
     * always gives the same text.
     */
    public static final Comparator BY_KEY = CodePointComparator.CODE_POINT_ORDER;

    private Orderings() {
    }
}
