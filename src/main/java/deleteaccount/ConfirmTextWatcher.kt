/*
 * Ties the confirmation field to the fragment's delete-button check, running it after each edit.
 */
package deleteaccount

import android.text.Editable
import android.text.TextWatcher
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

/**
 * Re-checks the delete button whenever the typed confirmation word changes.
 */
class ConfirmTextWatcher(private val fragment: DeleteAccountFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Runs once an edit is done, and the fragment decides whether the button is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.enableDeleteButton()
    }
}
