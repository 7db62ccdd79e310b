package unnamed

/** The shopping service's name for the popup callback it hands to the reward flow. */
typealias RedPacketCallback = AdPopupCallback
