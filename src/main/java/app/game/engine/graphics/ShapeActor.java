package app.game.engine.graphics;

import c.d.a.i.a.b_2;

/**
 * A rectangle or circle in the actor's colour. Its bounds are the shape's, so a full-screen one catches the touches
 * behind a dialog. Nothing is drawn, so only the bounds are kept.
 */
public class ShapeActor extends b_2 {
    public void setArea(boolean filled, float x, float y, float width, float height) {
        c(x, y);
        e(width, height);
    }

    public void setCircle(boolean filled, float centerX, float centerY, float radius) {
        setArea(filled, centerX - radius, centerY - radius, radius * 2, radius * 2);
    }
}
