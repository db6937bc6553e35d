/*
 * Click listener that plays the click sound, stores level in LeaderboardScreen.selectedRank, then
 * switches parent to a new leaderboard screen, whose load indexes rank labels with that value.
 */
package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;
import app.game.GameMain;

public class LevelSelectListener extends f_2 {

    public final MenuScreen parent;
    public final int level;

    public LevelSelectListener(MenuScreen parent, int level){
        this.parent = parent;
        this.level = level;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        LeaderboardScreen.selectedRank = level;
        parent.changeScreen(GameMain.createLeaderboardScreen());
    }
}
