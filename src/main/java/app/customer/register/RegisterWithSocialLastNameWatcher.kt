/*
 * Routes last-name field events on the social registration screen: focus changes go to the
 * fragment, and text changes update the last name held by its view model.
 */
package app.customer.register

import android.text.Editable
import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment
import editoraction.InputListener

class RegisterWithSocialLastNameWatcher(private val fragment: RegisterWithSocialFragment) :
  InputListener {
  override fun onFocus(hasFocus: Boolean) {
    fragment.onFocusEditText(hasFocus)
  }
  
  override fun onTextChange(editable: Editable?) {
    fragment.viewModel.setInputLastName(editable.toString())
  }
}
