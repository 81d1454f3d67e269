// Stand-in for the completion listener of com.journeyapps (zxing-android-embedded) BeepManager under a readable name: not served here.
package feedback;

import android.media.MediaPlayer;

/** Frees the player once the beep has played. */
public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.stop();
        mp.reset();
        mp.release();
    }
}
