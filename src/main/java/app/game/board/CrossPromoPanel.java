/*
 * Builds a modal cross-promotion panel when constructed. The constructor adds a group to the top
 * SceneRenderer layer and fills it with a full-screen ShapeActor backdrop, a panel image, a second
 * image from crossAtlas, four slots each holding a border image, and an exit button. The slot
 * content comes from RemoteConfig.crossPanelJson, which is parsed into ExtraAtlas targets and
 * handed to ExtraAtlas along with an AwardCallback that receives this panel and the four slot
 * groups. bindExitButton, which can also be reached through the static bindExitButtonFor, disables
 * the exit button and runs an action on the group whose last callback calls Q() on it.
 */
package app.game.board;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.UiFactory;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.engine.graphics.ShapeActor;
import game.data.RemoteConfig;
import c.d.a.e.a.b;
import c.d.a.g.t;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.b.g;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import c.d.a.i.a.j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CrossPromoPanel {
    public c.d.a.e.a.n crossAtlas;
    /**
     * Reassigned on every pass of the slot loop, so after construction it holds the border of the
     * fourth slot only.
     */
    public g border;
    public c.d.a.e.a.n commonAtlas;
    public b fontFile;
    public final ShapeActor background=new ShapeActor();
    public e_2 stage= new e_2();
    public CrossPromoPanel(){
        // Must run first, because every UiFactory call below reads
        // crossAtlas or commonAtlas.
        loadAssets();
        SceneRenderer.addToGroup(Layer.top,stage);
        // The area starts half a screen left of and below the origin and spans twice the screen
        // size. For a width of 800 it runs from -400 to 1200, covering the screen with margin on
        // each side.
        background.setArea(true, -SceneRenderer.getWidth() / 2.0f, -SceneRenderer.getHeight() / 2.0f,(SceneRenderer.getWidth() * 2.0f),(SceneRenderer.getHeight() * 2.0f));
        background.a(0, 0, 0, 0.7f);
        stage.b(background);
        final b_2 imgBg = UiFactory.image(commonAtlas, "panel");
        imgBg.e(imgBg.K() * 1.5f, imgBg.A() * 1.5f);
        imgBg.c(1);
        stage.e(imgBg.K(), imgBg.A());
        stage.c(1);
        // Centres the group using SceneRenderer's size: with getWidth() 800 and stage.K() 600, the
        // x argument is 400 - 300 = 100.
        stage.c(SceneRenderer.getWidth() / 2.0f - stage.K() / 2.0f, SceneRenderer.getHeight() / 2.0f - stage.A() / 2.0f);
        stage.b(imgBg);
        stage.i().M = 0.0f;
        stage.f(0.0f);
        stage.a(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(0.8f, 0.8f, 0.5f, t.O), c.d.a.i.a.a.a_2.a(1.0f, 0.5f)));
        final b_2 imgCross = UiFactory.image(crossAtlas, "gameOther");
        imgCross.e(imgCross.K() * 0.8f, imgCross.A() * 0.8f);
        imgCross.c(1);
        imgCross.a(imgBg.L() + imgBg.K() / 2f, imgBg.M(), 1);
        stage.b(imgCross);
        final List<e_2> items = new ArrayList<e_2>();
        // Exactly four slots are built. Slots 0 and 1 go in the row at 0.15 of the panel's A(),
        // and slots 2 and 3 in the row at 0.55.
        for (int i = 0; i < 4; i++) {
            e_2 g = new e_2();
            border = UiFactory.image(crossAtlas, "boder");
            border.e(border.K() * 0.7f, border.A() * 0.7f);
            border.c(1);
            g.e(border.K(), border.A());
            g.c(1);
            g.b(border);
            if (i <= 1) {
                g.c(imgBg.L() + imgBg.K() / 2 - g.K() * 2 + border.K() * 3* i, imgBg.M()+imgBg.A()*0.15f);
            }
            else {
                // The column index is mirrored as 3 - i, so slot 2 lines up under slot 1 and slot
                // 3 under slot 0. With imgBg.L() 0, imgBg.K() 900 and both g.K() and border.K() at
                // 100, slots 0 and 3 get x = 250, and slots 1 and 2 get x = 550.
                g.c(imgBg.L() + imgBg.K()/ 2 - g.K() * 2 + border.K() * 3 * (3 - i), imgBg.M()+imgBg.A()*0.55f);
            }
            items.add(g);
        }
        final ArrayList<ExtraAtlas.Target> targets = new ArrayList<ExtraAtlas.Target>();
        // Each entry of the parsed JSON becomes one Target. Its id is read through f() and the
        // other five keys through j().
        Iterator iterator = new c.d.a.j.q().a(RemoteConfig.crossPanelJson).iterator();
        while (iterator.hasNext()) {
            final c.d.a.j.s t = (c.d.a.j.s) iterator.next();
            targets.add(ExtraAtlas.Target.create(t.a("id").f(), t.a("url").j(), t.a("display_name").j(), t.a("android_store_uri").j(), t.a("ios_store_uri").j(), t.a("fi_store_uri").j()));
        }
        ExtraAtlas.getInstance().load(new AwardCallback(this,items), targets);

        final c_2 exit = UiFactory.button(commonAtlas, "btn_exit");
        stage.b(exit);
        exit.a(stage.K(), 0,1);
        exit.b(new ButtonClickListener(this, exit));
    }

    /**
     * The static accessors expose the panel's fields and its exit binding to other classes that
     * hold a panel reference.
     */
    public static g getBorder(CrossPromoPanel panel) {
        return panel.border;
    }

    public static b getFont(CrossPromoPanel panel) {
        return panel.fontFile;
    }

    public static e_2 getStage(CrossPromoPanel panel) {
        return panel.stage;
    }

    public static void bindExitButtonFor(CrossPromoPanel panel, c_2 exit) {
        panel.bindExitButton(exit);
    }

    public final void loadAssets(){
        crossAtlas = GameMain.getInstance().getAtlas("Crosss.atlas");
        commonAtlas = GameMain.getInstance().getAtlas("common.atlas");
        fontFile = GameMain.getInstance().getFont("font.fnt");
    }


    /**
     * Keeps the exit button disabled and runs an action sequence on the stage. Q() is called on
     * the stage only from the final callback.
     */
    public final void bindExitButton(c_2 exit) {
        exit.a(j.disabled);

        stage.a(c.d.a.i.a.a.a_2.b(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(0.0f,0.0f,0.75f, t.a), c.d.a.i.a.a.a_2.a(0.0f,0.2f, t.a)),
                CallbackAction.create((delta, actor) -> {
                    stage.Q();
                    return true;
                })));
    }
}
