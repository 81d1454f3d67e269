// Stand-in for androidx.compose.ui.text.TextLayoutInput under a readable alias (app.textlayout.TextLayoutUnit): what a layout was made from.
package app.textlayout;

import java.util.List;
import java.util.Objects;

public final class TextLayoutUnit {
    public final TextMaterial material;
    public final FontSource font;
    public final List spans;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final app.unit.DensityScale density;
    public final app.unit.LayoutDirection layoutDirection;
    public final app.font.TextDefaults weight;
    public final long constraints;

    public TextLayoutUnit(TextMaterial material, FontSource font, List spans, int maxLines, boolean softWrap, int overflow,
            app.unit.DensityScale density, app.unit.LayoutDirection layoutDirection, app.font.TextDefaults weight,
            long constraints) {
        this.material = material;
        this.font = font;
        this.spans = spans;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.weight = weight;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayoutUnit)) {
            return false;
        }
        TextLayoutUnit u = (TextLayoutUnit) o;
        return Objects.equals(material, u.material) && Objects.equals(font, u.font) && Objects.equals(spans, u.spans)
                && maxLines == u.maxLines && softWrap == u.softWrap && overflow == u.overflow
                && Objects.equals(density, u.density) && layoutDirection == u.layoutDirection
                && Objects.equals(weight, u.weight) && constraints == u.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(material, font, spans, maxLines, softWrap, overflow, density, layoutDirection, weight, constraints);
    }
}
