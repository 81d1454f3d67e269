// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable alias (app.layout.MeasurePolicy): stored, not run.
package app.layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScopeResult scope, List measurables, long constraints);

    /**
     * This is abstract here, while Compose gives it a default body.
     */
    int minIntrinsicHeight(MeasureScope scope, List measurables, int width);
}
