/*
 * Sets the label and input text of a BaseInputTextDisable from layout attributes, writing each
 * field only when its value changes.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.garteren.android.base.common.customview.BaseInputTextDisable

@BindingAdapter("textLabel")
fun setTextLabel(disable: BaseInputTextDisable, value: String) {
    disable.selectedTextLabel.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

/**
 * The textHint value is written into selectedTextInput.
 */
@BindingAdapter("textHint")
fun setTextHint(disable: BaseInputTextDisable, value: String) {
    disable.selectedTextInput.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}
