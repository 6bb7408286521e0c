/*
 * A function object that writes one title to both the toolbar message title and the note label;
 * unlike the hint setter, it passes null through as is.
 */
package app.address.note

import com.garteren.android.base.presentation.scene.profile.updateAddress.note_screen.AddressNoteFragment

class AddressNoteTitleSetter(
    private val fragment: AddressNoteFragment
) : (String?) -> Unit {
  override fun invoke(title: String?) {
    fragment.binding.apply {
      addressNoteToolbar.setMessageTitle(title)
      tvNoteLabel.text = title
    }
  }
}
