/*
 * Builds and runs the leaderboard view. load() reads level data and progress, fetches atlases, and
 * lays out a panel with three tag buttons, a rank label picked by the static selectedRank, and an
 * exit button. It then requests the ranking for selectedTag when PlayerInfo.registered is true, or
 * opens the name dialog otherwise. Server calls go through PlayerInfo with two task objects built
 * on this screen. The builders they can reach (populateRankings, addPlayerRow, showNotice,
 * hideNotice) are public.
 */
package app.menu;

import c.d.a.e.a.n;
import c.d.a.e.b_2;
import c.d.a.g.t;
import c.d.a.g.u;
import c.d.a.i.a.a.a_2;
import c.d.a.i.a.b.E;
import c.d.a.i.a.b.H;
import c.d.a.i.a.b.c_2;
import c.d.a.i.a.b.j;
import c.d.a.i.a.b.p;
import c.d.a.i.a.c.f_2;
import c.d.a.i.a.e_2;
import c.d.a.j.s;
import app.game.engine.graphics.ShapeActor;
import c.l.a.screen.GameScreen;
import c.l.a.screen.Layer;
import c.l.a.screen.SceneRenderer;
import app.game.engine.screen.SoundManager;
import app.game.engine.screen.UiFactory;
import app.game.GameMain;
import app.game.board.GameConfig;
import game.board.BoardModel;
import game.board.FontHelper;
import game.board.PlayerInfo;
import game.data.Level;
import game.data.RemoteConfig;

public class LeaderboardScreen extends GameScreen {

    /**
     * Set in load before createTags and initRankTable run, since both build actors from it;
     * showNameDialog also needs it for the text-field style.
     */
    public n leaderboardAtlas;
    public e_2 boardGroup;

    /**
     * Built once, when the class is first used, so GameMain.localeText must be ready by then. The
     * three entries match the three tag buttons in createTags.
     */
    public final static String [] tagNames = {
            GameMain.localeText.getString("top0"),
            GameMain.localeText.getString("top1"),
            GameMain.localeText.getString("top2")
    };

    /**
     * Static and -1 until assigned, for example by LevelSelectListener before the screen is
     * created; it also goes into every fetchRank and fetchPosition request.
     */
    public static int selectedRank = -1;

    public e_2 playerRow;
    public E rankTable;
    public p rankScroll;
    /**
     * Holds the name dialog; showNameDialog calls Q on a previous one before storing the new
     * group.
     */
    public e_2 popupGroup;
    public e_2 noticeOverlay;
    /**
     * Index 0 to 2 into tagNames and tagButtons; createTags places the button with this index
     * differently, and load requests the ranking for it.
     */
    public int selectedTag = 0;
    public c_2 [] tagButtons = new c_2[3];

    public n commonAtlas;
    public n bgAtlas;

    public final void showNameDialog(){

        // Without this step a second call would overwrite the field, and the earlier group would
        // never reach Q.
        if(popupGroup != null){
            popupGroup.Q();
        }

        popupGroup = new e_2();
        SceneRenderer.addToGroup(Layer.top, popupGroup);
        ShapeActor scrim = new ShapeActor();
        scrim.setArea(true, 0, 0, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        scrim.a(0, 0, 0, 0.95f);
        popupGroup.b(scrim);

        e_2 group = new e_2();
        group.f(0);
        popupGroup.b(group);
        group.c(1);
        group.c(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2);
        group.a(a_2.c(1, 1, 0.6f, t.O));

        c.d.a.i.a.b_2 back = UiFactory.image(commonAtlas, "panel");
        group.b(back);
        back.c(1);
        back.f(1.3f);
        back.a(0, 0, 1);

        c.d.a.i.a.b_2 title = UiFactory.image(commonAtlas, "tittle_notice");
        group.b(title);
        title.a(0, -220, 1);

        j desc = FontHelper.label(GameMain.localeText.getString("ldbnotice0"), b_2.a, 0.8f);
        desc.e(1);
        desc.i(back.K() * 0.9f);
        desc.d(true);
        group.b(desc);
        desc.a(0, -140, 1);

        H.g tiStyle = new H.g();
        tiStyle.a = FontHelper.font;
        tiStyle.b = b_2.a;
        tiStyle.e = new c.d.a.i.a.c.p(leaderboardAtlas.b("textinput"));

        H tiPlayerName = new H(GameMain.localeText.getString("player") + u.a(1000000, 9999999), tiStyle);
        group.b(tiPlayerName);
        tiPlayerName.i(250);
        tiPlayerName.a(100, 30, 1);

        j label = FontHelper.label(GameMain.localeText.getString("playername"), b_2.a, 0.9f);
        label.e(16);
        group.b(label);
        // Positioned from tiPlayerName.L() minus 10, so the field must be placed first and the
        // label follows it.
        label.a(tiPlayerName.L() - 10, 30, 17);

        c.d.a.i.a.b_2 btnOk = UiFactory.textButton(commonAtlas.b("btn_yellow"), FontHelper.font, "OK");
        group.b(btnOk);
        btnOk.a(0, 140, 1);
        btnOk.b(new LoginListener(this, tiPlayerName));

        tiPlayerName.a(new PlayerNamePrompt(this, tiPlayerName));

    }

    /**
     * Must run before populateRankings, which works on both rankTable and rankScroll; load calls
     * it before any ranking request.
     */
    public void initRankTable(){
        rankTable = new E();
        rankScroll = new p(rankTable);
        rankScroll.e(1000, 400);
        rankScroll.a(0, -220, 4);
        boardGroup.b(rankScroll);
    }

    /**
     * Builds three tag buttons, one per tagNames entry, each with a TabSelectListener carrying its
     * index. With selectedTag 1, button 1 sits at x -720 and buttons 0 and 2 at x -670; the y
     * values are -200, -100 and 0 for i = 0, 1, 2.
     */
    public void createTags(){

        for (int i = 0; i < 3; i++) {
            c_2 btnTag = UiFactory.textButton(leaderboardAtlas.b("tag"), FontHelper.font, tagNames[i], 0, -10);
            boardGroup.b(btnTag);
            btnTag.c(i == selectedTag ? -720 : -670, i * 100 - 200);
            tagButtons[i] = btnTag;

            btnTag.b(new TabSelectListener(this, i));

        }

    }

    /**
     * Requests the player's own position for board index and the current selectedRank, passing
     * EmptyTask and PlayerRowTask, both built on this screen, as the two callbacks.
     */
    public void fetchPlayerPosition(int index) {

        PlayerInfo.fetchPosition(index, selectedRank, new EmptyTask(this), new PlayerRowTask(this));

    }

    public void loadRanking(int index){
        // The notice goes up before the request starts, using the branch without an OK button, so
        // something is on screen while the ranking is fetched.
        showNotice(GameMain.localeText.getString("ldbnotice4"), false);
        PlayerInfo.fetchRank(index, selectedRank, new ShowNoticeTask(this), new RankingLoadedTask(this, index));
    }

    /**
     * Sends the stored high score of every board from 0 through BoardModel.getUnlocked()
     * inclusive. If it returns 2, three submissions go out, for 0, 1 and 2, each with its own pair
     * of tasks carrying that index; a negative result sends none.
     */
    public void submitHighScores(){

        for (int i = 0; i <= BoardModel.getUnlocked(); i++) {
            PlayerInfo.submitScore(i, BoardModel.getHighScore(i), new DelayedRefreshTask(this, i), new DelayedRefreshCheckTask(this, i));
        }

    }

    public void showNotice(String text, boolean hasOK){

        // Only the newest notice is kept: any current overlay is passed to Q and cleared first.
        if(noticeOverlay != null){
            noticeOverlay.Q();
            noticeOverlay = null;
        }

        ShapeActor scrim = new ShapeActor();
        scrim.setArea(true, 0, 0, SceneRenderer.getWidth(), SceneRenderer.getHeight());
        scrim.a(0, 0, 0, 0.75f);

        noticeOverlay = new e_2();
        noticeOverlay.b(scrim);

        j notice = FontHelper.label(text, b_2.a, 0.75f);
        notice.e(1);
        noticeOverlay.b(notice);
        notice.a(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2, 1);

        // With hasOK the notice gets an accept button that calls hideNotice; without it, a loading
        // image is placed 150 below the text instead, which is the form loadRanking uses.
        if(hasOK){
            c.d.a.i.a.b_2 okNotice = UiFactory.textButton(commonAtlas.b("btn_yellow"), FontHelper.font, GameMain.localeText.getString("accept"));
            noticeOverlay.b(okNotice);
            okNotice.a(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2 + 100, 1);
            okNotice.b(new f_2() {

                @Override
                public void b(c.d.a.i.a.f_2 event, float x, float y) {
                    hideNotice();
                }

            });

        }else{
            c.d.a.i.a.b_2 loading = UiFactory.image(commonAtlas, "loading");
            loading.c(1);
            noticeOverlay.b(loading);
            loading.a(a_2.a(a_2.b(90, 1)));
            loading.a(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2 - 150, 1);
        }

        SceneRenderer.addToGroup(Layer.top, noticeOverlay);

    }

    public void hideNotice(){
        // The null check makes a call with no notice shown, or a second call, do nothing.
        if(noticeOverlay != null){
            noticeOverlay.Q();
            noticeOverlay = null;
        }
    }

    /**
     * Fills rankTable from a JSON array of entries with name and score fields, visiting indexes
     * from the last down to 0.
     */
    public void populateRankings(s json){

        rankTable.U();
        rankScroll.K();

        rankTable.l(10f);

        e_2 _row;
        s _item;
        c.d.a.i.a.b_2 _img;
        j _lbl;

        c.d.a.i.a.b.e_2 _cell = rankTable.ca();
        _cell.c();
        _cell.b(4);

        for (int i = json.j - 1; i >= 0; i--) {

            _item = json.get(i);

            _row = new e_2();
            _img = UiFactory.image(leaderboardAtlas, "row_overlay");
            _row.b(_img);
            _row.e(_img.K(), _img.A());
            _row.d(_img.A() + 2);
            _img.a(0, 0, 12);

            // The index picks the marker. With 5 entries, i runs 4, 3, 2, 1, 0: i 4 and 3 show the
            // labels 5. and 4. (i + 1), and i 2 to 0 use the images rank2 to rank0.
            if(i < 3){
                _img = UiFactory.image(leaderboardAtlas, "rank" + i);
                _row.b(_img);
                _img.a(45, 30, 8);
            }else{
                _lbl = FontHelper.label((i + 1) + ".", b_2.a, 0.9f);
                _row.b(_lbl);
                _lbl.e(16);
                _lbl.a(100, 30, 16);
            }

            _lbl = FontHelper.label(_item.e("name"), b_2.a, 0.8f);
            _row.b(_lbl);
            _lbl.e(8);
            _lbl.a(125, 30, 8);

            _lbl = FontHelper.label(_item.d("score") + " " + GameMain.localeText.getString("sscore"), b_2.a, 0.8f);
            _row.b(_lbl);
            _lbl.e(16);
            _lbl.a(870, 30, 16);

            rankTable.ja();

            _cell = rankTable.d(_row);
            _cell.c();
            _cell.d();

        }

        rankScroll.Z();
        rankScroll.o(1);
        rankScroll.ja();

    }

    /**
     * Builds the player's own row from an item with position and score fields plus
     * PlayerInfo.name, passing b_2.u where populateRankings passes b_2.a. The row is placed on
     * boardGroup at (-467, 237), and any earlier row is passed to Q first.
     */
    public void addPlayerRow(s item){

        if(playerRow != null){
            playerRow.Q();
        }

        playerRow = new e_2();

        c.d.a.i.a.b_2 _img = UiFactory.image(leaderboardAtlas, "row_overlay");
        playerRow.b(_img);
        playerRow.e(_img.K(), _img.A());
        playerRow.d(_img.A() + 10);
        _img.a(0, 0, 12);

        j _lbl = FontHelper.label(item.d("position") + ".", b_2.u, 0.8f);
        playerRow.b(_lbl);
        _lbl.e(16);
        _lbl.a(100, 30, 16);

        _lbl = FontHelper.label(GameMain.localeText.getString("yourname", PlayerInfo.name), b_2.u, 0.8f);
        playerRow.b(_lbl);
        _lbl.e(8);
        _lbl.a(125, 30, 8);

        _lbl = FontHelper.label(item.c("score") + " " + GameMain.localeText.getString("sscore"), b_2.u, 0.8f);
        playerRow.b(_lbl);
        _lbl.e(16);
        _lbl.a(870, 30, 16);

        boardGroup.b(playerRow);
        playerRow.a(-467, 237, 8);

    }

    /**
     * Atlases are fetched before createTags, initRankTable and showNameDialog use them, and
     * initRankTable runs before loadRanking so that populateRankings has a table.
     */
    @Override
    public void load() {

        Level.loadLevels();
        BoardModel.loadProgress();

        SoundManager.loadSound("match.mp3");
        SoundManager.loadSound("click.mp3");

        e_2 base = new e_2();
        SceneRenderer.addToGroup(Layer.ui, base);

        leaderboardAtlas = GameMain.getInstance().getAtlas("leaderboard.atlas");
        commonAtlas = GameMain.getInstance().getAtlas("common.atlas");
        bgAtlas = GameMain.getInstance().getAtlas("bg.atlas");

        GameMain.getInstance().getAtlas("play.atlas");

        c.d.a.i.a.b_2 bg = UiFactory.image(bgAtlas, RemoteConfig.bgStartName);
        bg.f(1.2f);
        base.b(bg);

        base.f(0.88f);
        bg.c(1);
        bg.a(SceneRenderer.getWidth() / 2, SceneRenderer.getHeight() / 2, 1);

        boardGroup = new e_2();
        base.b(boardGroup);
        boardGroup.c(1);
        // Starts 1000 units lower in y than the target passed to the action on the next line; x is
        // the same in both.
        boardGroup.c(SceneRenderer.getWidth() / 2 + 110, SceneRenderer.getHeight() / 2 + 50 - 1000);
        boardGroup.a(a_2.b(SceneRenderer.getWidth() / 2 + 110, SceneRenderer.getHeight() / 2 + 50, 0.8f, t.O));

        createTags();

        c.d.a.i.a.b_2 back = UiFactory.image(leaderboardAtlas, "panel");
        boardGroup.b(back);
        back.a(0, 0, 1);

        c.d.a.i.a.b_2 img = UiFactory.image(leaderboardAtlas, "ribbon");
        boardGroup.b(img);
        img.a(0, -280, 1);

        img = UiFactory.image(leaderboardAtlas, "topscore");
        boardGroup.b(img);
        img.a(0, -340, 1);

        c.d.a.i.a.b_2 rankBg = UiFactory.image(leaderboardAtlas, "rank_overlay");
        boardGroup.b(rankBg);
        rankBg.a(0, -275, 1);
        rankBg.h(0.8f);

        // This is where selectedRank is used as an index; it must be in range.
        j rankLbl = FontHelper.label(GameMain.localeText.getString("rank", GameConfig.rankLabels[selectedRank]), b_2.a, 0.75f);
        rankLbl.e(1);
        boardGroup.b(rankLbl);
        rankLbl.a(0, -280, 1);

        c.d.a.i.a.b_2 btnExit = UiFactory.button(commonAtlas, "btn_exit");
        base.b(btnExit);
        btnExit.a(SceneRenderer.getWidth() - 50, 50, 1);
        btnExit.b(new ToMainMenuListener(this));

        initRankTable();
        addExtras();

        // The ranking for selectedTag is requested only for registered players; the others get the
        // name dialog instead.
        if (PlayerInfo.registered) {
            loadRanking(selectedTag);
        } else {
            showNameDialog();
        }
        GameMain.platform.setChannel("leaderboard");
        GameMain.platform.setCurrentScreen("Leaderboard");
    }

    /**
     * Empty hook, run by load after the rank table exists and before the ranking request or name
     * dialog.
     */
    public void addExtras() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void update() {
    }


}
