// Stand-in for the error listener of com.journeyapps (zxing-android-embedded) BeepManager under a readable name: not served here.
package feedback;

import android.media.MediaPlayer;
import android.util.Log;

/** Logs the failure, frees the player and reports the error handled. */
public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w("BeepManager", "Failed to beep " + what + ", " + extra);
        mp.stop();
        mp.reset();
        mp.release();
        return true;
    }
}
