// Stand-in for androidx.compose.foundation.lazy.LazyListItemProviderImpl under its obfuscated name.
package w;

/**
 * Holds arguments only; Compose's provider also supplies items.
 */
public final class h_2 {
    public final q_2 state;
    public final f_2 intervalContent;
    public final c_2 itemScope;
    public final a7.i_2 keyIndexMap;

    public h_2(q_2 state, f_2 intervalContent, c_2 itemScope, a7.i_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }
}
