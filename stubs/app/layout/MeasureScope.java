// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope under a readable alias (app.layout.MeasureScope).
package app.layout;

/**
 * Unlike IntrinsicMeasureScope, no Density members are given.
 */
public interface MeasureScope {
    app.unit.LayoutDirection getLayoutDirection();
}
