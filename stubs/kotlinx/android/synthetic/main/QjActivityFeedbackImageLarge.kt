// Stand-in for Kotlin Android Extensions' synthetic views of layout qj_activity_feedback_image_large (the compiler
// plugin that made them was removed in Kotlin 1.8): the view the activity uses, found by its id.
package kotlinx.android.synthetic.main.qj_activity_feedback_image_large

import android.app.Activity
import android.widget.ImageView
import com.gnweather.fuqi.R

/**
 * Calls findViewById on every access; the plugin cached the view.
 */
val Activity.image_large_icon: ImageView get() = findViewById<ImageView>(R.id.image_large_icon)!!
