// Stand-in for Kotlin Android Extensions' synthetic views of layout qj_activity_helper_feedback (the compiler plugin
// that made them was removed in Kotlin 1.8): each view the activity uses, found by its id.
package kotlinx.android.synthetic.main.qj_activity_helper_feedback

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.gnweather.fuqi.R

/**
 * Each property calls findViewById on every access, whereas the Kotlin Android Extensions plugin
 * cached found views per activity.
 */
val Activity.feedback_recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.feedback_recyclerview)!!
val Activity.feedback_title: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.feedback_title)!!
val Activity.feedback_view: FrameLayout get() = findViewById<FrameLayout>(R.id.feedback_view)!!
val Activity.feedback_more: TextView get() = findViewById<TextView>(R.id.feedback_more)!!
val Activity.feedback_helper_title_view: RelativeLayout get() = findViewById<RelativeLayout>(R.id.feedback_helper_title_view)!!
