package handlers

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment
import io.reactivex.rxjava3.functions.Action

/**
 * One Action serving the Smiley registration screen's two 100 ms deferred UI tasks, chosen by
 * actionType: 0 (on resume) re-applies the toolbar and status bar look for the current scroll
 * position, since the scroll listener fires only when the position changes; anything else (after
 * a rejected registration is filled in) turns the submit button off again, so the watchers and
 * spinner that the fill-in triggered do not leave the unchanged rejected data ready to resend.
 */
class DelayedUiAction(private val fragment: SmileyRegisterFragment, private val actionType: Int) : Action {
    override fun run() {
        when (actionType) {
            0 -> fragment.binding.scrollView.let {
                fragment.scrollListener.onScrollChange(it, it.scrollX, it.scrollY, it.scrollX, it.scrollY)
            }
            else -> fragment.setSubmitEnabled(false)
        }
    }
}
