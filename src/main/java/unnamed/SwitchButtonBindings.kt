/*
 * Data binding adapters for switch buttons and a rounded text view, each applying a bound value or
 * callback from layout XML to the view. The radio-style adapters disable a switch once it is on,
 * so the user cannot turn a checked switch off; only the bound state or code can clear it.
 */
package unnamed

import android.widget.CompoundButton

import androidx.databinding.BindingAdapter

import com.bytedance.applog.tracker.Tracker
import com.comm.widget.radius.RadiusTextView
import com.gnweather.fuqi.R
import com.kyleduo.switchbutton.SwitchButton

object SwitchButtonBindings {
    /**
     * 设置开关的选中状态，选中后禁用开关
     */
    @BindingAdapter("isRadioButtonChecked")
    @JvmStatic
    fun setCheckedState(button: SwitchButton, isChecked: Boolean?) {
        // A null bound value leaves the switch unchanged, so the view keeps its last state.
        isChecked?:return
        button.isChecked = isChecked
        button.isEnabled = !isChecked
    }
    /**
     * 设置开关选中变化监听器
     */
    @BindingAdapter("onButtonChecked")
    @JvmStatic
    fun setOnCheckedListener(button: SwitchButton, check: OnCheckedCallback) {
        // Each change goes to Tracker first; the callback then receives only the new checked
        // state.
        button.setOnCheckedChangeListener { button: CompoundButton, isChecked ->
            Tracker.onCheckedChanged(button,isChecked)
            check.onChecked(isChecked)
        }
    }
    /**
     * 设置开关选中监听器，选中后禁用开关
     */
    @BindingAdapter("onRadioButtonChecked")
    @JvmStatic
    fun setOnRadioCheckedListener(button: SwitchButton, check: OnSelectedCallback) {
        button.setOnCheckedChangeListener { view: CompoundButton, isChecked ->
            Tracker.onCheckedChanged(view,isChecked)
            // Re-enabling on false restores the switch after code unchecks it, and the callback
            // fires only when the switch turns on.
            if (isChecked){
                check.onSelected()
                button.isEnabled = false
            }else{
                button.isEnabled = true
            }
        }
    }
    /**
     * 根据是否选中设置背景色和文字颜色
     */
    @BindingAdapter("onTimeRepeatSelect")
    @JvmStatic
    fun setTimeRepeatSelected(textView: RadiusTextView, isSelect:Boolean?){
        // Null keeps the current colors; true picks the highlight background with white text,
        // false the plain background with dimmed black text.
        isSelect?:return
        val delegate = textView.delegate
        if (isSelect) {
             delegate.setBackgroundColor(textView.context.resources.getColor(R.color.xt_color_16ACFF))
            delegate.setTextColor(textView.context.resources.getColor(R.color.white))
        }else{
            delegate.setBackgroundColor(textView.context.resources.getColor(R.color.xt_color_date_select_bg))
            delegate.setTextColor(textView.context.resources.getColor(R.color.color_black_a40))
        }
    }
}
