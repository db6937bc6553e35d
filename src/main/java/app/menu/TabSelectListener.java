/*
 * Stores the chosen tab index as the selected tag, updates all three tag buttons and reloads that
 * tag's ranking.
 */
package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.engine.screen.SoundManager;

public class TabSelectListener extends f_2 {
    public final LeaderboardScreen screen;
    public final int index;

    public TabSelectListener(LeaderboardScreen ls, int idx) {
        screen = ls;
        index = idx;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        SoundManager.playSound("click.mp3");
        screen.selectedTag = index;
        for (int i = 0; i < 3; i++) {
            // The first argument is -720 for the chosen tag and -670 otherwise; the second is
            // -200, -100 and 0 for i = 0, 1 and 2.
            screen.tagButtons[i].c(index == i ? -720f : -670f, i * 100 - 200);
        }
        screen.loadRanking(index);
    }
}
