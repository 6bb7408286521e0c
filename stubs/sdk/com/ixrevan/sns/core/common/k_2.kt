// Stand-in for the identity-check SDK's click extension (its class k_2; vendored SDK, not served by
// any registry): the click handler it sets, which runs the given action.
package com.ixrevan.sns.core.common

import android.view.View

object k_2 {
    @JvmStatic
    fun b(action: () -> Any?, view: View) {
        action()
    }
}
