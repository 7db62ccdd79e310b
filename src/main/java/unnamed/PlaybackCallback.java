package unnamed;

/** The speech player's start/stop listener: the same events as the widget's voice broadcast callback. */
public interface PlaybackCallback extends VoicePlaybackCallback {
}
