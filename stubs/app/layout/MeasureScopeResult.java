// Stand-in for androidx.compose.ui.layout.MeasureScope under a readable alias (app.layout.MeasureScopeResult).
package app.layout;

import java.util.Map;

public interface MeasureScopeResult extends MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock): the result a measure policy answers. */
    default MeasureResult layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        // Compose checks the size range here; this stub takes any.
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
