package app.platform;

/**
 * Host services the game calls into. GameMain keeps the one instance given to its constructor in a
 * static field.
 */
public interface Platform {

    public interface PlatformListener {
        void onResult(boolean success);
    }

    int getPlatformId();

    String getLanguageCode();

    boolean isReady();

    boolean isDebug();

    void setEnabled(boolean enabled);

    void log(String content);

    void logError(String content);

    void logWarning(String content);

    void setSize(String key, int width, int height);

    void setCustomKey(String key, String value);

    String getRemoteString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    void setChannel(String channel);

    void setListener(PlatformListener listener);

    void removeListener(PlatformListener listener);

    /**
     * GameMain.initLanguage calls this with a tag, notice text and numeric codes.
     */
    void reportEvent(int type, String tag, String content, int priority, int extra);

    void flush();

    void pause();

    void resume();

    void release();
}
