// Stand-in for androidx.compose.ui.unit.Density under a readable name: dp to px.
package app.units

class PixelDensity(val density: Float) {
    fun toPx(dp: Int): Float = dp * density
}
