// Stand-in for the Compose runtime's slot tracer (collects group infos while walking a slot table) under its obfuscated name.
package c1;

import java.util.ArrayList;

public final class k_2 {
    /** The group infos collected so far, innermost first. */
    public final ArrayList<b_2> a = new ArrayList<>();

    public k_2(p0.g2 writer) {
    }

    public k_2(p0.c2_2 reader) {
    }

    /** Records one group: its key, data, source information and data index. */
    public void c(int key, Object data, Object sourceInfo, Object dataIndex) {
        a.add(new b_2(sourceInfo, data, dataIndex instanceof Integer ? (Integer) dataIndex : null));
    }
}
