/*
 * Callback that reads both name inputs as text at invoke time and passes first name, then last
 * name, to the view model's updateName.
 */
package app.di.updatename

import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment

class UpdateNameSubmitLambda(private val fragment: UpdateNameFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.updateNameViewModel.updateName(fragment.binding.firstNameInput.text.toString(), fragment.binding.lastNameInput.text.toString())
    }
}
