// Stand-in for androidx.compose.runtime.SlotReader under its obfuscated name.
package p0;

/**
 * The stand-in keeps remembered values in its own group tree and makes no slot table, so no reader is ever
 * made; these members only give the runtime's tracing code its types.
 */
public final class c2_2 {
    /** The table read (sourceInformation lookup f). */
    public final Table a = new Table();
    /** groups. */
    public int[] b_3 = new int[0];

    private c2_2() {
    }

    /** The table a reader reads. */
    public static final class Table {
        /** Source information of a group: none. */
        public Object f(int group) {
            return null;
        }
    }

    /** parent anchor of group. */
    public int a(int group) {
        // Every query gives a fixed answer whatever the group, unlike Compose's SlotReader, which
        // reads the answer from the slot table.
        return -1;
    }

    /** containsMark / has children to visit. */
    public boolean d(int group) {
        return false;
    }

    /** groupGet(group, index). */
    public Object h(int group, int index) {
        return l_2.a;
    }

    /** groupKey. */
    public int i(int group) {
        return 0;
    }

    /** hasObjectKey. */
    public boolean j(int group) {
        return false;
    }

    /** isNode / has aux data. */
    public boolean k(int group) {
        return false;
    }

    /** aux data of group in groups. */
    public Object p(int group, int[] groups) {
        return l_2.a;
    }

    /** parent of group. */
    public int q(int group) {
        return -1;
    }
}
