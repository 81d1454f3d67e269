// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a readable alias (app.vector.VectorIcon).
package app.vector;

/** An icon's vector picture; the stand-in draws nothing, so it carries no paths. */
public final class VectorIcon {
}
