/*
 * Saves a non-null note to the view model and resets backFromNoteScreen every time, even when the
 * note is null.
 */
package app.injection.updateaddress

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment

class NoteLambda(private val fragment: UpdateAddressFragment) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        it?.let { note -> fragment.viewModel.setCurrentNote(note) }
        fragment.backFromNoteScreen = false
    }
}
