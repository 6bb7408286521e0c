package app.address.note

import com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen.AddressNoteFragment

/**
 * Replaces the note text; this may fire any text watchers on the edit text.
 */
class AddressNoteTextSetter(
    private val fragment: AddressNoteFragment
) : (String?) -> Unit {
  override fun invoke(text: String?) {
    fragment.binding.btnSave.setText(text)
  }
}
