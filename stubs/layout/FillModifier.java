// Stand-in for androidx.compose.foundation.layout.FillElement under a readable alias (layout.FillModifier): kept on the chain.
package layout;

public final class FillModifier implements composeui.Modifier {
    public final String what;

    FillModifier(String what) {
        this.what = what;
    }

    @Override
    public String toString() {
        return what;
    }
}
