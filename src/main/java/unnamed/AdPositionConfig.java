/*
 * One class serves two uses: a shared table from position to value, and plain per-position
 * settings with getters and setters. Reads from the table never return null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of one ad position (status, delay, request strategy), and the table of the positions' values
 * that the ad dialogs read ({@link #getInstance()}).
 */
public class AdPositionConfig {
    private static final AdPositionConfig TABLE = new AdPositionConfig();

    private final Map<String, String> positionValues = new HashMap<>();
    private String position;
    /**
     * A new config starts at 0, which reads as off, not as not configured.
     */
    private int status;
    private long delayTime;
    private AdStrategyConfig strategyConfig;

    public static AdPositionConfig getInstance() {
        return TABLE;
    }

    public String getPositionValue(String position) {
        // A null or unknown position, or a stored null, gives an empty string, so callers need no
        // null check.
        String value = position == null ? null : positionValues.get(position);
        return value == null ? "" : value;
    }

    public void putPositionValue(String position, String value) {
        // A repeated position replaces its value; a null position can be stored but is never read
        // back, since getPositionValue skips the map for null.
        positionValues.put(position, value);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /** 1 on, 0 off, -1 not configured. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public AdStrategyConfig getStrategyConfig() {
        return strategyConfig;
    }

    public void setStrategyConfig(AdStrategyConfig strategyConfig) {
        this.strategyConfig = strategyConfig;
    }
}
