/*
 * Copies the selected regex message into the password input whenever that observable changes.
 */
package editoraction

import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseInputPassword

// events run when the selected regex message changes
class PasswordErrorCallback(val passwordInput: BaseInputPassword) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The string template turns a null message into the text "null".
        passwordInput.regexErrorMessage = "${passwordInput.selectRegexMessage.get()}"
    }
}
