// Stand-in for androidx.compose.foundation.text.TextDelegate under a readable name (app.actions.TextDelegate): the text's layout inputs.
package app.actions;

import java.util.List;

public final class TextDelegate {
    public final app.textlayout.TextMaterial material;
    public final app.textlayout.FontSource font;
    public final List spans;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final app.unit.DensityScale density;
    public final app.font.TextDefaults weight;
    /** Set by layoutIntrinsics(direction); null before. */
    public app.textlayout.LayoutIntrinsics layoutIntrinsics;
    private app.unit.LayoutDirection intrinsicsDirection;

    public TextDelegate(app.textlayout.TextMaterial material, app.textlayout.FontSource font, List spans, int maxLines,
            boolean softWrap, int overflow, app.unit.DensityScale density, app.font.TextDefaults weight) {
        this.material = material;
        this.font = font;
        this.spans = spans;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.weight = weight;
    }

    /** layoutIntrinsics(layoutDirection): made anew when none is held or the direction changed. */
    public void layoutIntrinsics(app.unit.LayoutDirection direction) {
        // Unlike Compose, which also rebuilds when resolved fonts went stale, this stub rebuilds
        // only on null or a changed direction, and ignores spans, density and direction.
        if (layoutIntrinsics == null || intrinsicsDirection != direction) {
            layoutIntrinsics = new app.textlayout.LayoutIntrinsics(material, font);
            intrinsicsDirection = direction;
        }
    }
}
