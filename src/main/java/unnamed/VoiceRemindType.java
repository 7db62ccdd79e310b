/*
 * Each remind type wraps the VoicePlayMode of the same name, so the settings switch and the stored
 * mode map one to one.
 */
package unnamed;

/** The automatic-play choice a remind switch of the voice settings stands for. */
public enum VoiceRemindType {
    NOT_USE(VoicePlayMode.NOT_USE), EVERY_DAY(VoicePlayMode.EVERY_DAY), EVERY_TIME(VoicePlayMode.EVERY_TIME);

    private final VoicePlayMode mode;

    VoiceRemindType(VoicePlayMode mode) { this.mode = mode; }

    public VoicePlayMode getMode() { return mode; }
}
