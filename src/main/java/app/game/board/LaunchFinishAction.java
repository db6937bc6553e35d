/*
 * Ends a rocket flight: on its first call it hands onStart, then onEnd, to f_2.a.postRunnable,
 * calls Q() on the rocket image and returns true.
 */
package app.game.board;

import c.d.a.f_2;
import c.d.a.i.a.a_2;
import c.d.a.i.a.b.g;

public class LaunchFinishAction extends a_2
{

    public final Board board;
    public final Runnable onStart, onEnd;
    public final g group;
    public LaunchFinishAction(Board board, Runnable onStart, Runnable onEnd, g group)
    {
        this.board = board;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.group = group;
    }

    @Override
    public boolean a(float delta)
    {
        f_2.a.postRunnable(onStart);
        f_2.a.postRunnable(onEnd);
        group.Q();
        return true;
    }

}
