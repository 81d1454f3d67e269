// Stand-in part of the Compose host (no library twin): a d1.q_2 chain seen as the readable d1.Modifier.
package ui;

import java.util.List;

/** The readable modifier helpers return d1.Modifier (or composeui.Modifier, a d1.Modifier too); this holds the d1.q_2 chain they built on the obfuscated ones. */
public final class HostModifier implements composeui.Modifier, HostChain {
    public final d1.q_2 chain;

    private HostModifier(d1.q_2 chain) {
        this.chain = chain;
    }

    /** chain as a d1.Modifier, also the app.modifier.Modifier alias (itself when it already is one). */
    public static app.modifier.Modifier of(d1.q_2 chain) {
        return chain instanceof app.modifier.Modifier ? (app.modifier.Modifier) chain : new HostModifier(chain);
    }

    /** chain as a composeui.Modifier (itself when it already is one), for the readable composeui helpers. */
    public static composeui.Modifier ofUi(d1.q_2 chain) {
        return chain instanceof composeui.Modifier ? (composeui.Modifier) chain : new HostModifier(chain);
    }

    @Override
    public void hostItems(List<HostItem> out) {
        HostChain.collect(chain, out);
    }

    @Override
    public String toString() {
        return chain.toString();
    }
}
