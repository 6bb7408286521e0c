/*
 * Feeds text, checked state and an id into a BaseRadio, and picks the radio icon shown by an
 * ImageView.
 */
package app.binding2

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garteren.android.base.common.customview.BaseRadio
import com.pttplc.EVme.R

@BindingAdapter("bindRadioText")
fun setBaseCheckboxText(baseCheckbox: BaseRadio, value: String) {
    baseCheckbox.selectedText.set(value)
}

/**
 * The bound integer, named as a string resource, is assigned directly as the view's id.
 */
@BindingAdapter("bindStringRes")
fun setStringRes(baseCheckbox: BaseRadio, stringRes: Int) {
    baseCheckbox.id = stringRes
}

@BindingAdapter("bindRadioChecked")
fun setBaseCheckboxChecked(baseCheckbox: BaseRadio, value: Boolean) {
    baseCheckbox.checked.set(value)
}

@BindingAdapter("bindRadioToggle")
fun setBaseCheckboxToggle(imageView: ImageView, value: Boolean) {
    // true shows the checked drawable and false shows the enabled one.
    if (value) {
        imageView.setImageResource(R.drawable.ic_radio_btn_check)
    } else {
        imageView.setImageResource(R.drawable.ic_radio_btn_enable)
    }
}
