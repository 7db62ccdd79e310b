/*
 * Bottom dialog with a cyclic wheel picker that lets the user choose a time and hands it to
 * confirm as a string. init builds the picker inside wheelContainer and seeds it from selectTime
 * when one is given. Each wheel change rewrites selectedTime through TimeFormatter. Confirm passes
 * selectedTime to the lambda and dismisses; cancel only dismisses.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeSelectDialog(
    context: Context,
    selectTime: String?,
    confirm: (String) -> Unit,
) : BottomDialog(context, R.layout.qj_voice_dialog_select_time) {
    /**
     * Holds what confirm receives. It changes only when selectTime seeds it or the wheel reports a
     * change.
     */
    private var selectedTime: String = ""

    init {
        val layout = getView(R.id.wheelContainer) as FrameLayout
        // Only the fourth and fifth of the six wheel flags are enabled. The builder's own select
        // lambda does nothing; changes arrive through setTimeSelectListener instead. Its cancel
        // and submit colors are transparent and its title is hidden below, because the dialog's
        // textConfirm and textCancel take their place.
        val wheelView = TimePickerBuilder(context) { _, _ -> }
                .setCancelable(false)
                .setDecorView(layout)
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setCancelColor(context.resources.getColor(android.R.color.transparent))
                .setSubmitColor(context.resources.getColor(android.R.color.transparent))
                .setTextColorCenter(context.resources.getColor(R.color.color_black_a80))
                .setLineSpacingMultiplier(1f)
                .setBgColor(context.resources.getColor(android.R.color.transparent))
                .setDividerType(3)
                .setTextColorOut(context.resources.getColor(R.color.color_black_a30))
                .setCyclic(true)
                .setDrawDivider(false)
                .setDialog(true)
                .setCenterLabel(true)
                .setItemSpacing(DensityConverter.dpToPx(context, 40f))
                .setLayoutRes(R.layout.qj_voice_pickerview_time) { _ -> }
                .setTimeSelectListener { date -> updateSelectedTime(date)}
                .apply {
                    // A non-empty selectTime is parsed with the SimpleDateFormat pattern to
                    // position the wheels. It is kept verbatim, so confirming without moving the
                    // wheels returns it exactly as passed in.
                    if (!selectTime.isNullOrEmpty()) {
                        val date = SimpleDateFormat(m62.a(byteArrayOf(), byteArrayOf())).parse(selectTime)
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        setDate(calendar)
                        // The qualified this is needed because inside apply a bare this is the
                        // builder.
                        this@TimeSelectDialog.selectedTime = selectTime
                    }
                }.build()

        wheelView.setShowTitle(false)
        getView(R.id.textConfirm).setOnClickListener { onConfirmClick(confirm, it) }
        getView(R.id.textCancel).setOnClickListener(this::onCancelClick);
    }


    private fun updateSelectedTime(date: Date) {
        selectedTime = TimeFormatter.format(date)
    }

    /**
     * Tracker.onClick records the click before the selection is delivered and the dialog closes.
     */
    private fun onConfirmClick(confirm: (String) -> Unit, view: View) {
        Tracker.onClick(view)
        confirm(selectedTime)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        Tracker.onClick(view)
        dismiss()
    }
}
