package app.menu;

import c.d.a.i.a.c.f_2;
import app.game.GameMain;

public class MediationDebuggerClick extends f_2 {

    public final MenuScreen parent;

    public MediationDebuggerClick(MenuScreen parent){
        this.parent = parent;
    }

    @Override
    public void b(c.d.a.i.a.f_2 event, float x, float y) {
        // Opens the ad-mediation debugger (a hidden hook on the logo).
        GameMain.platform.showDebugger();
        super.b(event, x, y);
    }
}
