// Stand-in for the engine's audio device (libGDX's Audio with its Sound and Music): opens no files; it logs what it
// is told to load and play, and keeps the name of the music that is playing.
package c.d.a.audio;

import android.util.Log;

public class AudioDevice {
    private static final String TAG = "AudioDevice";
    private String music;

    public void load(String path) {
        Log.d(TAG, "load " + path);
    }

    public void play(String path) {
        Log.d(TAG, "play " + path);
    }

    public void loopMusic(String path) {
        music = path;
        Log.d(TAG, "music " + path);
    }

    public void stopMusic() {
        if (music != null) Log.d(TAG, "stop " + music);
        music = null;
    }
}
