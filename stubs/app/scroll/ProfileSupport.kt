// Stand-in for androidx.profileinstaller (ProfileVersion, DiagnosticsCallback, the result runnable) under readable names.
package app.scroll

import java.io.Serializable

object ProfileVersions {
    @JvmField val API26 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val API27 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0)
    @JvmField val API28 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val API31 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
}

interface InstallDiagnostics {
    fun reportCompressed()
}

/** The writer's result runnable; the app never starts the profile writer, so it reports nowhere. */
class ResultTask(val handler: Any, val code: Int, val data: Serializable?, val kind: Int) : Runnable {
    override fun run() {
    }
}
