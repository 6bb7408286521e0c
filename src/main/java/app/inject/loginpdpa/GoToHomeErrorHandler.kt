/*
 * Turns any error into a goToHomeEvent emission on the view model and ignores the Throwable
 * itself.
 */
package app.inject.loginpdpa

import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel

class GoToHomeErrorHandler(private val viewModel: LoginPdpaViewModel) : (Throwable) -> Unit {

	override fun invoke(it: Throwable) {
		viewModel.goToHomeEvent.emit(Unit)
	}
}
