/*
 * Declares the host services that the game reaches through one implementation given to GameMain;
 * GameMain itself uses the language code, the warning log, notification scheduling and the
 * platform id.
 */
package app.platform;

public interface Platform {

    public interface PlatformListener {
        /**
         * Callback type that showRewarded takes and removeListener removes.
         */
        void onResult(boolean success);
    }

    int getPlatformId();

    String getLanguageCode();

    boolean isReady();

    boolean isRewardedReady();

    void setBannerVisible(boolean enabled);

    void log(String content);

    void setCurrentScreen(String screenName);

    void logWarning(String content);

    void logLevelEvent(String tag, int mode, int level);

    void setCustomKey(String key, String value);

    String getRemoteString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    void setChannel(String channel);

    void showRewarded(PlatformListener listener);

    void removeListener(PlatformListener listener);

    /**
     * GameMain.initLanguage calls this with a notice id, title, text, days ahead and hour of day.
     */
    void scheduleNotification(int id, String header, String text, int days, int hour);

    void showInterstitialIfDue();

    void openStorePage();

    void onGamePaused();

    void showDebugger();
}
