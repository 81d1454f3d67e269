// Stand-in for a Compose foundation default value under a readable alias (app.foundation.LayoutDefault); only made.
package app.foundation;

public final class LayoutDefault {
}
