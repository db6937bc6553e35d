/*
 * When its b callback runs, it plays the click sound, then asks the play screen given at
 * construction to show its pause menu.
 */
package app.menu;

import app.game.engine.screen.SoundManager;
import c.d.a.i.a.c.f_2;

public class PauseClick extends f_2 {
    public final PlayScreen playScreen;

    public PauseClick(PlayScreen p) {
        playScreen = p;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        PlayScreen.callShowPauseMenu(playScreen);
    }
}
