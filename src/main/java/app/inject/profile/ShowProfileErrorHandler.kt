/*
 * Ignores the error itself and tells the view model to show its error state.
 */
package app.inject.profile

import com.garteren.android.base.presentation.scene.profile.ProfileViewModel

class ShowProfileErrorHandler(val viewModel: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.showError()
}
