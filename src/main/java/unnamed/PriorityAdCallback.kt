package unnamed

/** [AdCallback] of the ad shown before a chosen video plays. */
interface PriorityAdCallback : AdCallback
