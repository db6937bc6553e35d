/*
 * Listener that routes stage input to one GameScreen: enter and exit, key down, up and typed,
 * touch down and up, and three further pointer callbacks sent to onPointer, onPan and onFling.
 * Boolean results from the screen are returned unchanged.
 */
package c.l.a.screen;

import c.d.a.i.a.b_2;
import c.d.a.i.a.f_2;
import c.d.a.i.a.h;

/**
 * 转发输入到 GameScreen
 */
public class InputForwarder extends h {
    public final GameScreen screen;

    public InputForwarder(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(f_2 event, float x, float y, int pointer, b_2 actor) {
        screen.onEnter(event, x, y, pointer, actor);
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, b_2 actor) {
        screen.onExit(event, x, y, pointer, actor);
    }

    @Override
    public boolean a(f_2 event, int keyCode) {
        return screen.onKeyDown(keyCode);
    }

    @Override
    public boolean b(f_2 event, int keyCode) {
        return screen.onKeyUp(keyCode);
    }

    @Override
    public boolean a(f_2 event, char character) {
        return screen.onKeyTyped(character);
    }

    @Override
    public void b(f_2 event, float x, float y, int count) {
        // The float coordinates are cast to int, which truncates toward zero: 12.7 gives 12 and
        // -0.5 gives 0.
        this.screen.onPointer((int) x, (int) y, count);
    }

    @Override
    public boolean a(f_2 event, float x, float y) {
        // Passes the event along with x and y, unlike the touch methods, which drop it.
        return screen.onPan(event,x,y);
    }

    @Override
    public void b(f_2 event, float x, float y, int pointer, int button) {
        this.screen.touchUp((int) x, (int) y, pointer, button);
    }

    @Override
    public boolean a(f_2 event, float x, float y, int count) {
       return  this.screen.onFling(event, x, y, count);
    }


    @Override
    public boolean a(f_2 event, float x, float y, int count, int button) {
      // The count parameter goes into touchDown's pointer argument.
      return  this.screen.touchDown((int) x, (int) y, count, button);
    }
}
