// Stand-in for androidx.compose.ui.platform.TestTagKt under a readable alias (semantics.TestTags): hands on to e2.j0_2.
package semantics;

public final class TestTags {
    private TestTags() {
    }

    /** testTag(tag): a label the host can find the node by. */
    public static composeui.Modifier testTag(d1.q_2 modifier, String tag) {
        return ui.HostModifier.ofUi(e2.j0_2.r(modifier, tag));
    }
}
