// Stand-in for androidx.compose.ui.input.pointer.PointerEvent and PointerInputChange (Compose UI, not served here).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerEvent(val changes: List<PointerInputChange>)

class PointerInputChange(val uptimeMillis: Long, val scrollDelta: Offset)
