// Stand-in for libGDX's InputEvent: a touch or key event with its stage coordinates and current listener actor.
package c.d.a.i.a;

public class f_2 {
    enum Type {
        touchDown, touchUp, touchDragged, keyDown
    }

    final Type type;
    final i stage;
    final float stageX, stageY;
    final int pointer, button, keyCode;
    b_2 listenerActor;
    boolean handled;

    f_2(Type type, i stage, float stageX, float stageY, int pointer, int button, int keyCode) {
        this.type = type;
        this.stage = stage;
        this.stageX = stageX;
        this.stageY = stageY;
        this.pointer = pointer;
        this.button = button;
        this.keyCode = keyCode;
    }

    public b_2 getListenerActor() {
        return listenerActor;
    }

    /** The event's position in the listener actor's coordinates: {x, y}. */
    float[] local() {
        float[] point = {stageX, stageY};
        listenerActor.stageToLocal(point);
        return point;
    }
}
