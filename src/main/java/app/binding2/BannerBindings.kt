/*
 * Pushes a bound messageValue into the banner's selectedMessageValue field, writing only when the
 * stored value differs.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.garteren.android.base.common.customview.BaseBanner

@BindingAdapter("messageValue")
fun setMessageValue(banner: BaseBanner, value: String) {
    banner.selectedMessageValue.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}
