// Stand-in for libGDX's InputProcessor: receives the host view's touches (y-down screen pixels) and keys.
package c.d.a;

public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean keyDown(int keycode);
}
