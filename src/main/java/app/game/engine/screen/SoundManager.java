/*
 * Keeps one audio device and the music track's name in static state. loadMusic records the track
 * that playMusic loops, and init starts it only while music is switched on.
 */
package app.game.engine.screen;

import c.d.a.audio.AudioDevice;
import c.l.a.screen.AssetPaths;

/**
 * Plays the sounds and the background music under sound/ by file name. Nothing plays while its switch is off.
 */
public class SoundManager {
    private static final AudioDevice device = new AudioDevice();
    /**
     * Only loadMusic sets this, and playMusic passes it to soundPath as it stands, so loadMusic
     * should run before init or playMusic.
     */
    private static String music;
    private static boolean soundOn = true;
    private static boolean musicOn = true;

    public static void init() {
        if (musicOn) playMusic();
    }

    public static void loadSound(String name) {
        device.load(AssetPaths.soundPath(name));
    }

    public static void loadMusic(String name) {
        music = name;
        device.load(AssetPaths.soundPath(name));
    }

    public static void playSound(String name) {
        if (soundOn) device.play(AssetPaths.soundPath(name));
    }

    /**
     * Unlike playSound, which checks soundOn, this does not check musicOn.
     */
    public static void playMusic() {
        device.loopMusic(AssetPaths.soundPath(music));
    }

    public static void stopMusic() {
        device.stopMusic();
    }

    public static boolean isSoundOn() {
        return soundOn;
    }

    public static boolean isMusicOn() {
        return musicOn;
    }

    public static void setSoundEnabled(boolean on) {
        soundOn = on;
    }

    /**
     * This only records the switch; music that is already looping keeps playing until stopMusic is
     * called.
     */
    public static void setMusicEnabled(boolean on) {
        musicOn = on;
    }
}
