/*
 * Runs the in-game screen of a timed board game. On load it fetches the texture atlases, builds a
 * HUD group on the UI layer and hands itself to GameController, then either offers to resume a
 * saved board or starts a level. startLevel plays a ready/go intro and only then starts or resumes
 * play, builds the time bar and item buttons, and saves. The time bar's warning and timeout
 * callbacks open the extra-time and lose dialogs, while the win, rank and pause dialogs are each
 * built on a fresh group on the top layer. Notice dialogs share noticeGroup and result panels
 * share contentGroup. Several dialogs freeze uiStage and pause the controller, and the item reward
 * callbacks undo both; every persistent value goes through BoardModel for the slot in
 * BoardModel.saveSlot.
 */
package app.menu;

import app.game.GameMain;
import app.game.base.scene.actions.CallbackAction;
import app.game.engine.screen.SoundManager;
import c.l.a.screen.FreezableGroup;
import c.l.a.screen.GameScreen;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.engine.screen.UiFactory;
import app.game.engine.graphics.ShapeActor;
import app.game.engine.widget.effect.EffectActor;
import app.game.engine.widget.effect.EffectLoader;
import game.net.ServerRequest;
import game.board.BoardModel;
import game.board.FontHelper;
import game.board.PlayerInfo;
import game.control.GameController;
import game.data.Level;
import game.data.RemoteConfig;
import game.tiles.CountedTile;
import game.tiles.TimeBar;
import app.game.board.Animal;
import app.game.board.ComboDisplay;
import app.game.board.GameConfig;
import app.platform.Platform;
import c.d.a.e.a.n;
import c.d.a.g.t;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.b.j;
import c.d.a.i.a.e_2;
import c.d.a.j.a_2;

/**
 * The screen keeps references to the groups and widgets it builds, so later calls can replace or
 * animate them. Most dialog groups are rebuilt from scratch on each call rather than reused.
 */
public class PlayScreen extends GameScreen {
    /**
     * The three atlases are fetched in load() and must be set before buildHud or any dialog runs,
     * since every image comes from one of them.
     */
    public n playAtlas;
    public n commonAtlas;
    public n bgAtlas;
    /**
     * Root group of the in-game HUD on the ui layer. Dialogs freeze it while they are open, and
     * the item reward callbacks unfreeze it.
     */
    public FreezableGroup uiStage;
    /**
     * Holds the three item tiles; it is created on the first buildItemButtons call and reused on
     * later ones.
     */
    public e_2 itemGroup;
    /**
     * Set by showPauseMenu; a new pause menu first calls Q() on the previous one.
     */
    public e_2 pauseGroup;
    /**
     * Shared by the win, lose, rank-complete and rank-unlock dialogs, so opening any of them calls
     * Q() on whichever of them was open before.
     */
    public e_2 overlayGroup;
    /**
     * The result panel built by showVictory, showLevelFail, showRankComplete or showRankUnlock.
     * Each of those replaces it, and the dialog builders, hideVictory and playRankExit all act on
     * the latest one.
     */
    public e_2 contentGroup;
    /**
     * Shared by the continue, extra-time, reward, item-ad and message dialogs; each calls Q() on
     * the previous group before replacing this field.
     */
    public e_2 noticeGroup;
    /**
     * Looping rank effect spawned 0.3 s after a rank panel appears; playRankExit turns its looping
     * off. It stays null until a rank panel's delayed action has run.
     */
    public EffectActor effectAnim;
    /**
     * Set only by showVictory and stopped by hideVictory, so hideVictory must follow a showVictory
     * call.
     */
    public EffectActor victoryAnim;
    public j scoreLabel;
    public j levelLabel;
    public c_2 pauseButton;
    public ComboDisplay comboDisplay;
    public TimeBar timeBar;
    /**
     * Two images each for sound and music. showPauseMenu refills them, and bindAudioToggles reads
     * them at indexes 0 and 1.
     */
    public a_2<c.d.a.i.a.b.g> soundButtons;
    public a_2<c.d.a.i.a.b.g> musicButtons;
    /**
     * Counts maybeShowAd calls since the last interstitial request and is reset to 0 when one is
     * requested.
     */
    public int adCounter;

    /**
     * The toggle lists are created here, so bindAudioToggles and the clear() calls in
     * showPauseMenu always find a list.
     */
    public PlayScreen() {
        this.soundButtons = new a_2<c.d.a.i.a.b.g>();
        this.musicButtons = new a_2<c.d.a.i.a.b.g>();
        this.adCounter = 0;
    }

    @Override
    public void load() {
        // The atlases are fetched before buildHud because it reads bgAtlas and playAtlas.
        // Animal.atlas is a static field, so setting it here affects every Animal.
        this.playAtlas = GameMain.getInstance().getAtlas("play.atlas");
        this.commonAtlas = GameMain.getInstance().getAtlas("common.atlas");
        this.bgAtlas = GameMain.getInstance().getAtlas("bg.atlas");
        Animal.atlas = GameMain.getInstance().getAtlas("animals.atlas");
        this.buildHud();

        // The controller is set up only after the HUD exists, and saved progress is loaded before
        // the resume board is looked up.
        GameController.instance.setup(this);
        BoardModel.loadProgress();
        final BoardModel board = BoardModel.loadResume();
        // A saved board leads to the continue dialog, whose buttons decide how to go on. With no
        // saved board, startLevel receives null and begins a fresh game at level 0.
        if (board != null) {
            this.showContinueDialog();
        } else {
            this.startLevel(board);
        }

        // Both tags carry the slot number, e.g. slot 2 gives "PlayScreen_2". The item reward
        // callbacks set the same screen name again after an ad.
        GameMain.platform.setChannel("PlayScreen_" + BoardModel.saveSlot);
        GameMain.platform.setCurrentScreen("PlayScreen_" + BoardModel.saveSlot);
    }

    /**
     * Builds the fixed HUD once per load: background, pause button, score and level labels and the
     * combo display, all children of uiStage. The time bar and item tiles are added later by
     * startLevel's callback.
     */
    public final void buildHud() {
        this.uiStage = new FreezableGroup();
        SceneRenderer.addToGroup(Layer.ui, this.uiStage);

        // Same background region as the pause menu's backdrop, chosen by the remote config value.
        final c.d.a.i.a.b_2 bg = UiFactory.image(this.bgAtlas, RemoteConfig.background);
        bg.f(1.2f);
        this.uiStage.b(bg);
        bg.c(1);
        // The background is anchored at half the renderer width and height.
        bg.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f, 1);

        this.pauseButton = UiFactory.button(this.playAtlas, "btn_pause");
        this.pauseButton.f(2.0f);
        this.uiStage.b(this.pauseButton);
        // The pause button is placed from the right edge: x is the renderer width minus the
        // button's K() minus an 8 px margin, and y is 10.
        this.pauseButton.c(SceneRenderer.getWidth() - this.pauseButton.K() - 8.0f, 10.0f);
        this.pauseButton.b(new PauseClick(this));
        // This call with false is matched by pauseButton.c(true) at the end of the intro in
        // playReadyGo, so the button keeps this setting for the whole countdown.
        this.pauseButton.c(false);

        (this.scoreLabel = FontHelper.label("", c.d.a.e.b_2.a, 0.7f)).e(8);
        this.uiStage.b(this.scoreLabel);
        this.scoreLabel.c(25.0f, 25.0f);
        (this.levelLabel = FontHelper.label("", c.d.a.e.b_2.a, 0.7f)).e(16);
        this.uiStage.b(this.levelLabel);
        this.levelLabel.a(350.0f, 25.0f, 16);
        // For a 1280-wide renderer the combo display is anchored at x 940, which is 300 px right
        // of centre.
        final float comboX = SceneRenderer.getWidth() / 2.0f + 300.0f;
        this.comboDisplay = new ComboDisplay();
        this.uiStage.b(this.comboDisplay);
        this.comboDisplay.a(comboX, 7.0f, 1);
    }

    /**
     * Offered when a saved board was found. The panel has resume, new game and exit buttons, and
     * each listener gets the panel w. Unlike the extra-time and item dialogs, it neither freezes
     * uiStage nor pauses the controller.
     */
    public final void showContinueDialog() {
        if (this.noticeGroup != null) {
            this.noticeGroup.Q();
        }
        this.noticeGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.noticeGroup);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.5f);
        this.noticeGroup.b(overlay);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_notice"));
        this.noticeGroup.b(w);
        final j messageLabel = FontHelper.label(GameMain.localeText.get("continue"), c.d.a.e.b_2.a, 0.8f);
        messageLabel.e(2);
        // The message names the current mode's rank, so BoardModel.saveSlot must be a valid index
        // into GameConfig.rankLabels.
        messageLabel.a((CharSequence) GameMain.localeText.get("Ncontinue", GameConfig.rankLabels[BoardModel.saveSlot]));
        messageLabel.i(w.K() * 0.9f);
        messageLabel.d(true);
        messageLabel.a(0.0f, -70.0f, 1);
        w.b(messageLabel);
        // The accept button sits at x 130 and the decline button at x -130, the same layout the
        // other notice panels use; the exit button sits at (300, -210).
        final c.d.a.i.a.b_2 continueButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("resume"));
        w.b(continueButton);
        continueButton.a(130.0f, 70.0f, 1);
        continueButton.b(new ContinueClick(this, w));
        final c.d.a.i.a.b_2 newButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("newgame"));
        w.b(newButton);
        newButton.a(-130.0f, 70.0f, 1);
        newButton.b(new NewGameClick(this, w));
        final c.d.a.i.a.b_2 exitButton = UiFactory.button(this.commonAtlas, "btn_exit");
        w.b(exitButton);
        exitButton.a(300.0f, -210.0f, 1);
        exitButton.b(new HomeClick(this, w));
    }

    /**
     * Hides the banner, resets the controller and works out the level index to show, then plays
     * the intro. The board is started or resumed only inside the intro's final callback.
     */
    public final void startLevel(final BoardModel board) {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(false);
        }
        GameController.instance.reset();
        // Level index rule, assuming 30 levels in the slot: a completed board at index 29 wraps to
        // 0, a completed board at 12 gives 13, and an unfinished board at 12 stays 12. The
        // callback below applies the same rule, and the two must stay in agreement.
        int level = 0;
        if (board != null) {
            if (board.isCompleted()) {
                level = ((board.getLevel() + 1 < Level.levelCount(BoardModel.saveSlot)) ? (board.getLevel() + 1) : 0);
            } else {
                level = board.getLevel();
            }
        }
        // Level 0 skips this early label update, because the callback always sets the label from
        // the board once play begins.
        if (level > 0) {
            this.updateLevelLabel(level + 1);
        }
        // playReadyGo receives the 1-based level, so index 13 is shown as 14.
        this.playReadyGo(this.uiStage, level + 1, CallbackAction.create((delta, actor) -> {
            // A null board means a fresh game, so the slot's hint, swap and rocket counts are
            // reset to the configured start values before level 0 begins. Wrapping from the last
            // level back to 0 below does not reset them.
            if (board == null) {
                BoardModel.setHint(GameConfig.getInitHint(), BoardModel.saveSlot);
                BoardModel.setSwap(GameConfig.getInitSwap(), BoardModel.saveSlot);
                BoardModel.setRocket(GameConfig.getInitRocket(), BoardModel.saveSlot);
                GameController.instance.startNewGame(0, BoardModel.saveSlot);
            }
            else if (board.isCompleted()) {
                if (board.getLevel() + 1 >= Level.levelCount(BoardModel.saveSlot)) {
                    GameController.instance.startNewGame(0, BoardModel.saveSlot);
                }
                else {
                    GameController.instance.startNewGame(board.getLevel() + 1, BoardModel.saveSlot);
                }
            }
            else {
                // An unfinished saved board continues through the controller instead of starting a
                // level.
                GameController.instance.resumeLevel();
            }
            // The time bar and item buttons are built only after the controller has started or
            // resumed, because the time bar reads BoardModel.getInstance().
            PlayScreen.this.buildTimeBar();
            PlayScreen.this.buildItemButtons();
            // The label is taken from the board instance after starting, so it matches whatever
            // level the controller actually began.
            PlayScreen.this.updateLevelLabel(BoardModel.getInstance().getLevel() + 1);
            // The board is saved right after it is started or resumed, so a later resume finds
            // this level.
            BoardModel.saveGame();
            return true;
        }));
    }

    /**
     * Rebuilds the time bar for the current board. Any earlier bar gets Q(), and the new one uses
     * the board's time limit and is wired to onTimeOut and onTimeWarning.
     */
    public final void buildTimeBar() {
        if (this.timeBar != null) {
            this.timeBar.Q();
        }
        final c.d.a.i.a.b.g barFrame = UiFactory.image(this.playAtlas, "barframe");
        final c.d.a.i.a.b.g progress = UiFactory.image(this.playAtlas, "bar");
        this.timeBar = new TimeBar(barFrame, progress, null, BoardModel.getInstance().getTimeLimit(), this::onTimeOut, this::onTimeWarning);
        // x = width/2 - progress K()/2 + 20. For a 1280 renderer and a 600 px bar that is 640 -
        // 300 + 20 = 360.
        this.timeBar.c(SceneRenderer.getWidth() / 2.0f - progress.K() / 2.0f + 20.0f, 10.0f);
        this.uiStage.b(this.timeBar);
    }

    /**
     * TimeBar calls this through the method reference passed in buildTimeBar. It opens the
     * extra-time offer, which freezes the HUD and pauses the controller.
     */
    public final void onTimeWarning() {
        this.showExtraTimeDialog();
    }

    public int getComboBonus() {
        return this.comboDisplay.getComboBonus();
    }

    /**
     * The label counts from startScore to startScore + gain over 0.5 s; for example, 1200 and 300
     * run from 1200 to 1500. Every call also shows the combo display.
     */
    public void animateProgress(final int startScore, final int gain) {
        this.scoreLabel.a(this.scoreAction(this.scoreLabel, startScore, startScore + gain, 0.5f, true));
        this.increaseCombo();
    }

    public void updateScoreLabel() {
        // The text is the localized "score" prefix directly followed by the slot's current score,
        // with no separator added.
        this.scoreLabel.a((CharSequence)(GameMain.localeText.get("score") + BoardModel.getCurrentScore(BoardModel.saveSlot)));
    }

    public void updateBestScore() {
        final long score = BoardModel.getCurrentScore(BoardModel.saveSlot);
        // The comparison is strict, so a score equal to the stored best leaves it untouched.
        if (score > BoardModel.getHighScore(BoardModel.saveSlot)) {
            BoardModel.setHighScore(score, BoardModel.saveSlot);
        }
    }

    public void updateLevelLabel(final int level) {
        // For example, level 3 with 30 levels in the slot shows the "lv" text followed by "3/30".
        this.levelLabel.a((CharSequence)(GameMain.localeText.get("lv") + level + "/" + Level.levelCount(BoardModel.saveSlot)));
    }

    public void increaseCombo() {
        this.comboDisplay.showCombo();
    }

    /**
     * Rebuilds the hint, swap and rocket tiles inside itemGroup, each starting from the slot's
     * stored count. A tap uses the item when the tile's count is above 0, opens the item ad dialog
     * when it is exactly 0, and does nothing for a negative count.
     */
    public final void buildItemButtons() {
        if (this.itemGroup == null) {
            this.itemGroup = new e_2();
        }
        // itemGroup is reused, so v() runs on it before the new tiles go in, and it is added to
        // uiStage again.
        this.itemGroup.v();
        this.uiStage.b(this.itemGroup);
        final CountedTile hintButton = new CountedTile(this.playAtlas, "btn_hint", BoardModel.getHint(BoardModel.saveSlot));
        hintButton.c(4.0f, 66.0f);
        this.itemGroup.b(hintButton);
        final CountedTile swapButton = new CountedTile(this.playAtlas, "btn_random", BoardModel.getSwap(BoardModel.saveSlot));
        // The tiles stack at x 4: swap is offset 70 from hint's M(), and rocket is offset 70 from
        // swap's.
        swapButton.c(4.0f, hintButton.M() + 70.0f);
        this.itemGroup.b(swapButton);
        final CountedTile rocketButton = new CountedTile(this.playAtlas, "btn_rocket", BoardModel.getRocket(BoardModel.saveSlot));
        rocketButton.c(4.0f, swapButton.M() + 70.0f);
        this.itemGroup.b(rocketButton);
        hintButton.tapListener = input -> {
            final int itemCount = input.count;
            if (itemCount > 0) {
                GameController.instance.useHint();
                // The count is read back from BoardModel after useHint rather than decremented
                // here, so the stored value stays the only source.
                input.count = BoardModel.getHint(BoardModel.saveSlot);
            }
            else if (itemCount == 0) {
                // showItemAdDialog froze uiStage and paused the controller. This callback undoes
                // both whether or not the reward was earned, and then restores the screen name.
                PlayScreen.this.showItemAdDialog(Layer.EffectType.HINT, rewarded -> {
                    if (rewarded) {
                        ServerRequest.sendRequest("reward", "item_hint");
                        // An earned reward resets GameMain.rewardPrompts to 0, so the automatic
                        // video countdown in the ad dialogs returns only after enough new prompts.
                        GameMain.rewardPrompts = 0;
                        // A hint ad and a swap ad grant the same bundle: both hints and swaps are
                        // added and both tiles are refreshed.
                        final int chint = GameConfig.rewardHints();
                        final int cswap = GameConfig.rewardSwaps();
                        BoardModel.addHint(chint, BoardModel.saveSlot);
                        BoardModel.addSwap(cswap, BoardModel.saveSlot);
                        hintButton.count = BoardModel.getHint(BoardModel.saveSlot);
                        swapButton.count = BoardModel.getSwap(BoardModel.saveSlot);
                    }
                    PlayScreen.this.uiStage.setFrozen(false);
                    GameController.instance.setPaused(false);
                    GameMain.platform.setCurrentScreen("PlayScreen_" + BoardModel.saveSlot);
                });
            }
        };
        swapButton.tapListener = input -> {
            final int itemCount = input.count;
            if (itemCount > 0) {
                GameController.instance.useSwap();
                input.count = BoardModel.getSwap(BoardModel.saveSlot);
            }
            else if (itemCount == 0) {
                PlayScreen.this.showItemAdDialog(Layer.EffectType.SWAP, rewarded -> {
                    if (rewarded) {
                        ServerRequest.sendRequest("reward", "item_swap");
                        GameMain.rewardPrompts = 0;
                        final int chint = GameConfig.rewardHints();
                        final int cswap = GameConfig.rewardSwaps();
                        BoardModel.addHint(chint, BoardModel.saveSlot);
                        BoardModel.addSwap(cswap, BoardModel.saveSlot);
                        hintButton.count = BoardModel.getHint(BoardModel.saveSlot);
                        swapButton.count = BoardModel.getSwap(BoardModel.saveSlot);
                    }
                    PlayScreen.this.uiStage.setFrozen(false);
                    GameController.instance.setPaused(false);
                    GameMain.platform.setCurrentScreen("PlayScreen_" + BoardModel.saveSlot);
                });
            }
        };
        rocketButton.tapListener = input -> {
            final int itemCount = input.count;
            if (itemCount > 0) {
                // The tile is set to the disabled state and then handed to useRocket. Unlike hint
                // and swap, its count is not read back here.
                input.a(c.d.a.i.a.j.disabled);
                GameController.instance.useRocket(input);
            }
            else if (itemCount == 0) {
                PlayScreen.this.showItemAdDialog(Layer.EffectType.ROCKET, rewarded -> {
                    if (rewarded) {
                        ServerRequest.sendRequest("reward", "item_rocket");
                        GameMain.rewardPrompts = 0;
                        BoardModel.addRocket(GameConfig.rewardRockets(), BoardModel.saveSlot);
                        // The rocket ad grants only rockets, so only this tile is refreshed.
                        rocketButton.count = BoardModel.getRocket(BoardModel.saveSlot);
                    }
                    PlayScreen.this.uiStage.setFrozen(false);
                    GameController.instance.setPaused(false);
                    GameMain.platform.setCurrentScreen("PlayScreen_" + BoardModel.saveSlot);
                });
            }
        };
    }

    /**
     * Builds the win panel in a new contentGroup inside group: the victory effect, a greeting with
     * the level and rank, and labels for time left, best combo and score. The last action counts
     * the time left into the score.
     */
    public final void showVictory(final e_2 group) {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(true);
        }
        // Requires buildTimeBar to have run, since its fire effect is stopped here.
        this.timeBar.fireEffect.stop();
        (this.contentGroup = new e_2()).b(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        this.contentGroup.f(0.9f);
        group.b(this.contentGroup);
        this.victoryAnim = EffectLoader.load("ui_victory.p").spawn(this.contentGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 350.0f);
        // The "victory" and "victory1" emitters get a language-specific image when the atlas has a
        // region for the platform's language code. Without such a region they keep the image they
        // were loaded with.
        final n.a_2 victory = this.playAtlas.b("victory_" + GameMain.platform.getLanguageCode());
        if (victory != null) {
            final c.d.a.e.a.k witem = new c.d.a.e.a.k(victory);
            this.victoryAnim.getEffect().a("victory").b(a_2.a(witem));
            this.victoryAnim.getEffect().a("victory1").b(a_2.a(witem));
        }
        this.victoryAnim.getEffect().b(3.0f);
        this.victoryAnim.setLifetime(2.5f);
        final j greetLabel = FontHelper.label(GameMain.localeText.get("levelpassgreet", BoardModel.getInstance().getLevel() + 1, GameConfig.rankLabels[BoardModel.saveSlot]), c.d.a.e.b_2.o, 0.6f);
        this.contentGroup.b(greetLabel);
        greetLabel.e(1);
        greetLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 90.0f, 1);
        final c.d.a.i.a.b_2 overlay2 = UiFactory.image(this.playAtlas, "bar_overlay");
        this.contentGroup.b(overlay2);
        overlay2.c(1);
        overlay2.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 40.0f, 1);
        overlay2.g(2.0f);
        overlay2.h(2.0f);
        final c.d.a.i.a.b_2 timeremain = FontHelper.label(GameMain.localeText.get("timeremain"), c.d.a.e.b_2.a, 1.0f);
        this.contentGroup.b(timeremain);
        timeremain.a(SceneRenderer.getWidth() / 2.0f + 80.0f, SceneRenderer.getHeight() / 2.0f - 20.0f, 16);
        final j timevalue = FontHelper.label("0000", c.d.a.e.b_2.t, 1.0f);
        this.contentGroup.b(timevalue);
        timevalue.a(SceneRenderer.getWidth() / 2.0f + 100.0f, SceneRenderer.getHeight() / 2.0f - 20.0f, 8);
        final c.d.a.i.a.b_2 combostep = FontHelper.label(GameMain.localeText.get("maxcombo"), c.d.a.e.b_2.a, 1.0f);
        this.contentGroup.b(combostep);
        combostep.a(SceneRenderer.getWidth() / 2.0f + 80.0f, SceneRenderer.getHeight() / 2.0f + 40.0f, 16);
        final c.d.a.i.a.b_2 bestComboLabel = FontHelper.label(BoardModel.getInstance().getBestCombo() + "", c.d.a.e.b_2.t, 1.0f);
        this.contentGroup.b(bestComboLabel);
        bestComboLabel.a(SceneRenderer.getWidth() / 2.0f + 100.0f, SceneRenderer.getHeight() / 2.0f + 40.0f, 8);
        final c.d.a.i.a.b_2 score = FontHelper.label(GameMain.localeText.get("score"), c.d.a.e.b_2.a, 1.0f);
        this.contentGroup.b(score);
        score.a(SceneRenderer.getWidth() / 2.0f + 80.0f, SceneRenderer.getHeight() / 2.0f + 100.0f, 16);
        final j scorevalue = FontHelper.label("0000", c.d.a.e.b_2.t, 1.0f);
        this.contentGroup.b(scorevalue);
        scorevalue.a(SceneRenderer.getWidth() / 2.0f + 100.0f, SceneRenderer.getHeight() / 2.0f + 100.0f, 8);
        // the remaining time is converted into bonus score while the counters run
        final int timescore = (int)BoardModel.getInstance().getTimeLeft() * GameConfig.timeBonus;
        // timeBonusAction gets both labels, the whole seconds left, the start and end scores, and
        // a 1 s duration.
        final CallbackAction scoreaction = this.timeBonusAction(timevalue, scorevalue, (int)BoardModel.getInstance().getTimeLeft(), BoardModel.getCurrentScore(BoardModel.saveSlot) - timescore, BoardModel.getCurrentScore(BoardModel.saveSlot), 1.0f);
        timevalue.a(scoreaction);
    }

    /**
     * Shown when a rank is finished. It places a 0.9-alpha black overlay on the top layer, builds
     * the rank panel through showRankComplete, and adds buttons to the contentGroup that call
     * created.
     */
    public void showRankCompleteDialog() {
        if (this.overlayGroup != null) {
            this.overlayGroup.Q();
        }
        this.overlayGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.overlayGroup);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.9f);
        this.overlayGroup.b(overlay);
        // showRankComplete must run before the buttons are added, because it creates the
        // contentGroup they go into.
        this.showRankComplete(this.overlayGroup);
        final c_2 continueButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("next"));
        this.contentGroup.b(continueButton);
        continueButton.b(new NextStageClick(this, continueButton));
        // When the leaderboard button is shown, the next button moves 150 left of centre and the
        // leaderboard button sits 150 right; otherwise the next button is centred.
        int buttonDistance = 0;
        if (GameConfig.isShowLeaderboard()) {
            buttonDistance = 150;
            final c_2 boardButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("leaderboard"));
            this.contentGroup.b(boardButton);
            boardButton.a(SceneRenderer.getWidth() / 2.0f + 150.0f, SceneRenderer.getHeight() / 2.0f + 260.0f, 1);
            boardButton.b(new LeaderboardClick(this, boardButton));
        }
        continueButton.a(SceneRenderer.getWidth() / 2.0f - buttonDistance, SceneRenderer.getHeight() / 2.0f + 260.0f, 1);
    }

    /**
     * Records the best score and submits it before building the win dialog, so both happen before
     * any button in it can be pressed.
     */
    public void showWinDialog() {
        this.updateBestScore();
        this.submitScore();
        if (this.overlayGroup != null) {
            this.overlayGroup.Q();
        }
        SoundManager.playSound("win.ogg");
        this.overlayGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.overlayGroup);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.5f);
        this.overlayGroup.b(overlay);
        // showVictory creates the contentGroup the next button is added to, and the button's
        // listener gets the button itself.
        this.showVictory(this.overlayGroup);
        final c_2 continueButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("next"));
        this.contentGroup.b(continueButton);
        continueButton.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 220.0f, 1);
        continueButton.b(new LevelCompleteClick(this, continueButton));
    }

    /**
     * Stops the time bar's fire effect, plays the lose sound, and shows the fail panel with exit
     * and replay buttons placed 250 either side of centre. onTimeOut also stops the effect before
     * calling this.
     */
    public void showLoseDialog() {
        this.timeBar.fireEffect.stop();
        if (this.overlayGroup != null) {
            this.overlayGroup.Q();
        }
        SoundManager.playSound("lose.ogg");
        this.overlayGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.overlayGroup);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.8f);
        this.overlayGroup.b(overlay);
        this.showLevelFail(this.overlayGroup);
        final c.d.a.i.a.b_2 exitButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("exit"));
        this.contentGroup.b(exitButton);
        exitButton.a(SceneRenderer.getWidth() / 2.0f - 250.0f, SceneRenderer.getHeight() / 2.0f + 200.0f, 1);
        exitButton.b(new BackClick(this));
        final c.d.a.i.a.b_2 replayButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("replay"));
        this.contentGroup.b(replayButton);
        replayButton.a(SceneRenderer.getWidth() / 2.0f + 250.0f, SceneRenderer.getHeight() / 2.0f + 200.0f, 1);
        replayButton.b(new ResetLevelClick(this));
    }

    /**
     * Saves the game, then builds the pause panel over a background stretched to the screen size,
     * with resume and exit buttons and the sound and music toggles. The HUD is frozen and the
     * controller paused while the menu is open.
     */
    public final void showPauseMenu() {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(true);
        }
        GameMain.platform.onGamePaused();
        if (this.pauseGroup != null) {
            this.pauseGroup.Q();
        }
        // The board is saved before the menu is built, so the stored state matches the moment of
        // pausing.
        BoardModel.saveGame();
        this.pauseGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.pauseGroup);
        final c.d.a.i.a.b_2 bg = UiFactory.image(this.bgAtlas, RemoteConfig.background);
        bg.e(SceneRenderer.getScreenWidth(), SceneRenderer.getScreenHeight());
        this.pauseGroup.b(bg);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_pausing"));
        this.pauseGroup.b(w);
        final j continueLabel = FontHelper.label(GameMain.localeText.get("continue"), c.d.a.e.b_2.a, 0.9f);
        continueLabel.e(1);
        continueLabel.a(0.0f, -100.0f, 1);
        final c.d.a.i.a.b_2 resumeButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("resume"));
        UiFactory.button(this.commonAtlas, "btn_resume");
        w.b(resumeButton);
        resumeButton.a(130.0f, 50.0f, 1);
        resumeButton.b(new ResumeClick(this, w));
        final c.d.a.i.a.b_2 exitButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("exit"));
        w.b(exitButton);
        exitButton.a(-130.0f, 50.0f, 1);
        exitButton.b(new CloseDialogListener(this, w));
        this.uiStage.setFrozen(true);
        GameController.instance.setPaused(true);
        // The lists are cleared first, so indexes 0 and 1 always refer to the images created in
        // this call, not to those of an earlier pause menu.
        this.musicButtons.clear();
        this.soundButtons.clear();
        // each toggle is a pair of images: index 0 shows "off", index 1 shows "on"
        for (int i = 1; i < 3; ++i) {
            // The loop runs for i = 1 and 2, loading "sound1", "sound2", "Music1" and "Music2";
            // each music image is placed from its sound image's M().
            final c.d.a.i.a.b.g sound = UiFactory.image(this.playAtlas, "sound" + i);
            sound.f(0.7f);
            sound.c(1);
            sound.c(-sound.K(), -sound.A());
            w.b(sound);
            this.soundButtons.add(sound);
            final c.d.a.i.a.b.g music = UiFactory.image(this.playAtlas, "Music" + i);
            music.f(0.7f);
            music.c(1);
            music.c(0.0f, sound.M());
            w.b(music);
            this.musicButtons.add(music);
        }
        this.bindAudioToggles();
    }

    /**
     * Sets each toggle pair's starting state from SoundManager and gives every image its own
     * listener that holds that image. A block is skipped when its list's b field is 0; otherwise
     * indexes 0 and 1 must both exist.
     */
    public final void bindAudioToggles() {
        if (this.soundButtons.b != 0) {
            // When sound is off, index 1 gets c(false) and index 0 gets c(true); when it is on,
            // the reverse. Music follows the same rule with isMusicOn.
            if (!SoundManager.isSoundOn()) {
                this.soundButtons.get(1).c(false);
                this.soundButtons.get(0).c(true);
            }
            else {
                this.soundButtons.get(0).c(false);
                this.soundButtons.get(1).c(true);
            }
            for (final c.d.a.i.a.b.g button : this.soundButtons) {
                button.b(new SoundSwitchListener(this, button));
            }
        }
        if (this.musicButtons.b != 0) {
            if (!SoundManager.isMusicOn()) {
                this.musicButtons.get(1).c(false);
                this.musicButtons.get(0).c(true);
            }
            else {
                this.musicButtons.get(0).c(false);
                this.musicButtons.get(1).c(true);
            }
            for (final c.d.a.i.a.b.g button : this.musicButtons) {
                button.b(new MusicSwitchListener(this, button));
            }
        }
    }

    /**
     * Works like showRankCompleteDialog but is built on showRankUnlock and always has both
     * buttons: next at 150 left of centre and leaderboard at 150 right, each with a rating
     * listener.
     */
    public void showRankUnlockDialog() {
        if (this.overlayGroup != null) {
            this.overlayGroup.Q();
        }
        this.overlayGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.overlayGroup);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.9f);
        this.overlayGroup.b(overlay);
        this.showRankUnlock(this.overlayGroup);
        final c_2 continueButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("next"));
        this.contentGroup.b(continueButton);
        continueButton.a(SceneRenderer.getWidth() / 2.0f - 150.0f, SceneRenderer.getHeight() / 2.0f + 260.0f, 1);
        continueButton.b(new RatingClick(this, continueButton));
        final c_2 boardButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("leaderboard"));
        this.contentGroup.b(boardButton);
        boardButton.a(SceneRenderer.getWidth() / 2.0f + 150.0f, SceneRenderer.getHeight() / 2.0f + 260.0f, 1);
        boardButton.b(new RatingLeaderboardClick(this, boardButton));
    }

    /**
     * Offers extra time in return for watching a video. It replaces any notice dialog, freezes the
     * HUD and pauses the controller before building the panel.
     */
    public final void showExtraTimeDialog() {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(true);
        }
        if (this.noticeGroup != null) {
            this.noticeGroup.Q();
        }
        this.noticeGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.noticeGroup);
        this.uiStage.setFrozen(true);
        GameController.instance.setPaused(true);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.95f);
        this.noticeGroup.b(overlay);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_notice"));
        this.noticeGroup.b(w);
        // The multiplier comes from a remote string with default "1f"; parseFloat accepts it
        // because Java float strings may end in f.
        final float multiply = Float.parseFloat(GameMain.platform.getRemoteString("extraTimeMultiply", "1f"));
        // Extra time is the time limit times the multiplier, truncated to int and capped at 100. A
        // 60 limit with 1.5 gives 90, and a 120 limit with 1 gives 100.
        int timeExtra = (int)(BoardModel.getInstance().getTimeLimit() * multiply);
        if (timeExtra > 100) {
            timeExtra = 100;
        }
        final j titleVideo = FontHelper.label(GameMain.localeText.get("timerads", timeExtra), c.d.a.e.b_2.a, 0.8f);
        titleVideo.e(1);
        w.b(titleVideo);
        titleVideo.a(0.0f, -100.0f, 1);
        final c.d.a.i.a.b_2 adsButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("watchnow"));
        adsButton.a(130.0f, 70.0f, 1);
        adsButton.b(new ExtraTimeVideoClick(this, w, timeExtra));
        final c_2 noButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("no"));
        noButton.a(-130.0f, 70.0f, 1);
        noButton.b(new VideoDeclineClick(this, w));
        final j timeText2 = FontHelper.label(GameMain.localeText.get("watchnow"), c.d.a.e.b_2.a, 1.0f);
        timeText2.e(1);
        timeText2.a(0.0f, 80.0f, 1);
        final c_2 cancelClose = UiFactory.button(this.commonAtlas, "btn_exit");
        cancelClose.a(300.0f, -210.0f, 1);
        cancelClose.b(new VideoDeclineOverlayClick(this, w));
        // Every ad prompt increments this shared counter. Once it exceeds getFullscreenReward()
        // while the platform is ready, the panel shows a 5 s countdown label and the exit button
        // instead of the watch and no buttons. With a threshold of 2, the third prompt since the
        // last reward is the first to do so.
        ++GameMain.rewardPrompts;
        // after enough prompts the video starts by itself after a countdown
        if (GameMain.platform.isReady() && GameMain.rewardPrompts > GameConfig.getFullscreenReward()) {
            timeText2.a(new VideoCountdownIntRewardAction(this, 5.0f, timeText2, timeExtra));
            w.b(timeText2);
            w.b(cancelClose);
        }
        else {
            w.b(noButton);
            w.b(adsButton);
        }
    }

    /**
     * Sends a score only for registered players and only when it is positive, so 0 is never
     * submitted.
     */
    public void submitScore() {
        if (PlayerInfo.registered) {
            final long score = BoardModel.getCurrentScore(BoardModel.saveSlot);
            if (score > 0L) {
                PlayerInfo.submitScore(BoardModel.saveSlot, score, null, null);
            }
        }
    }

    public void maybeShowAd() {
        // For example, with an interval of 3 the fourth call asks the platform for an interstitial;
        // the platform shows one only if it is ready and due.
        this.adCounter++;
        if (this.adCounter > GameConfig.getShowInterstitialReward()) {
            this.adCounter = 0;
            GameMain.platform.showInterstitialIfDue();
        }
    }

    /**
     * Runs when the time bar runs out. The order is: stop the fire effect, save, log the failure
     * when a board instance exists, update and submit the best score, then show the lose dialog.
     */
    public final void onTimeOut() {
        this.timeBar.fireEffect.stop();
        BoardModel.saveGame();
        // The failure event is logged only when BoardModel has an instance, so the level number
        // can be read.
        if (BoardModel.getInstance() != null) {
            GameMain.platform.logLevelEvent("LevelFailed", BoardModel.saveSlot, BoardModel.getInstance().getLevel());
        }
        this.updateBestScore();
        this.submitScore();
        this.showLoseDialog();
        c.d.a.f_2.a.log("time out", "");
    }

    /**
     * Builds the rank-unlock panel in a new contentGroup: a burst effect, a rank logo animated
     * into place, the rank-finished and next-rank labels, and, after 0.3 s, a looping effect
     * stored in effectAnim.
     */
    public final void showRankUnlock(final e_2 group) {
        (this.contentGroup = new e_2()).b(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        group.b(this.contentGroup);
        final EffectActor panel = EffectLoader.load("baozou1p1.p").spawn(this.contentGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        panel.getEffect().b(1.7f);
        panel.setAutoRemove(true);
        final c.d.a.i.a.b_2 rank = UiFactory.image(this.commonAtlas, "ranklogo");
        this.contentGroup.b(rank);
        rank.c(1);
        rank.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f, 1);
        rank.f(3.0f);
        rank.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.3f, t.M));
        rank.d(100000);
        final c.d.a.i.a.b_2 overlay1 = UiFactory.image(this.playAtlas, "bar_overlay");
        this.contentGroup.b(overlay1);
        overlay1.c(1);
        overlay1.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 60.0f, 1);
        overlay1.g(2.0f);
        overlay1.h(1.5f);
        final j rankLabel = FontHelper.label(GameMain.localeText.get("rankfinish", GameConfig.rankLabels[BoardModel.saveSlot]), c.d.a.e.b_2.o, 1.0f);
        this.contentGroup.b(rankLabel);
        rankLabel.e(1);
        rankLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 50.0f, 1);
        // This requires a rank after the current one. rankLabels, and the description lookup below,
        // must have an entry at BoardModel.saveSlot + 1.
        final j unlockLabel = FontHelper.label(GameMain.localeText.get("rankunlock", GameConfig.rankLabels[BoardModel.saveSlot + 1]), GameConfig.rankTypes[BoardModel.saveSlot], 0.8f);
        this.contentGroup.b(unlockLabel);
        unlockLabel.e(1);
        unlockLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 110.0f, 1);
        final j hintLabel = FontHelper.label(GameConfig.getLevelHint(BoardModel.saveSlot + 1), c.d.a.e.b_2.a, 0.6f);
        this.contentGroup.b(hintLabel);
        hintLabel.e(1);
        hintLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 160.0f, 1);
        // The looping effect starts from a 0.3 s delayed action on group, so effectAnim is set
        // only once that delay has passed. A playRankExit call made sooner finds the older or null
        // value.
        group.a(c.d.a.i.a.a.a_2.a(0.3f, CallbackAction.create((delta, actor) -> {
            PlayScreen.this.effectAnim = EffectLoader.load("baozou1p2.p").spawn(PlayScreen.this.contentGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
            PlayScreen.this.effectAnim.getEffect().b(1.7f);
            PlayScreen.this.effectAnim.setLooping(true);
            PlayScreen.this.effectAnim.setAutoRemove(true);
            return true;
        })));
    }

    /**
     * Builds the fail panel in a new contentGroup with the fail image, a "levelfail" message
     * carrying the 1-based level, and a score label.
     */
    public final void showLevelFail(final e_2 group) {
        (this.contentGroup = new e_2()).b(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        group.b(this.contentGroup);
        final c.d.a.i.a.b_2 panel = UiFactory.image(this.playAtlas, "levelfail");
        this.contentGroup.b(panel);
        panel.c(1);
        panel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f, 1);
        panel.f(3.0f);
        panel.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.3f, t.M));
        panel.d(100000);
        final j failLabel = FontHelper.label(GameMain.localeText.get("levelfail", BoardModel.getInstance().getLevel() + 1), c.d.a.e.b_2.c_4, 0.6f);
        this.contentGroup.b(failLabel);
        failLabel.e(1);
        failLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 10.0f, 1);
        final c.d.a.i.a.b_2 overlay1 = UiFactory.image(this.playAtlas, "bar_overlay");
        this.contentGroup.b(overlay1);
        overlay1.c(1);
        overlay1.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 80.0f, 1);
        overlay1.g(2.0f);
        final j msg = FontHelper.label("SCORE: 0000", c.d.a.e.b_2.a, 1.0f);
        this.contentGroup.b(msg);
        msg.e(1);
        msg.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 75.0f, 1);
        // The label starts as "SCORE: 0000" and is then counted from 0 to the slot's current score
        // over 0.5 s.
        msg.a(this.scoreAction(msg, 0L, BoardModel.getCurrentScore(BoardModel.saveSlot), 0.5f, false));
    }

    /**
     * Uses the same layout as showRankUnlock, but plays the unlock sound and shows the slot's
     * total score in place of the next-rank labels; the panel group is also given f(0.8f).
     */
    public final void showRankComplete(final e_2 group) {
        (this.contentGroup = new e_2()).b(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        this.contentGroup.f(0.8f);
        group.b(this.contentGroup);
        final EffectActor panel = EffectLoader.load("baozou1p1.p").spawn(this.contentGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        panel.getEffect().b(1.7f);
        panel.setAutoRemove(true);
        SoundManager.playSound("unlockrank.mp3");
        final c.d.a.i.a.b_2 rank = UiFactory.image(this.commonAtlas, "ranklogo");
        this.contentGroup.b(rank);
        rank.c(1);
        rank.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f, 1);
        rank.f(3.0f);
        rank.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.3f, t.M));
        rank.d(100000);
        final c.d.a.i.a.b_2 overlay1 = UiFactory.image(this.playAtlas, "bar_overlay");
        this.contentGroup.b(overlay1);
        overlay1.c(1);
        overlay1.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 60.0f, 1);
        overlay1.g(2.0f);
        overlay1.h(1.5f);
        final j rankLabel = FontHelper.label(GameMain.localeText.get("rankfinish", GameConfig.rankLabels[BoardModel.saveSlot]), c.d.a.e.b_2.o, 1.0f);
        this.contentGroup.b(rankLabel);
        rankLabel.e(1);
        rankLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 50.0f, 1);
        final j totalScoreLabel = FontHelper.label(GameMain.localeText.get("totalScore", BoardModel.getCurrentScore(BoardModel.saveSlot)), c.d.a.e.b_2.t, 0.8f);
        this.contentGroup.b(totalScoreLabel);
        totalScoreLabel.e(1);
        totalScoreLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f + 110.0f, 1);
        group.a(c.d.a.i.a.a.a_2.a(0.3f, CallbackAction.create((delta, actor) -> {
            PlayScreen.this.effectAnim = EffectLoader.load("baozou1p2.p").spawn(PlayScreen.this.contentGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
            PlayScreen.this.effectAnim.getEffect().b(1.7f);
            PlayScreen.this.effectAnim.setLooping(true);
            PlayScreen.this.effectAnim.setAutoRemove(true);
            return true;
        })));
    }

    /**
     * Spawns the closing burst in the given group, lets any looping rank effect finish, and
     * animates contentGroup out, running the caller's action at the end.
     */
    public final void playRankExit(final e_2 noticeGroup, final CallbackAction action) {
        if (this.effectAnim != null) {
            this.effectAnim.setLooping(false);
        }
        final EffectActor effect = EffectLoader.load("baozou1p3.p").spawn(noticeGroup, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 150.0f);
        effect.getEffect().b(1.7f);
        effect.setAutoRemove(true);
        // After 0.3 s the content shrinks over 1 s and fades over 0.22 s, then waits 1 s. The
        // caller's action runs only after that, so it must not assume the panel is still visible.
        this.contentGroup.a(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.a(0.3f, c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(0.0f, 0.0f, 1.0f, t.M), c.d.a.i.a.a.a_2.c(0.22f))), c.d.a.i.a.a.a_2.a(1.0f), action));
    }

    /**
     * Hides the banner and stops the victory effect before animating the win panel away.
     */
    public final void hideVictory(final CallbackAction action) {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(false);
        }
        System.out.println("here is next level");
        this.victoryAnim.stop();
        // Same exit sequence as playRankExit, but it starts after 1 s, shrinks over 0.3 s and waits
        // 0.4 s before the action.
        this.contentGroup.a(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.a(1.0f, c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(0.0f, 0.0f, 0.3f, t.M), c.d.a.i.a.a.a_2.c(0.22f))), c.d.a.i.a.a.a_2.a(0.4f), action));
    }

    /**
     * Shows the level line with a "ready" image, then a "go" image, then hides both, re-enables
     * the pause button, spawns a firefly effect, removes the level line and finally runs action.
     * startLevel puts the start of play in that action, so nothing starts before the intro ends.
     */
    public void playReadyGo(final e_2 noticeGroup, final int level, final CallbackAction action) {
        SoundManager.playSound("ready_go.mp3");
        // For example, level 4 of 30 in a slot whose rank label is R gives the "lv" text followed
        // by "4/30 (R)".
        final j levelInfoLabel = FontHelper.label(String.format("%s %s/%s (%s)", GameMain.localeText.get("lv"), level, Level.levelCount(BoardModel.saveSlot), GameConfig.rankLabels[BoardModel.saveSlot]), c.d.a.e.b_2.a, 1.0f);
        noticeGroup.b(levelInfoLabel);
        levelInfoLabel.c(1);
        levelInfoLabel.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f - 160.0f, 1);
        final c.d.a.i.a.b.g ready = UiFactory.image(this.playAtlas, "ready");
        noticeGroup.b(ready);
        ready.c(1);
        ready.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f, 1);
        ready.f(3.0f);
        ready.a(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.3f, t.M), c.d.a.i.a.a.a_2.a(0.15f), CallbackAction.create((delta, actor) -> {
            // The ready image is removed once its pop-in and 0.15 s pause finish, and the go image
            // follows with a 0.2 s pause.
            ready.Q();
            final c.d.a.i.a.b.g go = UiFactory.image(PlayScreen.this.playAtlas, "go");
            noticeGroup.b(go);
            go.c(1);
            go.a(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f, 1);
            go.f(3.0f);
            go.a(c.d.a.i.a.a.a_2.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.3f, t.M), c.d.a.i.a.a.a_2.a(0.2f), CallbackAction.create((innerDelta, innerActor) -> {
                ready.c(false);
                go.c(false);
                PlayScreen.this.pauseButton.c(true);
                final EffectActor effect = EffectLoader.load("fireFly.p").spawn(PlayScreen.this.uiStage, SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f);
                effect.getEffect().m();
                effect.getEffect().a(2.0f, 1.0f);
                return true;
            }), c.d.a.i.a.a.a_2.a(levelInfoLabel), action));
            return true;
        })));
    }

    /**
     * Asks the player to watch a video for the reward that platformListener handles. The layout
     * and the prompt-counter countdown rule match showExtraTimeDialog, with watch, later and exit
     * listeners.
     */
    public void offerReward(final Platform.PlatformListener platformListener) {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(true);
        }
        if (this.noticeGroup != null) {
            this.noticeGroup.Q();
        }
        this.noticeGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.noticeGroup);
        this.uiStage.setFrozen(true);
        GameController.instance.setPaused(true);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.95f);
        this.noticeGroup.b(overlay);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_notice"));
        this.noticeGroup.b(w);
        final j messageLabel = FontHelper.label(GameMain.localeText.get("disqualifyAnimal"), c.d.a.e.b_2.a, 0.8f);
        messageLabel.d(true);
        messageLabel.i(w.K() * 0.9f);
        messageLabel.e(1);
        w.b(messageLabel);
        messageLabel.a(0.0f, -70.0f, 1);
        final j countdownLabel = FontHelper.label(GameMain.localeText.get("watchnow"), c.d.a.e.b_2.a, 1.0f);
        countdownLabel.e(1);
        countdownLabel.a(0.0f, 80.0f, 1);
        final c.d.a.i.a.b_2 watchButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("watchnow"));
        watchButton.a(130.0f, 80.0f, 1);
        watchButton.b(new VideoOptInListener(this, w, platformListener));
        final c_2 laterButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("later"));
        laterButton.a(-130.0f, watchButton.b(1), 1);
        laterButton.b(new VideoOptOutListener(this, w));
        final c_2 cancelClose = UiFactory.button(this.commonAtlas, "btn_exit");
        cancelClose.a(300.0f, -210.0f, 1);
        cancelClose.b(new RewardSkipListener(this, w));
        ++GameMain.rewardPrompts;
        if (GameMain.platform.isReady() && GameMain.rewardPrompts > GameConfig.getFullscreenReward()) {
            countdownLabel.a(new VideoStartingAction(this, 5.0f, countdownLabel, platformListener));
            w.b(countdownLabel);
            w.b(cancelClose);
        }
        else {
            w.b(watchButton);
            w.b(laterButton);
        }
    }

    /**
     * Offers items for a video. HINT and SWAP both display the hint and swap amounts the reward
     * grants, ROCKET displays only the rocket amount, and any other type shows no item images.
     * platformListener is passed on to the watch button and to the countdown action.
     */
    public final void showItemAdDialog(final Layer.EffectType effect, final Platform.PlatformListener platformListener) {
        if (RemoteConfig.showAdsBanner) {
            GameMain.platform.setBannerVisible(true);
        }
        if (this.noticeGroup != null) {
            this.noticeGroup.Q();
        }
        this.noticeGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.noticeGroup);
        this.uiStage.setFrozen(true);
        GameController.instance.setPaused(true);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.95f);
        this.noticeGroup.b(overlay);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_notice"));
        this.noticeGroup.b(w);
        final j messageLabel = FontHelper.label(GameMain.localeText.get("ads_item"), c.d.a.e.b_2.a, 0.8f);
        messageLabel.e(2);
        messageLabel.d(true);
        // The message's width is set to 85% of the panel's K().
        messageLabel.e(w.K() * 0.85f, messageLabel.A());
        w.b(messageLabel);
        messageLabel.a(0.0f, -80.0f, 1);
        if (effect == Layer.EffectType.HINT || effect == Layer.EffectType.SWAP) {
            final int chint = GameConfig.rewardHints();
            final int cswap = GameConfig.rewardSwaps();
            final c.d.a.i.a.b_2 hint = UiFactory.image(this.playAtlas, "btn_hint");
            w.b(hint);
            hint.a(-80.0f, 0.0f, 1);
            final j hintbl = FontHelper.label("x" + chint, c.d.a.e.b_2.t, 0.8f);
            hintbl.e(8);
            w.b(hintbl);
            hintbl.a(hint.L() + 60.0f, hint.b(1), 9);
            final c.d.a.i.a.b_2 random = UiFactory.image(this.playAtlas, "btn_random");
            w.b(random);
            random.a(60.0f, 0.0f, 1);
            final j swapbl = FontHelper.label("x" + cswap, c.d.a.e.b_2.t, 0.8f);
            swapbl.e(8);
            w.b(swapbl);
            swapbl.a(random.L() + 60.0f, random.b(1), 9);
        }
        if (effect == Layer.EffectType.ROCKET) {
            final int crocket = GameConfig.rewardRockets();
            final c.d.a.i.a.b_2 rocket = UiFactory.image(this.playAtlas, "btn_rocket");
            w.b(rocket);
            rocket.a(0.0f, 0.0f, 1);
            final j rocketbl = FontHelper.label("x" + crocket, c.d.a.e.b_2.t, 0.8f);
            rocketbl.e(8);
            w.b(rocketbl);
            rocketbl.a(rocket.L() + 60.0f, rocket.b(1), 9);
        }
        final c.d.a.i.a.b_2 watchButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("watchnow"));
        watchButton.a(130.0f, 90.0f, 1);
        watchButton.b(new VideoAcceptClick(this, w, platformListener));
        final c_2 laterButton = UiFactory.textButton(this.commonAtlas.b("btn_red"), FontHelper.font, GameMain.localeText.get("later"));
        laterButton.a(-130.0f, 90.0f, 1);
        laterButton.b(new VideoDeclineOnceClick(this, w));
        final j countdownLabel = FontHelper.label(GameMain.localeText.get("watchnow"), c.d.a.e.b_2.a, 1.0f);
        countdownLabel.e(1);
        countdownLabel.a(0.0f, 80.0f, 1);
        final c_2 cancelClose = UiFactory.button(this.commonAtlas, "btn_exit");
        cancelClose.a(300.0f, -210.0f, 1);
        cancelClose.b(new VideoDeclineSilentClick(this, w));
        ++GameMain.rewardPrompts;
        // Uses the same prompt threshold as the other ad dialogs, so a reward earned in any of
        // them resets all three.
        if (GameMain.platform.isReady() && GameMain.rewardPrompts > GameConfig.getFullscreenReward()) {
            countdownLabel.a(new VideoCountdownRewardAction(this, 5.0f, countdownLabel, platformListener));
            w.b(countdownLabel);
            w.b(cancelClose);
        }
        else {
            w.b(laterButton);
            w.b(watchButton);
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Wraps a ScoreTickAction. Its constructor takes the end score before the start score, the
     * reverse of this method's parameter order.
     */
    public final CallbackAction scoreAction(final j tlabel, final long startscore, final long endscore, final float duration, final boolean pausegames) {
        return CallbackAction.create(new ScoreTickAction(this, endscore, startscore, duration, tlabel));
    }

    /**
     * CountdownAction receives the end score before the start score, and the score label before
     * the time label, the reverse of this method's parameter order.
     */
    public final CallbackAction timeBonusAction(final j tlabel1, final j tlabel2, final int timevalue, final long startscore, final long endscore, final float duration) {
        return CallbackAction.create(new CountdownAction(this, endscore, startscore, duration, timevalue, tlabel2, tlabel1));
    }

    /**
     * The controller is reset before leaving, so it keeps no state from this screen.
     */
    @Override
    public void changeScreen(final GameScreen screen) {
        GameController.instance.reset();
        super.changeScreen(screen);
    }

    /**
     * Builds a panel group placed at half the renderer width and height, sized to the "panel"
     * image with that image at its centre. It puts msg at (0, -170) as its title and starts an
     * action on the group with t.O. Callers add the group to their own dialog group and place
     * buttons at offsets relative to it.
     */
    public final e_2 createPanel(final c.d.a.i.a.b.g msg) {
        final e_2 w = new e_2();
        w.f(0.0f);
        w.c(1);
        w.c(SceneRenderer.getWidth() / 2.0f, SceneRenderer.getHeight() / 2.0f);
        w.a(c.d.a.i.a.a.a_2.c(1.0f, 1.0f, 0.6f, t.O));
        final c.d.a.i.a.b_2 panel = UiFactory.image(this.commonAtlas, "panel");
        w.b(panel);
        panel.a(0.0f, 0.0f, 1);
        w.e(panel.K(), panel.A());
        w.b(msg);
        msg.a(0.0f, -170.0f, 1);
        return w;
    }

    /**
     * Static forwarders like this one let listener classes reach the screen's methods with the
     * screen passed in.
     */
    public static void callShowPauseMenu(final PlayScreen screen) {
        screen.showPauseMenu();
    }

    public static void callShowMessage(final PlayScreen screen, final String message) {
        screen.showMessage(message);
    }

    /**
     * Shows msg as given in a notice panel with one accept button, whose CloseOverlayClick gets
     * the panel.
     */
    public final void showMessage(final String msg) {
        if (this.noticeGroup != null) {
            this.noticeGroup.Q();
        }
        this.noticeGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, this.noticeGroup);
        // Like the other notice dialogs, this freezes the HUD and pauses play until
        // CloseOverlayClick closes it.
        this.uiStage.setFrozen(true);
        GameController.instance.setPaused(true);
        final ShapeActor overlay = new ShapeActor();
        overlay.setArea(true, 0.0f, 0.0f, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        overlay.a(0.0f, 0.0f, 0.0f, 0.95f);
        this.noticeGroup.b(overlay);
        final e_2 w = this.createPanel(UiFactory.image(this.commonAtlas, "tittle_notice"));
        this.noticeGroup.b(w);
        final j messageLabel = FontHelper.label(msg, c.d.a.e.b_2.a, 0.85f);
        messageLabel.e(1);
        w.b(messageLabel);
        messageLabel.a(0.0f, -80.0f, 1);
        final c.d.a.i.a.b_2 okButton = UiFactory.textButton(this.commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.get("accept"));
        w.b(okButton);
        okButton.a(0.0f, 80.0f, 1);
        okButton.b(new CloseOverlayClick(this, w));
    }

    /**
     * Forwards to startLevel; passing null starts a fresh game with reset item counts.
     */
    public static void callStartLevel(final PlayScreen screen, final BoardModel board) {
        screen.startLevel(board);
    }

    public static void closeVictory(final PlayScreen screen, final CallbackAction action) {
        screen.hideVictory(action);
    }

    public static void callPlayAnimationThen(final PlayScreen screen, final e_2 group, final CallbackAction action) {
        screen.playRankExit(group, action);
    }
}
