/*
 * Shows the week as a horizontal list of RepeatTimeItem and toggles an item on each tap. Confirm
 * hands the checked items to button1 and then dismisses; cancel dismisses without calling it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.module.voicebroadcast.adapter.TimeSelectAdapter
import com.module.voicebroadcast.databinding.QjVoiceDialogSelectRepeatBinding

/**
 * Lets the user mark the weekdays of the timed voice broadcast (the first-commit VoiceRepeatDialog does the same on
 * the bottom dialog). On confirm [button1] gets the marked days, or an empty list when none is marked.
 */
class RepeatTimeDialog(activity: Activity, selected: List<Int>?, private val button1: (List<RepeatTimeItem>) -> Unit) {
    private val dialog = Dialog(activity)
    val adapter = TimeSelectAdapter(ItemSelectListener { item -> toggle(item) })

    init {
        val binding = QjVoiceDialogSelectRepeatBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.layoutRecyclerview.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutRecyclerview.adapter = adapter
        adapter.setData(RepeatTimeItem.week(selected))
        binding.textCancel.setOnClickListener { dialog.dismiss() }
        binding.textConfirm.setOnClickListener { confirm() }
    }

    /**
     * isSelected and isChecked read the same field, so a toggled item is exactly what confirm's
     * filter sees. The index is found by identity, because RepeatTimeItem does not override
     * equals.
     */
    private fun toggle(item: RepeatTimeItem) {
        item.isSelected = !item.isSelected
        adapter.notifyItemChanged(adapter.getDataList().indexOf(item))
    }

    fun confirm() {
        // Example: selected [0, 2] starts with Monday and Wednesday checked, and tapping Wednesday
        // then confirming passes only the Monday item.
        val week = adapter.getDataList()
        button1(week.filter { it.isChecked })
        dialog.dismiss()
    }

    fun show() = dialog.show()
}
