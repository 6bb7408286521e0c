/*
 * Two-way binding adapters for five text fields of a BaseInputText: label, error message,
 * mandatory error message, regex error message and hint. The attribute names match those used for
 * BaseInputPassword, and data binding chooses the adapter by the view's type. For each attribute,
 * a setter writes the layout value into the field only when it changes, and a getter returns the
 * field, or an empty string for null. An AttrChanged adapter observes the field and signals data
 * binding to read the getter and update the source. The equality check keeps a value that came
 * from the view from being written back into the same field.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseInputText

@BindingAdapter("textLabel")
fun setTextLabel(text: BaseInputText, value: String) {
    text.selectedTextLabel.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

/**
 * errorMsg and regexErrorMsg have no counterpart in the password adapters.
 */
@BindingAdapter("errorMsg")
fun setErrorMessage(text: BaseInputText, value: String) {
    text.selectedErrorMessage.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

@BindingAdapter("mandatoryErrorMsg")
fun setMandatoryErrorMessage(text: BaseInputText, value: String) {
    text.selectMandatoryErrorMessage.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

@BindingAdapter("regexErrorMsg")
fun setRegexErrorMsg(text: BaseInputText, value: String) {
    text.selectRegexErrorMsg.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

@BindingAdapter("textHint")
fun setTextHint(text: BaseInputText, value: String) {
    text.selectedTextHint.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

/**
 * Data binding calls this after an AttrChanged callback fires, and null reads as empty so the
 * source always receives a String.
 */
@InverseBindingAdapter(attribute = "textLabel")
fun getTextLabel(text: BaseInputText): String {
    return text.selectedTextLabel.get() ?: ""
}

@InverseBindingAdapter(attribute = "errorMsg")
fun getErrorMessage(text: BaseInputText): String {
    return text.selectedErrorMessage.get() ?: ""
}

@InverseBindingAdapter(attribute = "mandatoryErrorMsg")
fun getMandatoryErrorMessage(text: BaseInputText): String {
    return text.selectMandatoryErrorMessage.get() ?: ""
}

@InverseBindingAdapter(attribute = "regexErrorMsg")
fun getRegexErrorMsg(text: BaseInputText): String {
    return text.selectRegexErrorMsg.get() ?: ""
}

@InverseBindingAdapter(attribute = "textHint")
fun getTextHint(text: BaseInputText): String {
    return text.selectedTextHint.get() ?: ""
}

/**
 * A null listener still registers a callback, which then does nothing when the label changes.
 */
@BindingAdapter("textLabelAttrChanged")
fun BaseInputText.setTextLabelListeners(listener: InverseBindingListener?) {
    selectedTextLabel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}

@BindingAdapter("errorMsgAttrChanged")
fun BaseInputText.setErrorMessageListeners(listener: InverseBindingListener?) {
    selectedErrorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}

@BindingAdapter("mandatoryErrorMsgAttrChanged")
fun BaseInputText.setMandatoryErrorMessageListeners(listener: InverseBindingListener?) {
    selectMandatoryErrorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}

/**
 * Changes made by setRegexErrorMsg also fire this callback, so data binding reads back values it
 * has just written.
 */
@BindingAdapter("regexErrorMsgAttrChanged")
fun BaseInputText.setRegexErrorMsgListeners(listener: InverseBindingListener?) {
    selectRegexErrorMsg.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}

@BindingAdapter("textHintAttrChanged")
fun BaseInputText.setTextHintListeners(listener: InverseBindingListener?) {
    selectedTextHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}
