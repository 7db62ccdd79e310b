package unnamed

/**
 * Receiver of the voice broadcast's data (the day's and the month's) that the weather service loads for another
 * module: the weather page's own VoiceDataCallback under the name the service interface uses.
 */
interface VoiceCallback : VoiceDataCallback
