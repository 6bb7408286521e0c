// Stand-in for the card payment SDK's view extensions (vendored SDK, not served by any registry):
// the click handler its click-listener extension sets, which runs the given action.
@file:JvmName("ViewExtensionsKt")

package co.solvilix.android.extensions

import android.view.View

fun a(action: () -> Any?, view: View) {
    action()
}
