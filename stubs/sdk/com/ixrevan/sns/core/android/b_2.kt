// Stand-in for the identity-check SDK's dialog helper (its class b_2; vendored SDK, not served by
// any registry): the button handler of the dialogs it shows over an activity, which runs the
// button's action.
package com.ixrevan.sns.core.android

import android.app.Activity
import android.content.DialogInterface

object b_2 {
    @JvmStatic
    fun d(action: () -> Any?, activity: Activity, dialog: DialogInterface, which: Int) {
        action()
    }
}
