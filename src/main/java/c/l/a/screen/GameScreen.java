/*
 * Base for the screens that BaseGame runs. show() sets the clear color, clears the stage, attaches
 * the gesture and input forwarders and calls load(); hide() calls releaseResources() and then
 * SceneRenderer.disposeAll(). render ignores its delta and calls update() and then
 * SceneRenderer.render(). The forwarders call the handler methods here, whose defaults do nothing
 * or return false, so subclasses override only what they need.
 */
package c.l.a.screen;

import c.d.a.e.b_2;
import c.d.a.g.C;
import c.d.a.i.a.f_2;
import c.d.a.n;
import app.game.GameMain;

/**
 * 屏幕的基类，包括手势，和输入。
 */

public abstract class GameScreen implements n {

    public BaseGame baseGame;
    public b_2 clearColor;
    public boolean debugLogging = false;
    public void log(String str){
        // Messages reach the platform log only when debugLogging is true, but callers such as tap
        // still build the string on every call.
        if (debugLogging){
            GameMain.platform.log(str);
        }
    }
    public GameScreen() {
        clearColor = new b_2(0, 0, 0, 1.0f);
    }

    public void show() {
        SceneRenderer.setClearColor(clearColor);
        SceneRenderer.clearStage();
        //show 方法中载入资源, 并且用 hide 方法中释放它们
        registerGestures();
        registerInput();
        load();

    }
    public abstract void load();

    public void hide() {
        releaseResources();
        SceneRenderer.disposeAll();
    }
    public abstract void releaseResources();

    /**
     * Stops all Timers while the app is paused; resume restarts them.
     */
    public void pause() {
        Timers.pauseAll();
    }

    public void resume() {
        Timers.resumeAll();
    }
    public void resize(int width, int height) {
    }

    public void setBaseGame(BaseGame baseGame) {
        this.baseGame = baseGame;
    }

    /**
     * Needs baseGame, which setScreen assigns before show(), so call this only on a screen that
     * has already been passed to setScreen.
     */
    public void changeScreen(GameScreen screen) {
        this.baseGame.setScreen(screen);
    }

    /*************************************************/
    /*******************键盘输入**********************/
    /*************************************************/
    public final void registerInput() {
        // Runs on every show, right after the stage was cleared, on whatever stage getStage
        // returns.
        SceneRenderer.getStage().b(new InputForwarder(this));
    }
    public boolean onKeyTyped(char character) {
        return false;
    }

    public boolean onKeyDown(int keyCode) {
        return false;
    }


    public boolean onKeyUp(int keyCode) {
        return false;
    }


    /*************************************************/
    /********************手势**********************/
    /*************************************************/
    public final void registerGestures() {
        SceneRenderer.getStage().a(new GestureForwarder(this));
    }

    public void onEnter(f_2 event, float x, float y, int pointer, c.d.a.i.a.b_2 actor){}
    public void onExit(f_2 event, float x, float y, int pointer, c.d.a.i.a.b_2 actor){}


    /**
     * InputForwarder truncates the coordinates to int and passes its count argument in the third
     * position.
     */
    public boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }
    public void onPointer(int x, int y, int button) {

    }
    public boolean onPan(f_2 event, float x, float y) {
        return false;
    }
     public boolean onFling(f_2 event, float x, float y, int button) {
        return false;
    }
    /*************************************************/
    /********************手势监听**********************/
    /*************************************************/
    public void touchUp(int x, int y, int pointer, int button) {

    }

    //利用手指可以快速滑动屏幕
    public boolean fling(float velocityX, float velocityY, int button) {
        log("fling 翻页动作 .............");
        return false;
    }
    //长按
    public boolean longPress(float x, float y) {
        log("longPress 长按 .............");
        return false;
    }

    //拖动
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        log("pan 划屏动作.............");
        return false;
    }



    //两指捏的动作
    public boolean pinch(C initialDistance1, C initialDistance2, C distance1, C distance2) {
        log("pan 手指捏的动作.............");
        return false;
    }
    public boolean zoom(float x, float y) {
        log("zoom.............");
        return false;
    }
    public boolean tap(float x, float y, int count, int button) {
        log("tap 快速点击动作............."+count);
        return false;
    }
    /**
     * The delta argument is unused, so update() gets no time value and runs before the scene is
     * drawn.
     */
    public void render(float delta) {
        update();
        SceneRenderer.render();
    }

    public abstract void update();
}
