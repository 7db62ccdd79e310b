/*
 * Two extension setters that write straight into the controller's repeat and startFrame
 * properties, adding no logic.
 */
package com.pridenor.weather.main.holder

import unnamed.LottieImageController

// The home card's calls on the satellite animation, under the names the card uses.
fun LottieImageController.setRepeat(repeat: Boolean) {
    this.repeat = repeat
}

fun LottieImageController.setStartFrame(frame: Float) {
    startFrame = frame
}
