/*
 * Hides the confirm fragment's progress view when signalled; the Unit argument carries no data and
 * is ignored.
 */
package app.subscription.handlers

import android.view.View
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment

class HideConfirmProgressHandler(private val fragment: SubscriptionConfirmFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.binding.progressView.visibility = View.GONE
    }
}
