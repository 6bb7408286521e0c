/*
 * Recomputes whether the save button is enabled from a boolean flag and the current name inputs,
 * compared with the names the fragment holds.
 */
package app.di.updatename

import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment

class UpdateButtonStateLambda(private val fragment: UpdateNameFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val firstName = fragment.binding.firstNameInput.text.toString()
        val lastName = fragment.binding.lastNameInput.text.toString()
        // Tracing the clauses: first "Ann" with an empty last name disables the button, while both
        // fields empty still enable it if the stored names differ.
        val isButtonEnabled = p1 && (firstName.length == 0 || lastName.length != 0) && (firstName != fragment.firstName || lastName != fragment.lastName)
        fragment.binding.saveButton.setEnabled(isButtonEnabled)
    }
}
