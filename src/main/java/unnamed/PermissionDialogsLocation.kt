/*
 * Four named entry points to the same location dialog: each passes the activity and the possibly
 * null callback unchanged to showLocationDialog, so they behave alike and differ only in which
 * start step calls them.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

// The location-permission asks of the start (first ask, its retry, the second and third asks on later days):
// each explains the location permission and asks for it, answering through [callback].

fun PermissionDialogs.Dialogs.showFirstDialog(act: FragmentActivity, callback: PermissionCallback2?) =
    showLocationDialog(act, callback)

fun PermissionDialogs.Dialogs.showRetryDialog(act: FragmentActivity, callback: PermissionCallback2?) =
    showLocationDialog(act, callback)

fun PermissionDialogs.Dialogs.showSecondDialog(act: FragmentActivity, callback: PermissionCallback2?) =
    showLocationDialog(act, callback)

fun PermissionDialogs.Dialogs.showThirdDialog(act: FragmentActivity, callback: PermissionCallback2?) =
    showLocationDialog(act, callback)
