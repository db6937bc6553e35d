/*
 * Builds the main menu in load: it loads player, level and progress data and two sounds, creates
 * mainGroup on Layer.ui, then adds the background, an effect, the logo, three lights, a scroll
 * pane of rank buttons, the rank and high-score labels and an other-games button. Two static flags
 * set elsewhere are read once per load and reset when used. The logo and other-games button get
 * self-renewing animations whose final CallbackAction calls the same add method again.
 */
package app.menu;

import app.game.GameMain;
import c.d.a.e.a.n;
import c.d.a.g.t;
import c.d.a.g.u;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.E;
import c.d.a.i.a.b.g;
import c.d.a.i.a.b.j;
import c.d.a.i.a.b.p;
import c.d.a.i.a.b_2;
import c.d.a.i.a.e_2;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.graphics.ShapeActor;
import app.game.engine.widget.effect.EffectActor;
import app.game.engine.widget.effect.EffectLoader;
import c.l.a.screen.GameScreen;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.engine.screen.SoundManager;
import app.game.engine.screen.UiFactory;
import app.game.board.GameConfig;
import game.board.BoardModel;
import game.board.FontHelper;
import game.board.PlayerInfo;
import game.data.Level;
import game.data.RemoteConfig;

public class MenuScreen extends GameScreen {
	/**
	 * Kept so the next showRatePanel call can call Q() on the earlier panel before replacing it.
	 */
	public e_2 ratePanel;

	public n commonAtlas;
	public n bgAtlas;
	public n menuAtlas;
	public n playAtlas;
	
    /**
     * Checked before showNewRank and reset when used, so when both are true the rate panel wins
     * and showNewRank stays set for a later load.
     */
    public static boolean rateRequested;
    public static boolean showNewRank;
	@Override
	public void load() {
		if(RemoteConfig.showAdsBanner) {
			GameMain.platform.setBannerVisible(true);
		}

		PlayerInfo.loadPlayer();

		Level.loadLevels();

		// Progress must be loaded before the button loop, which reads BoardModel.getUnlocked().
		BoardModel.loadProgress();
        SoundManager.loadSound("match.mp3");
        SoundManager.loadSound("click.mp3");
        e_2 mainGroup = new e_2();

        SceneRenderer.addToGroup(Layer.ui, mainGroup);

        menuAtlas = GameMain.getInstance().getAtlas("menu.atlas");
        commonAtlas = GameMain.getInstance().getAtlas("common.atlas");
        bgAtlas = GameMain.getInstance().getAtlas("bg.atlas");
        playAtlas = GameMain.getInstance().getAtlas("play.atlas");

        b_2 bg = UiFactory.image(bgAtlas, RemoteConfig.bgStartName);
        bg.f(1.2f);
        mainGroup.b(bg);
        bg.c(1);
        bg.a(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2, 1);

        EffectActor actor = EffectLoader.load("univer.p").spawn(mainGroup, SceneRenderer.getWidth() / 2, 0);
        actor.getEffect().m();
        actor.getEffect().a(1.5f, 0.5f);

        g logo = UiFactory.image(menuAtlas, "logo");
        logo.b(new MediationDebuggerClick(this));
        logo.c(1);
        c.d.a.f_2.a.log("menuGroup", mainGroup.toString());
        mainGroup.b(logo);
        logo.a(SceneRenderer.getWidth() / 2, 130, 1);
        addPulseAction(logo);

        addLights(mainGroup);

        E buttonGroup = new E();
        buttonGroup.l(10);
        buttonGroup.ca().b(10);

        b_2 button = null;
        float buttonWidth = 0;
        // One button per rank from 0 to getUnlocked(), capped at index 5: with getUnlocked() 2
        // there are three buttons and the one at 2 uses btn_red; with 8 there are six, all
        // btn_yellow, because i never reaches 8.
        for(int i=0; i<=BoardModel.getUnlocked() && i<=5; i++) {
            // With nothing unlocked a single button is made, labelled with the localized "begin"
            // text instead of a rank label.
            if(BoardModel.getUnlocked() == 0) {
                button = UiFactory.textButton(commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.text("begin", "hello"));
            } else {
                button = UiFactory.textButton(commonAtlas.b(i == BoardModel.getUnlocked() ? "btn_red" : "btn_yellow"), FontHelper.font, GameConfig.rankLabels[i]);
            }
            e_2 holder = new e_2();
            holder.b(button);
            holder.e(button.K(), button.A());
            holder.h(-1);
            holder.c(1);
            buttonGroup.d(holder);
            // buttonWidth keeps only the last row's value, and the scroll pane below is sized from
            // it.
            buttonWidth = button.K();
            button.b(new DifficultySelectListener(this, i));

            if(GameConfig.isShowLeaderboard()) {
                b_2 leader = UiFactory.button(commonAtlas, "btn_leaderboard");
                leader.b(new LevelSelectListener(this, i));
                // With the leaderboard button the row value is both K() values plus 50, e.g. 300 +
                // 80 + 50 = 430.
                buttonWidth = button.K() + leader.K() + 50;
                e_2 holder2 = new e_2();
                holder2.b(leader);
                holder2.e(leader.K(), leader.A());
                holder2.h(-1);
                holder2.c(1);
                buttonGroup.d(holder2);
            }

            buttonGroup.ja();
        }

        p scrollPane = new p(buttonGroup, new p.a_2());
        scrollPane.b(true, false);
        scrollPane.e(buttonWidth, SceneRenderer.getHeight() - logo.b(2) - 150);
        scrollPane.c(SceneRenderer.getWidth() / 2 - scrollPane.K() / 2, SceneRenderer.getHeight() - scrollPane.A() - 150);
        scrollPane.h(-1);
        scrollPane.c(1);
        mainGroup.b(scrollPane);

        if(rateRequested) {
            rateRequested = false;
            showRatePanel();
        } else if(showNewRank) {
            showNewRank = false;
            ShapeActor overlay = new ShapeActor();
            overlay.setArea(true, 0, 0, SceneRenderer.getWidth(), SceneRenderer.getHeight());
            overlay.a(0, 0, 0, 0.6f);
            mainGroup.b(overlay);

            // button still holds the loop's last button, the red current-rank one when
            // getUnlocked() is 1 to 5; the loop runs at least once for a non-negative
            // getUnlocked(), so it is set here. It gets Q() and is added to mainGroup after the
            // overlay, and the newRank label is placed from it.
            button.Q();
            button.c(scrollPane.L() + 20, SceneRenderer.getHeight() / 2 + 1.3f * button.A());
            mainGroup.b(button);
            j newRank = FontHelper.label(GameMain.localeText.text("newrank"), c.d.a.e.b_2.t, 0.9f);
            newRank.e(8);
            mainGroup.b(newRank);
            newRank.a(button.a(16) + 30, button.b(1), 8);
        }

        GameMain.platform.setChannel("menu");
        GameMain.platform.setCurrentScreen("MenuScreen");

        BoardModel.loadProgress();
        int rank = BoardModel.getUnlocked();
        j rankLabel = FontHelper.label(GameMain.localeText.text("Rank")+GameConfig.rankLabels[rank], c.d.a.e.b_2.v, 0.7f);
        rankLabel.c(1);
        rankLabel.e(8);
        rankLabel.c(20, rankLabel.A());
        mainGroup.b(rankLabel);

        j hscLabel = FontHelper.label(GameMain.localeText.text("HighSc")+BoardModel.getHighScore(rank), c.d.a.e.b_2.v, 0.7f);
        hscLabel.c(1);
        hscLabel.e(8);
        // hscLabel's position is computed from rankLabel, so rankLabel must be placed first.
        hscLabel.c(20, rankLabel.M() + rankLabel.q()*2);
        mainGroup.b(hscLabel);

        g otherGamesButton = UiFactory.image(playAtlas, "btnOther");
        otherGamesButton.e(otherGamesButton.K()*0.8f, otherGamesButton.A()*0.8f);
        otherGamesButton.c(1);
        otherGamesButton.a(SceneRenderer.getWidth() - otherGamesButton.K()/2, SceneRenderer.getHeight() - otherGamesButton.A()/2 - 130, 1);
        mainGroup.b(otherGamesButton);
        otherGamesButton.b(new TouchDownListener(this));

        addShakeAction(otherGamesButton);
	}

	/**
	 * The sequence ends with a CallbackAction that calls addShakeAction again, so a fresh copy is
	 * queued on button each time the callback runs.
	 */
	public final void addShakeAction(final g button) {
		button.a(a_2.a(a_2.b(0.8f, 0.8f, 0.2f), a_2.b(1.f, 1.f, 0.2f), a_2.a(1.f),
			a_2.a(-5, 0, 0.1f, t.Q), a_2.a(10, 0, 0.1f, t.Q),
			a_2.a(-10, 0, 0.1f, t.Q), a_2.a(10, 0, 0.1f, t.Q),
			a_2.a(-5, 0, 0.1f, t.Q), CallbackAction.create((target, event) -> {
				addShakeAction(button);
				return true;
				}), a_2.a(1.f)));
	}

	/**
	 * Same self-renewing pattern as addShakeAction: the callback re-adds the pulse each time it
	 * runs.
	 */
	public final void addPulseAction(final g button) {
		button.a(a_2.a(a_2.b(1.1f, 1.f, 2.f), a_2.b(1.f, 1.1f, 2.f),
			CallbackAction.create((target, event) -> {
				addPulseAction(button);
				return true;
			})));
	}

	/**
	 * Builds the rating prompt on Layer.top: an overlay sized to the whole screen, then panelGroup
	 * holding the panel image, title, text and three buttons at x values 250, 0 and -250. Each
	 * button listener gets this screen and panelGroup.
	 */
	public final void showRatePanel() {
		if (ratePanel != null)
			ratePanel.Q();
		ratePanel = new e_2();
		SceneRenderer.addToGroup(Layer.top, ratePanel);

		ShapeActor overlay = new ShapeActor();
		overlay.setArea(true, 0, 0, SceneRenderer.getWidth(), SceneRenderer.getHeight());
		overlay.a(0, 0, 0, 0.95f);
		ratePanel.b(overlay);

        e_2 panelGroup = new e_2();
        ratePanel.b(panelGroup);
        panelGroup.f(0);
		panelGroup.c(1);
		panelGroup.c(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2);

		panelGroup.a(a_2.c(1.f, 1.f, 0.6f, t.O));

		b_2 panel = UiFactory.image(commonAtlas, "panel");
		panelGroup.b(panel);
		panel.f(1.35f);
		panel.c(1);
		panel.a(0, 0, 1);

        g notice = UiFactory.image(commonAtlas, "tittle_notice");
		panelGroup.b(notice);
		notice.f(1.2f);
		notice.c(1);
		notice.a(0, -200, 1);

        j noticeText = FontHelper.label(GameMain.localeText.text("gms"), c.d.a.e.b_2.a, 0.9f);
		noticeText.e(1);
		panelGroup.b(noticeText);
		noticeText.a(0, -100, 1);

        b_2 five = UiFactory.textButton(commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.text("5star"));
		panelGroup.b(five);
		five.a(250, 100, 1);
		five.b(new RateFiveListener(this, panelGroup));

        b_2 one = UiFactory.textButton(commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.text("1star"));
		panelGroup.b(one);
		one.a(0, 100, 1);
		one.b(new RateOneListener(this, panelGroup));

        b_2 later = UiFactory.textButton(commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.text("later"));
		panelGroup.b(later);
		later.a(-250, 100, 1);
		later.b(new RateLaterListener(this, panelGroup));
	}
	
	/**
	 * Makes three light groups from lighton0..2 and lightoff0..2, each with a SwayAction, and
	 * collects them in lights so they can be positioned by index after the loop.
	 */
	public final void addLights(final e_2 mainGroup) {
        c.d.a.j.a_2<e_2> lights = new c.d.a.j.a_2<>();
		for(int i=0; i<=2; i++) {
            e_2 light = new e_2();
            b_2 lightOn = UiFactory.image(menuAtlas, "lighton"+i);
            g lightOff = UiFactory.image(menuAtlas, "lightoff"+i);
			
			lightOn.a(a_2.a(a_2.b(a_2.a(1, u.b(1.8f, 1.5f)), a_2.a(0, u.b(1.8f, 1.5f)))));

			light.b(lightOn);
			light.b(lightOff);
			light.e(lightOn.K(), lightOn.A());
			light.b(light.K() / 2, 0);
			light.a(new SwayAction(this, light));
			mainGroup.b(light);
			lights.add(light);
		}
		// Positions are fractions of getWidth(): with 1280 they are 896, 256 and 960.
		lights.get(0).c(SceneRenderer.getWidth() * 0.7f, 0);
		lights.get(1).c(SceneRenderer.getWidth() * 0.2f, 0);
		lights.get(2).c(SceneRenderer.getWidth() * 0.75f, 0);
	}

	@Override
	public void update() {

	}

	/**
	 * Nothing is released here; the atlases come from GameMain.getAtlas and this screen does not
	 * dispose them.
	 */
	@Override
	public void releaseResources() {

	}

}
