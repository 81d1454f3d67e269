// Stand-in for androidx.compose.ui.unit.LayoutDirection under a readable alias (app.unit.LayoutDirection).
package app.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
