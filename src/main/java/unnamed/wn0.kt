package unnamed

/** Closing of the video guide bar (QjVideoBottomView). */
interface wn0 {
    fun onClose()
}
