// Stand-in for androidx.compose.ui.layout.MeasureResult under a readable alias (app.layout.MeasureResult).
package app.layout;

import java.util.Map;

/**
 * This is a class that keeps the block, where Compose's MeasureResult is an interface.
 */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final kotlin.jvm.functions.Function1 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
