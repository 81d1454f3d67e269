// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable alias (measure.MeasurePolicy): stored on the node, not run.
package measure;

/** Nothing is measured here, so a policy only has to be something a node can hold. */
public interface MeasurePolicy {
}
