/*
 * Copies the nullable hyperShow value into the link's selectedMessageValue, leaving the field
 * alone when it already matches.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.garteren.android.base.common.customview.BaseHyperLink

@BindingAdapter("hyperShow")
fun setTextValue(selector: BaseHyperLink, value: String?) {
    selector.selectedMessageValue.apply {
        if (this.get() != value) {
            this.set(value)
        }
    }
}
