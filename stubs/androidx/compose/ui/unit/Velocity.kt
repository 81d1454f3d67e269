// Stand-in for androidx.compose.ui.unit.Velocity (Compose UI, not served here): pixels per second on both axes.
package androidx.compose.ui.unit

data class Velocity(val x: Float, val y: Float) {
    companion object {
        @JvmField
        val Zero = Velocity(0f, 0f)
    }
}
