/*
 * Callbacks for open, close and gift selection; selection defaults to doing nothing.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

interface GiftEventListener {
   fun onOpen()
   fun onClose()
   @JvmDefault
   fun onGiftSelected(giftName: String) {   }
}
