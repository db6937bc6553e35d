package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import c.d.a.i.a.b.j;
import c.d.a.i.a.b_2;

/**
 * Counts the score label up from startScore to targetScore.
 */
public class ScoreTickAction implements CallbackAction.Callback {
    public final PlayScreen owner;
    public final long targetScore;
    public final long startScore;
    public final float duration;
    public final j scoreLabel;
    public long score;
    public int steps = 0;

    public ScoreTickAction(PlayScreen screen, long targetScore, long startScore, float duration,
                           j scoreLabel) {
        this.owner = screen;
        this.targetScore = targetScore;
        this.startScore = startScore;
        this.duration = duration;
        this.scoreLabel = scoreLabel;
        // Gain per second. For example, 0 to 1000 with duration 2 gives 500 per second, which takes
        // about 2 seconds.
        steps = (int) ((targetScore - startScore) / duration);
        score = startScore;
    }

    @Override
    public boolean act(float delta, b_2 actor) {
        // The per-frame gain is cut to an int, but is at least 1 so the score always advances.
        score += Math.max(1, (int) (steps * delta));
        // The action ends only after the score passes the target. The shown value is clamped to
        // targetScore.
        if (score > targetScore) {
            score = targetScore;
            scoreLabel.a((CharSequence) (GameMain.localeText.a("score") + score));
            return true;
        }
        scoreLabel.a((CharSequence) (GameMain.localeText.a("score") + score));
        return false;
    }
}
