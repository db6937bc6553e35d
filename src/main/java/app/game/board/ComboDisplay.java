/*
 * Counts chained matches inside a time window. showCombo extends or restarts the chain, plays
 * sounds, records the best combo and shows a label with bonus text, while b(delta) drains
 * comboTimer and ends the chain when it runs out. timerBar shows the remaining fraction of
 * comboDuration.
 */
package app.game.board;

import app.game.GameMain;
import c.d.a.e.b_2;
import c.d.a.g.t;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.j;
import c.d.a.i.a.e_2;
import app.game.engine.graphics.ShapeActor;
import app.game.engine.widget.effect.EffectActor;
import app.game.engine.widget.effect.EffectLoader;
import app.game.engine.screen.SoundManager;
import game.board.BoardModel;
import game.board.FontHelper;

public class ComboDisplay extends e_2
{
    public int comboCount = 0;
    public float comboTimer = 0;
    public e_2 group;
    public j comboLabel, comboShadowLabel;
    public ShapeActor timerBar;
    /**
     * Static, and parsed again from the remote key comboDur on each construction; a non-numeric
     * value makes Float.parseFloat throw.
     */
    public static float comboDuration;
    public ComboDisplay() {
        group = new e_2();
        comboDuration = Float.parseFloat(GameMain.platform.getRemoteString("comboDur", "1.5"));
        b(group);
        comboLabel = FontHelper.label("Combo 1(20 điểm)", b_2.a, 0.7f);
        group.b(comboLabel);
        comboLabel.e(1);
        comboLabel.c(0, 0);

        comboShadowLabel = FontHelper.label("Combo 1(20 điểm)", b_2.a, 0.7f);
        comboShadowLabel.e(1);
        group.b(comboShadowLabel);
        comboShadowLabel.c(0, 0);
        timerBar = new ShapeActor();
        timerBar.setArea(true, 0, 0, 200, 5);
        timerBar.a(1, 1, 1, 1);
        timerBar.a(comboLabel.a(1) - 100,
                comboLabel.b(1) + 20, 1);

        group.b(timerBar);
        group.c(false);
    }
    public int getComboBonus()
    {
        // (count - 1) * pairScore: combo 3 gives 100 with pairScore 50; combo 1 gives 0.
        return Math.max((comboCount - 1) * GameConfig.pairScore, 0);
    }
    public void showCombo()
    {
        group.c(true);
        // A call inside the window extends the chain, and any other call restarts it at 1.
        // b(delta) zeros comboCount whenever the timer runs out, so this branch sees counts from 2
        // up: e2 to e6 play, and anything past 6 repeats e6.
        if (comboTimer > 0) {
            comboCount++;
            if (comboCount > 6) SoundManager.playSound("e6.mp3");
            else SoundManager.playSound("e" + comboCount + ".mp3");
            // Milestone sounds play on top of the e sound at 2, 4, 6 and 8, and at every multiple
            // of 10 from 10 on.
            if (comboCount == 2) SoundManager.playSound("nice.mp3");
            if (comboCount == 4) SoundManager.playSound("great.mp3");
            if (comboCount == 6) SoundManager.playSound("perfect.mp3");
            if (comboCount == 8) SoundManager.playSound("excellent.mp3");
            if (comboCount >= 10 && comboCount % 10 == 0) SoundManager.playSound("unbelievable.mp3");
        } else {
            comboCount = 1;
        }
        if (comboCount > BoardModel.getInstance().getBestCombo()) {
            BoardModel.getInstance().setBestCombo(comboCount);
        }
        // Each match restarts the full window rather than adding to the time left.
        comboTimer = comboDuration;

        EffectActor effect = EffectLoader.load("combo.p").spawn(this,
                comboLabel.a(1),
                comboLabel.b(1));
        effect.getEffect().b(1.2f);
       effect.setAutoRemove(true);
       // With comboCount 4 and pairScore 50 the text is COMBO 4(+ 150, then the sscore locale text
       // and a closing parenthesis; a count of 1 shows just COMBO 1.
       String text =
                        getComboBonus() > 0 ?
        "COMBO " + comboCount + "(+ " + (getComboBonus()) +
                    GameMain.localeText.get("sscore") + ")"
                :
       "COMBO " + comboCount;
      comboLabel.a((CharSequence) text);
        comboLabel.c(-50, 0);
        comboLabel.a(1, 1, 1, 0);
        comboLabel.a(a_2.a(a_2.a(0, 0, 0.2f),
                a_2.b(0.2f)));

        comboShadowLabel.a((CharSequence) text);
        comboShadowLabel.c(0, 0);
        comboShadowLabel.l(0.7f);
        comboShadowLabel.a(1, 1, 1, 1);
        comboShadowLabel.a(a_2.a(
                a_2.c(1.2f, 1.2f, 0.3f, t.a),
                a_2.c(0.6f)));

    }
    @Override
    public void b(float delta)
    {
        super.b(delta);
        comboTimer-=delta;
        // At or below zero the timer is clamped to 0, the chain is cleared and group.c(false) is
        // called as in the constructor; otherwise timerBar gets the remaining fraction, 0.5 when
        // 0.75 of 1.5 is left.
        if (comboTimer <= 0)
        {
            comboTimer = 0;
            comboCount = 0;
            group.c(false);
        }
        else
        {
            timerBar.g(comboTimer / comboDuration);
        }
    }


}
