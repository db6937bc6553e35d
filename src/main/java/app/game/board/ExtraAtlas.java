/*
 * Fetches icons for a list of promoted games through one shared instance. load keeps the listener
 * and the list, clears the loaded count and the failed flag, and hands one GET request per target
 * to the network together with a TextureLoadListener. Each TextureLoadListener is given this
 * instance, a local file name and its target. The static accessors expose the count, the flag, the
 * listener and the list to code outside the class, and Target.setRegion stores a region for
 * getIcon to return.
 */
package app.game.board;

import c.d.a.e.a.o;
import c.d.a.f_2;

import java.util.ArrayList;

/**
 * Downloads the cross-promo icons: one HTTP GET per target through Gdx.net, each answered by a
 * TextureLoadListener that saves the icon locally and fills the target's region.
 */
public class ExtraAtlas {
    /**
     * There is one shared instance, and each load call replaces its listener and targets and
     * resets both counters.
     */
    private static final ExtraAtlas instance = new ExtraAtlas();

    private Listener listener;
    private ArrayList<Target> targets;
    private int loadedCount;
    private boolean failed;

    public interface Listener {
        void onLoaded(ArrayList<Target> targets);

        void onError(Throwable t);
    }

    /** One promoted game; getIcon returns the icon region once it is loaded. */
    public static class Target {
        private int id;
        private String url;
        private String displayName;
        private String androidUri;
        private o region;

        public static Target create(int id, String url, String displayName, String androidUri, String iosUri, String fiUri) {
            Target t = new Target();
            t.id = id;
            t.url = url;
            t.displayName = displayName;
            t.androidUri = androidUri;
            return t;
        }

        public static void setRegion(Target t, o region) {
            t.region = region;
        }

        public o getIcon() {
            return region;
        }

        public String getTitle() {
            return displayName;
        }

        /**
         * This returns androidUri, not the url the icon is requested from.
         */
        public String getUrl() {
            return androidUri;
        }
    }

    public static ExtraAtlas getInstance() {
        return instance;
    }

    public void load(Listener listener, ArrayList<Target> targets) {
        this.listener = listener;
        this.targets = targets;
        loadedCount = 0;
        failed = false;
        // An empty list sends no request, so nothing in this method reaches the listener.
        for (Target t : targets) {
            c.d.a.l.a_2 req = new c.d.a.l.a_2();
            req.a("GET");
            req.b(t.url);
            // The file name is built from the id, so target 7 becomes cross_icon_7.png.
            f_2.f.a(req, new TextureLoadListener(this, "cross_icon_" + t.id + ".png", t));
        }
    }

    public static boolean isFailed(ExtraAtlas a) {
        return a.failed;
    }

    public static void setFailed(ExtraAtlas a, boolean failed) {
        a.failed = failed;
    }

    public static int getLoadedCount(ExtraAtlas a) {
        return a.loadedCount;
    }

    /**
     * targets is null until load has run, so this needs load first.
     */
    public static int getTotalCount(ExtraAtlas a) {
        return a.targets.size();
    }

    public static void incrementLoaded(ExtraAtlas a) {
        a.loadedCount++;
    }

    public static Listener getListener(ExtraAtlas a) {
        return a.listener;
    }

    public static ArrayList<Target> getTargets(ExtraAtlas a) {
        return a.targets;
    }
}
