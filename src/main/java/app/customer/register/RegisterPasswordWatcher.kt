/*
 * Pushes each password text change into the register view model; focus changes are received but do
 * nothing.
 */
package app.customer.register

import android.text.Editable
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment
import editoraction.InputListener

class RegisterPasswordWatcher(private val fragment: RegisterFragment) : InputListener {
    override fun onFocus(hasFocus: Boolean) {
    }

    override fun onTextChange(editable: Editable?) {
        fragment.registerViewModel.setInputPassword(editable.toString())
    }
}
