/*
 * When a runs, plays the click sound and finds the tab's index in the sound buttons. Index 0 calls
 * c(true) on button 1 and c(false) on button 0 and enables sound; any other index swaps those
 * calls and disables it. Music is left alone, and the base handler's result is returned.
 */
package app.menu;

import c.d.a.i.a.b.g;
import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;

public class SoundSwitchListener extends f_2 {
    public final PlayScreen screen;
    public final g tab;

    public SoundSwitchListener(PlayScreen ps, g tabParam) {
        screen = ps;
        tab = tabParam;
    }

    @Override
    public boolean a(c.d.a.i.a.f_2 event, float x, float y, int pointer, int button) {
        SoundManager.playSound("click.mp3");
        if (screen.soundButtons.b(tab, true) == 0) {
            screen.soundButtons.get(1).c(true);
            screen.soundButtons.get(0).c(false);
            SoundManager.setSoundEnabled(true);
        } else {
            screen.soundButtons.get(1).c(false);
            screen.soundButtons.get(0).c(true);
            SoundManager.setSoundEnabled(false);
        }
        return super.a(event, x, y, pointer, button);
    }
}
