/*
 * Calls the fragment's goToHome for each Unit signal it receives, since the input carries no data.
 */
package app.inject.loginpdpa

import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment

class GoToHomeHandler(private val fragment: LoginPdpaFragment) : (Unit) -> Unit {

	override fun invoke(input: Unit) {
		fragment.goToHome()
	}
}
