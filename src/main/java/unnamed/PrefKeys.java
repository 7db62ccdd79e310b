/*
 * String constants naming the first-launch time, first-launch flag and last permission time
 * settings; the class holds no state.
 */
package unnamed;

/** Keys of the start pages' settings. */
public final class PrefKeys {
    public static final String FIRST_LAUNCH_TIME = "first_launch_time";
    public static final String FIRST_LAUNCH_FLAG = "first_launch_flag";
    public static final String LAST_PERMISSION_TIME = "last_permission_time";

    private PrefKeys() {
    }
}
