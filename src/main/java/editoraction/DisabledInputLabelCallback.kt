/*
 * Observable callback that copies the disabled input's label into its title text and shows or
 * hides the title.
 */
package editoraction

import android.view.View
import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseInputTextDisable

// events run if 'label' property is changed
class DisabledInputLabelCallback(val disabledInput: BaseInputTextDisable): Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val text = disabledInput.selectedTextLabel.get()
        // A null label hides the title entirely, while an empty string still shows it.
        if (text != null) {
            disabledInput.binding.titleText.text = text
            disabledInput.binding.titleText.visibility = View.VISIBLE
        } else {
            disabledInput.binding.titleText.visibility = View.GONE
        }
    }

}
