/*
 * Plays a short beep from a raw resource through a new MediaPlayer on each call. sleepFor reports
 * how much of a given amount is left after an enabled target takes its share.
 */
package feedback

import a3.q_2
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import com.elmerex.app.R
import com.elmerex.app.platform.ScannerActivity
import java.io.IOException
import q.g2

class BeepManager(val context: Any?, var enabled: Boolean) {

    constructor() : this(null, false)

    suspend fun sleepFor(unused: Long, available: Long): q_2 {
        var suspendForever = 0L
        if (enabled) {
            val target = context as g2
            if (!target.i) {
                // When enabled, context must be a g2 or the cast throws; a target whose i is set
                // takes nothing.
                val left = target.a(available) as q_2
                suspendForever = left.a
            }
            // what remains of the given amount after the target took its share
            suspendForever = q_2.d(available, suspendForever)
        }
        return q_2(suspendForever)
    }

    constructor(activity: ScannerActivity) : this(activity.applicationContext, true) {
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust this stream
        // while the activity is shown.
        activity.volumeControlStream = 3
    }

    fun playBeep() {
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        player.setOnCompletionListener(BeepCompletionListener())
        player.setOnErrorListener(BeepErrorListener())
        try {
            val fd = (context as Context).resources.openRawResourceFd(R.raw.zxing_beep)
            try {
                player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            } finally {
                // Closed whether or not setDataSource throws; the player needs the descriptor only
                // during that call.
                fd.close()
            }
            player.setVolume(BEEP_VOLUME, BEEP_VOLUME)
            player.prepare()
            player.start()
        } catch (e: IOException) {
            // Only IOException is handled here; the player is then reset and released so it is not
            // leaked.
            Log.w(TAG, e)
            player.reset()
            player.release()
        }
    }

    companion object {
        private const val TAG = "d"
        private const val BEEP_VOLUME = 0.1f
    }
}
