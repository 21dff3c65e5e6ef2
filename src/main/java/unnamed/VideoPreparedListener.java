package unnamed;

import android.media.MediaPlayer;

import quanorel.Tutorial;

/**
 * Loops the tutorial step's clip once it is ready (the VideoView starts it).
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Tutorial tutorial;

    public VideoPreparedListener(Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Looping is set on each prepared MediaPlayer, so every clip that gets ready loops.
        mp.setLooping(true);
    }
}
