/*
 * Bottom dialog that lists seven repeat options with ids 0 to 6 in a horizontal RecyclerView,
 * pre-checking those whose id is in selectList. Tapping an item flips its isChecked and redraws
 * the list. Confirm passes the checked items to the callback and dismisses the dialog, while
 * cancel dismisses it without calling the callback.
 */
package unnamed

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R
import com.module.voicebroadcast.adapter.TimeSelectAdapter

/**
 * 重复时间选择弹框
 */
class VoiceRepeatDialog(
    context: Context, selectList: List<Int>?,
    confirm: (List<RepeatTimeItem>) -> Unit
) : BottomDialog(context, R.layout.qj_voice_dialog_select_repeat) {
    val selectedList = selectList
    val items = ArrayList<RepeatTimeItem>()
    lateinit var adapter: TimeSelectAdapter

    init {
        val recyclerView = getView(R.id.layoutRecyclerview) as RecyclerView
        // The items must exist before setData hands them to the adapter.
        addItems()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = TimeSelectAdapter(ItemSelectListener {
            // The lambda runs only on a tap, after adapter has been assigned, so the lateinit
            // reference is already initialised.
            it.isChecked = !it.isChecked
            adapter.notifyDataSetChanged()
        })
        recyclerView.adapter = adapter
        adapter.setData(items)
        getView(R.id.textConfirm).setOnClickListener { view ->
            Tracker.onClick(view)
            val chooseItems = arrayListOf<RepeatTimeItem>()
            // Reads the adapter's current list, so the toggles made by taps are included.
            for (item in adapter.getDataList()) {
                if (item.isChecked)
                    chooseItems.add(item)
            }
            // With nothing checked, a toast is shown and the dialog stays open without calling
            // confirm.
            if (chooseItems.isEmpty()) {
                ToastUtils.showShort(m62.a(byteArrayOf(), byteArrayOf()))
                return@setOnClickListener
            }
            confirm(chooseItems)
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener { view ->
            Tracker.onClick(view)
            dismiss()
        }
    }

    fun addItems() {
        items.add(RepeatTimeItem(0, m62.a(byteArrayOf(), byteArrayOf()), isSelected(0)))
        items.add(RepeatTimeItem(1, m62.a(byteArrayOf(), byteArrayOf()), isSelected(1)))
        items.add(RepeatTimeItem(2, m62.a(byteArrayOf(), byteArrayOf()), isSelected(2)))
        items.add(RepeatTimeItem(3, m62.a(byteArrayOf(), byteArrayOf()), isSelected(3)))
        items.add(RepeatTimeItem(4, m62.a(byteArrayOf(), byteArrayOf()), isSelected(4)))
        items.add(RepeatTimeItem(5, m62.a(byteArrayOf(), byteArrayOf()), isSelected(5)))
        items.add(RepeatTimeItem(6, m62.a(byteArrayOf(), byteArrayOf()), isSelected(6)))
    }

    fun isSelected(index: Int): Boolean {
        // A null selection list makes every option start unchecked.
        return selectedList?.contains(index) ?: false
    }
}
