/*
 * Render callback that GameMain.initScreenScale hands to SceneRenderer; both draw hooks are empty,
 * so it adds nothing around the scene.
 */
package app.game;

import c.l.a.screen.SceneRenderer;

public class SceneScaleListener implements SceneRenderer.RenderCallback {
    public final GameMain game;

    @Override
    public void drawBack(c.d.a.e.a.a_2 batch, float width, float height) {
    }

    @Override
    public void drawFront(c.d.a.e.a.a_2 batch, float width, float height) {
    }

    public SceneScaleListener(GameMain game) {
        this.game = game;
    }
}
