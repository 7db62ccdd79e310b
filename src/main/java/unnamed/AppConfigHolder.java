/*
 * Keeps one config object in a volatile field of a shared instance. Every getter returns that same
 * object, which is null until setConfig is called.
 */
package unnamed;

/**
 * The home cards' like ("zan") configuration from the server's app config: while none has come, the cards keep
 * their like bar hidden.
 */
public class AppConfigHolder {
    public static AppConfigHolder instance = new AppConfigHolder();

    /**
     * Volatile, so a value set on one thread is seen by readers on others.
     */
    private volatile Object config;

    public void setConfig(Object config) {
        this.config = config;
    }

    public Object getConfig() {
        return config;
    }

    public Object config() {
        return config;
    }

    public Object getAppConfig() {
        return config;
    }

    public Object getZanConfig() {
        return config;
    }
}
