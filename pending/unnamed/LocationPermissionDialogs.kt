package unnamed

import androidx.fragment.app.FragmentActivity

/*
 * The start pages' three location asks (first ask, a later reminder, the "keep location" ask) and the retry after
 * a refusal, on the location dialogs of PermissionDialogs.
 */
fun PermissionDialogs.Dialogs.showFirstDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) =
    showLocationDialog(act, dialogCallback)

fun PermissionDialogs.Dialogs.showSecondDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) =
    showLocationDialog(act, dialogCallback)

fun PermissionDialogs.Dialogs.showThirdDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) =
    showLocationKeepDialog(act, dialogCallback)

fun PermissionDialogs.Dialogs.showRetryDialog(act: FragmentActivity, dialogCallback: PermissionCallback2?) =
    showLocationDialog(act, dialogCallback)
