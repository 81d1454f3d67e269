// Stand-in for androidx.compose.ui.platform.TestTagKt under its obfuscated name: testTag(modifier, tag).
package e2;

public final class j0_2 {
    private j0_2() {
    }

    public static d1.q_2 r(d1.q_2 modifier, String tag) {
        return modifier.e(new Tag(tag));
    }

    /** TestTagElement: the tag is a label the host can find the node by. */
    public static final class Tag implements d1.q_2, ui.HostItem {
        /**
         * With no equals, two tags of the same text compare unequal here, unlike Compose's
         * TestTagElement, which compares the tag.
         */
        public final String tag;

        Tag(String tag) {
            this.tag = tag;
        }

        @Override
        public String hostLabel() {
            return tag;
        }

        @Override
        public String toString() {
            return "testTag(" + tag + ")";
        }
    }
}
