/*
 * Forwards first-name field events on the register screen: focus changes go to the fragment, and
 * each text change pushes the current text into its view model.
 */
package app.customer.register

import android.text.Editable
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment
import editoraction.InputListener

class RegisterFirstNameWatcher(private val fragment: RegisterFragment) : InputListener {
  override fun onFocus(hasFocus: Boolean) {
    fragment.onFocusEditText(hasFocus)
  }

  override fun onTextChange(editable: Editable?) {
    fragment.registerViewModel.setInputFirstName(editable.toString())
  }
}
