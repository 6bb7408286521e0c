/*
 * Turns loading off on the view model, then posts an event to loginResult holding a pair.
 */
package app.login

import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel

class PostLoginStateAction(val viewModel: LoginPortalViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.setLoadingLiveData(false)
        // The first element of the pair is fixed at true, and the second is pendingEmail as read
        // at call time.
        viewModel.loginResult.postValue(
            Event(
                Pair(
                    true,
                    viewModel.pendingEmail,
                ),
            ),
        )
    }
}
