/*
 * A countdown bar that clips a fill image to the share of time left and moves an optional end
 * marker and a fire effect to the clipped edge. A per-frame action subtracts delta from the shared
 * BoardModel timeLeft. It runs onWarn at most once when time drops below extraTimePoint, and runs
 * onExpire once time reaches zero. If the board completes first, the bar is shown full.
 */
package game.tiles;

import app.game.GameMain;
import game.board.BoardModel;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.widget.effect.EffectActor;
import app.game.engine.widget.effect.EffectLoader;
import c.l.a.screen.ClipGroup;
import c.d.a.i.a.b.g;
import c.d.a.i.a.e_2;

public class TimeBar extends e_2 {

    public g fillActor;

    public g endMarker;

    public int segmentCount = 5;

    public ClipGroup clip = new ClipGroup();

    public EffectActor fireEffect;

    public float fullTime;

    public Runnable onExpire;

    public Runnable onWarn;

    public boolean warnPending;

    public TimeBar(g frame, g fill, g endMarker,
                   float fullTime, Runnable onExpire, Runnable onWarn) {
        b(clip);

        this.fillActor = fill;
        this.endMarker = endMarker;
        this.onExpire = onExpire;
        this.onWarn = onWarn;

        frame.c(-5, -5);
        b(frame);

        // Arms the one-time warning for this bar.
        warnPending = true;
        this.fullTime = fullTime;
        // fireEffect is still null when the action starts, so the per-frame code checks it for
        // null.
        updateBar();

        // The effect is placed at frame.L() plus frame.K() horizontally and at frame.M() plus half
        // of frame.A() vertically.
        fireEffect = EffectLoader.load("timeFire.p").spawn(this, frame.L() + frame.K(), frame.M() + frame.A() /
                2);
        fireEffect.getEffect().a(3f, 2.5f, 2f);
        fireEffect.setLooping(true);
        fireEffect.setAutoRemove(true);

        if (endMarker != null) {
            b(endMarker);
        }
    }

    public final void updateBar() {
        clip.b(fillActor);
        fillActor.c(0, 0);
        clip.clip(0, 0, fillActor.K(), fillActor.A());

        // Read once per updateBar call, default 2, in the same units as timeLeft.
        int extraTimePoint = GameMain.platform.getInt("extraTimePoint", 2);

        // Counts the remaining time down each frame and shrinks the visible part of the bar
        this.a(CallbackAction.create((delta, actor)
                    -> {
                // On completion the clip and marker go to full width and the callback returns
                // true, as on expiry; frames that keep counting return false.
                if (BoardModel.getInstance().isCompleted()) {
                    clip.clip(0, 0, fillActor.K(), fillActor.A());
                    if (endMarker != null) {
                        endMarker.a(fillActor.L() + fillActor.K(), fillActor.b(1),
                                    1);
                    }
                    return true;
                }

                BoardModel.getInstance().timeLeft -= delta;
                // warnPending is cleared even when onWarn is skipped, so the warning check never
                // repeats; that frame also skips the bar redraw.
                if (warnPending &&
                            BoardModel.getInstance().timeLeft < extraTimePoint) {
                    warnPending = false;
                    if (GameMain.platform.isRewardedReady() && onWarn != null) {
                        onWarn.run();
                    }
                    return false;
                }

                if (BoardModel.getInstance().timeLeft > 0) {
                    // Example: fullTime 60 and timeLeft 15 give p = 0.25, so the clip, marker and
                    // fire all sit a quarter of the fill's width from its left edge.
                    float p = BoardModel.getInstance().timeLeft / fullTime;
                    clip.clip(0, 0, fillActor.K() * p, fillActor.A());
                    if (fireEffect != null) {
                        fireEffect.c(fillActor.L() + fillActor.K() * p, fireEffect.M());
                    }

                    if (endMarker != null) {
                        endMarker.a(fillActor.L() + fillActor.K() * p, fillActor.b(1),
                                    1);
                    }

                    return false;
                }

                // Reached once timeLeft is at or below zero, which can overshoot zero by up to one
                // frame's delta.
                if (onExpire != null) {
                    onExpire.run();
                }

                return true;
            }));
    }
}
