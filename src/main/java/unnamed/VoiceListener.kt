/*
 * Alias only: VoiceListener and VoicePlayListener are the same type.
 */
package unnamed

typealias VoiceListener = VoicePlayListener
