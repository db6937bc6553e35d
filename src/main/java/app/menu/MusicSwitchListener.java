/*
 * When a runs, plays the click sound and finds the tab's index in the screen's music buttons.
 * Index 0 calls c(true) on button 1 and c(false) on button 0, starts the music and enables it. Any
 * other index swaps those calls, disables music and then stops it. The base handler's result is
 * returned.
 */
package app.menu;

import c.d.a.i.a.b.g;
import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;

public class MusicSwitchListener extends f_2 {
    public final PlayScreen screen;
    public final g tab;

    public MusicSwitchListener(PlayScreen ps, g tabParam) {
        screen = ps;
        tab = tabParam;
    }

    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        SoundManager.playSound("click.mp3");
        if (screen.musicButtons.b(tab, true) == 0) {
            screen.musicButtons.get(1).c(true);
            screen.musicButtons.get(0).c(false);
            SoundManager.playMusic();
            SoundManager.setMusicEnabled(true);
        } else {
            screen.musicButtons.get(1).c(false);
            screen.musicButtons.get(0).c(true);
            SoundManager.setMusicEnabled(false);
            SoundManager.stopMusic();
        }
        return super.a(event, x, y, pointer, button);
    }
}
