/*
 * Plays rocket_launch.mp3 each time it is called and returns true; launchRocket places it just
 * before the path step.
 */
package app.game.board;

import c.d.a.i.a.a_2;
import app.game.engine.screen.SoundManager;

public class RocketSoundAction extends a_2 {
    public final Board board;

    public RocketSoundAction(Board board)
    {
        this.board = board;
    }
    @Override
    public boolean a(float delta)
    {
        SoundManager.playSound("rocket_launch.mp3");
        return true;
    }
}
