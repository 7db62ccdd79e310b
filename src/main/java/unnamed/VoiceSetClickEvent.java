/*
 * Enum of tracked clicks; each event code is the constant's position plus one.
 */
package unnamed;

/** Clicks of the voice settings page that the statistics record. */
public enum VoiceSetClickEvent {
    NOT_USE, EVERY_DAY, EVERY_TIME, TIMING_PLAY_ON, TIMING_PLAY_OFF;

    /**
     * E.g. NOT_USE is "1" and TIMING_PLAY_OFF is "5"; reordering the constants changes the codes.
     */
    public String getEventCode() { return String.valueOf(ordinal() + 1); }

    public String getEventName() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
