/*
 * A function object that shows a hint on the note field's label, turning a null hint into an empty
 * string.
 */
package app.address.note

import com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen.AddressNoteFragment

class AddressNoteHintSetter(
    private val fragment: AddressNoteFragment
) : (String?) -> Unit {
  override fun invoke(hint: String?) {
    fragment.binding.etNote.setLabelHint(hint.orEmpty())
  }
}
