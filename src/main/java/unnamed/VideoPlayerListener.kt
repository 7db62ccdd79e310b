/*
 * Declares the callbacks an implementer receives for clicks on player views, item positions and
 * play status, seek progress, fullscreen entry and exit, and back presses.
 */
package unnamed

import android.view.View
import com.service.video.bean.QjVideoBean

interface VideoPlayerListener {
    fun onClickActiveItem(position: Int)
    fun onDefinitionClick(view: View?)
    fun onFrameClick(view: View?)
    fun onOrderClick(view1: View?, view2: View?)
    fun onPlayOrPauseClick(view: View?)
    fun onPlayStatus(position: Int, status: Int, entity: QjVideoBean?)
    /**
     * The only member with a body, an empty default, so implementers need not override it.
     */
    fun onScrollStateChanged(state: Int) {}
    fun onEnterFullClick(view: View?)
    fun onQuitFullClick(view: View?)
    fun onFullPlayOrPauseClick(view: View?)
    fun onFullFrameClick(view: View?)
    fun onFullVideoSeekChanged(progress: Int)
    fun onFullBackClick(view: View?)
    fun onFullBackPressed()
    fun onEnterFull()
    fun onQuitFull()
    fun onPlayComplete(position: Int)
    fun onVideoSeekChanged(progress: Int)
    fun onClickTabForMore()
    fun onFeedback()
    fun onVoiceSeek(curProcess: Int)
}
