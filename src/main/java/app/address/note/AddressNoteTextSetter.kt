package app.address.note

import com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen.AddressNoteFragment

/**
 * Sets the save button's label to the localized "Save" text.
 */
class AddressNoteTextSetter(
    private val fragment: AddressNoteFragment
) : (String?) -> Unit {
  override fun invoke(text: String?) {
    fragment.binding.btnSave.setText(text)
  }
}
