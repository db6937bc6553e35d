package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.game.GameMain;
import c.d.a.InputProcessor;
import c.d.a.f_2;
import c.d.a.g.C;
import c.d.a.i.a.EventListener;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import c.l.a.screen.SceneRenderer;
import com.mygdx.pikachu.AndroidLauncher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Drives the app the way a player does: starts the launcher, lets app time pass, finds what shows and touches it. */
public final class Player {
    private Player() {
    }

    public static AndroidLauncher launch() {
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /** Lets app time pass on the main looper, where the host runs its frames. */
    public static void play(float seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static Object screen() {
        return GameMain.getInstance().screen;
    }

    /** Every actor on the stage that has a listener of the given type, in drawing order. */
    public static List<b_2> findAll(Class<?> listenerType) {
        List<b_2> found = new ArrayList<>();
        collect(SceneRenderer.getRoot(), listenerType, found);
        return found;
    }

    public static b_2 find(Class<?> listenerType) {
        List<b_2> found = findAll(listenerType);
        if (found.isEmpty()) throw new AssertionError("nothing on the stage listens with " + listenerType.getSimpleName());
        return found.get(found.size() - 1);
    }

    private static void collect(b_2 actor, Class<?> listenerType, List<b_2> found) {
        for (EventListener listener : actor.getListeners()) {
            if (listenerType.isInstance(listener)) found.add(actor);
        }
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).X().d()) collect(child, listenerType, found);
        }
    }

    /** Touches the middle of the actor through the stage's input processor, at screen coordinates. */
    public static void tap(b_2 actor) {
        C point = actor.b(new C(actor.K() / 2, actor.A() / 2));
        int x = (int) (point.d * f_2.b.getWidth() / SceneRenderer.getStage().u());
        int y = (int) (point.e * f_2.b.getHeight() / SceneRenderer.getStage().y());
        InputProcessor input = SceneRenderer.getStage();
        input.touchDown(x, y, 0, 0);
        input.touchUp(x, y, 0, 0);
        play(0.05f);
    }
}
