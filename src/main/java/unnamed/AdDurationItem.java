/*
 * Holds an item's settings list plus three scalar fields. getEntries and getPairs return the very
 * same list, null until it is set, so a change made through one is seen through the other.
 */
package unnamed;

import java.util.List;

/**
 * One operating-position item that the ad layer hands with an ad: its key/value settings. Read as entries
 * (name, value) or as pairs (first = value, second = name).
 */
public class AdDurationItem {
    private List<Entry> entries;

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public List<Entry> getPairs() {
        return entries;
    }

    /**
     * Boxed so that an unset interval stays null and the caller's default applies. state and code,
     * by contrast, start at 0.
     */
    private Long intervalMillis;
    private int state;
    private int code;

    /** Whether the position's operation is on (0: off). */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The operation's kind (1: the platform's own page). */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /** How long an item of the position shows before the next (null: the caller's default). */
    public Long getIntervalMillis() {
        return intervalMillis;
    }

    public void setIntervalMillis(Long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * An Entry has no setters, so the two-argument constructor fixes both strings, and the
     * no-argument one leaves both null.
     */
    public static class Entry {
        private String name;
        private String value;

        public Entry() {
        }

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getFirst() {
            return value;
        }

        public String getSecond() {
            return name;
        }
    }
}
