// Stand-in for androidx.compose.runtime.SlotWriter under its (short) obfuscated name.
package p0;

/**
 * The stand-in makes no slot table, so no writer is ever made; these members only give the runtime's
 * tracing and movable-content code its types.
 */
public final class g2 {
    /** groups. */
    public int[] b = new int[0];
    /** slotsSize. */
    public int i;
    /** sourceInformationMap. */
    public SourceMap s;
    /** currentGroup. */
    public int t;
    /** parent. */
    public int v = -1;
    /** closed. */
    public boolean w = true;

    private g2() {
    }

    /** Source information by group. */
    public static final class SourceMap {
        public Object b(int group) {
            return null;
        }
    }

    /** advanceBy. */
    public void a(int amount) {
        t += amount;
    }

    /** node or data of group. */
    public Object b(int group) {
        return null;
    }

    /** anchorIndex. */
    public int c(a_2 anchor) {
        return 0;
    }

    /** parent of group in groups. */
    public int E(int group, int[] groups) {
        return -1;
    }

    /** dataIndex of address in groups. */
    public int N(int address, int[] groups) {
        return 0;
    }

    /** groupKey / sourceInformation. */
    public Object O(int group) {
        return null;
    }

    /** size. */
    public int p() {
        return 0;
    }

    /** groupIndexToAddress. */
    public int r(int group) {
        // Returns the index unchanged, as if the groups had no gap; Compose's SlotWriter adds the
        // gap length for indexes past the gap start.
        return group;
    }

    /** groupKey. */
    public int s(int group) {
        return 0;
    }

    /** objectKey / aux. */
    public Object t(int group) {
        return null;
    }
}
