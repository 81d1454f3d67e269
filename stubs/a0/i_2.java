// Stand-in for androidx.compose.foundation.text.TextAutoSize.StepBased under its obfuscated name.
package a0;

/** minFontSize, maxFontSize and stepSize as packed TextUnits; the text keeps its string whatever the size. */
public final class i_2 {
    /**
     * Nothing is checked here, while Compose's step-based auto size throws for a minimum above the
     * maximum.
     */
    public final long minFontSize;
    public final long maxFontSize;
    public final long stepSize;

    public i_2(long minFontSize, long maxFontSize, long stepSize) {
        this.minFontSize = minFontSize;
        this.maxFontSize = maxFontSize;
        this.stepSize = stepSize;
    }
}
