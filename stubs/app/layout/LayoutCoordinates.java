// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under a readable alias (app.layout.LayoutCoordinates).
package app.layout;

/** A node's place after layout; the stand-in lays nothing out, so none is made here. */
public interface LayoutCoordinates {
}
