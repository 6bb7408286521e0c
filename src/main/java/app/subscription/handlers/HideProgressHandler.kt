/*
 * Hides the subscription fragment's error toast view when signalled; the binding must be non-null
 * at call time.
 */
package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class HideProgressHandler(private val fragment: SubscriptionFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.binding!!.errorToast.visibility = View.GONE
    }
}
