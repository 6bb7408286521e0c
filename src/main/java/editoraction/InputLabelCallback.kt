/*
 * Observable callback that puts the input's selected label into its error text, or hides the error
 * text when the label is null.
 */
package editoraction

import android.view.View
import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseInputText

// events run if 'label' property is changed
class InputLabelCallback(val inputText: BaseInputText): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val text = inputText.selectedTextLabel.get()

        if (text != null) {
            // The binding is asserted non-null, so this throws if it is not set yet.
            inputText.binding!!.errorText.text = text
            inputText.binding!!.errorText.visibility = View.VISIBLE
        } else {
            inputText.binding!!.errorText.visibility = View.GONE
        }
    }
}
