package app.menu;

import c.d.a.i.a.b.j;
import c.d.a.i.a.b_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.GameMain;
import app.game.board.GameConfig;

// Counts the score label up to its end value while the remaining time runs down.
public class CountdownAction implements CallbackAction.Callback {
    public final PlayScreen screen;
    public final long endValue;
    public final long startValue;
    public final float duration;
    public final int total;
    public final j scoreLabel;
    public final j timeLabel;
    public long step;
    public float rate;
    public long current;
    public float remaining;

    public CountdownAction(PlayScreen screen, long end, long start, float duration, int total, j score, j time) {
        this.screen = screen;
        endValue = end;
        startValue = start;
        this.duration = duration;
        this.total = total;
        scoreLabel = score;
        timeLabel = time;
        // Score units per second, truncated to a whole number. Going from 200 to 1200 over 2.5
        // seconds gives 400.
        step = (long) ((endValue - startValue) / duration);
        // This makes remaining fall from total to 0 over duration. A total of 30 over 2.5 seconds
        // drains 12 per second.
        rate = (float) total / duration;
        current = startValue;
        remaining = total;
    }

    @Override
    public boolean act(float delta, b_2 actor) {
        // The per-frame gain is truncated again, but is at least 1 so the count always ends. At 400
        // per second and delta 0.016 it adds 6, not 6.4.
        int stepVal = Math.max(1, (int) (step * delta));
        current += stepVal;
        remaining -= rate * delta;
        int remTime = (int) (GameConfig.timeBonus * remaining);
        if (remaining < 0)
            remaining = 0;
        // On finishing, the score is clamped to endValue and the label shows the full total. The
        // return value is true only here.
        if (current > endValue) {
            remaining = 0;
            current = endValue;
            scoreLabel.a(current + "");
            timeLabel.a(total + "s");
            screen.updateScoreLabel();
            return true;
        }
        scoreLabel.a(current + "");
        timeLabel.a(GameMain.localeText.format("timeleft", total, remTime));
        return false;
    }
}
