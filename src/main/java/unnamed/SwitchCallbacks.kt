/*
 * Two fun interfaces, so binding code or Kotlin callers can supply each one as a lambda.
 */
package unnamed

/** A switch was turned on or off (data binding "onButtonChecked"). */
fun interface OnCheckedCallback {
    fun onChecked(isChecked: Boolean)
}

/** A radio-like switch was chosen (data binding "onRadioButtonChecked"). */
fun interface OnSelectedCallback {
    fun onSelected()
}
