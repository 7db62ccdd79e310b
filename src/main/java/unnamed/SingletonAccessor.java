/*
 * Static helper with no state; get returns SettingsHolder.appConfig, the same Config that every
 * other accessor returns.
 */
package unnamed;

/** The app-wide state of {@link SettingsHolder}, under the name some pages use. */
public final class SingletonAccessor {
    private SingletonAccessor() {
    }

    public static SettingsHolder.Config get() {
        return SettingsHolder.appConfig;
    }
}
