/*
 * Mirrors the other button-state callback with the first and last names swapped in every check, so
 * the result for the same inputs can differ.
 */
package app.di.updatename

import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment

class UpdateButtonStateSwappedLambda(private val fragment: UpdateNameFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val firstName = fragment.binding.firstNameInput.text.toString()
        val lastName = fragment.binding.lastNameInput.text.toString()
        // Tracing the clauses: last "Lee" with an empty first name disables the button, while both
        // fields empty still enable it if the stored names differ.
        val isButtonEnabled = p1 && (lastName.length == 0 || firstName.length != 0) && (lastName != fragment.lastName || firstName != fragment.firstName)
        fragment.binding.saveButton.setEnabled(isButtonEnabled)
    }
}
