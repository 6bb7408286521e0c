/*
 * Two-way binding adapters for the label, mandatory error message and hint of a BaseInputPassword.
 * Each setter copies a layout value into the matching field on the view only when it differs, and
 * each getter reads that field back. Each AttrChanged adapter registers a callback on its field
 * that tells data binding to call the getter and push the result to the bound source. The equality
 * check in the setters keeps a value that came back from the view from being written into the same
 * field again.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseInputPassword

@BindingAdapter("textLabel")
fun setTextLabel(password: BaseInputPassword, value: String) {
    password.selectedTextLabel.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

@BindingAdapter("mandatoryErrorMsg")
fun setMandatoryErrorMessage(password: BaseInputPassword, value: String) {
    password.selectMandatoryErrorMessage.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

@BindingAdapter("textHint")
fun setTextHint(password: BaseInputPassword, value: String) {
    password.selectedTextHint.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}

/**
 * A null field is reported as an empty string, because the bound attribute is a non-null String.
 */
@InverseBindingAdapter(attribute = "textLabel")
fun getTextLabel(password: BaseInputPassword): String {
    return password.selectedTextLabel.get() ?: ""
}

@InverseBindingAdapter(attribute = "mandatoryErrorMsg")
fun getMandatoryErrorMessage(password: BaseInputPassword): String {
    return password.selectMandatoryErrorMessage.get() ?: ""
}

@InverseBindingAdapter(attribute = "textHint")
fun getTextHint(password: BaseInputPassword): String {
    return password.selectedTextHint.get() ?: ""
}

/**
 * The callback fires on any change to selectedTextLabel, including changes made by setTextLabel
 * above.
 */
@BindingAdapter("textLabelAttrChanged")
fun BaseInputPassword.setListeners(listener: InverseBindingListener?) {
    selectedTextLabel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}

@BindingAdapter("mandatoryErrorMsgAttrChanged")
fun BaseInputPassword.setMandatoryErrorMessageListeners(listener: InverseBindingListener?) {
    selectMandatoryErrorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}


@BindingAdapter("textHintAttrChanged")
fun BaseInputPassword.setTextHintListeners(listener: InverseBindingListener?) {
    selectedTextHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onChange()
        }
    })
}
