/*
 * Two-way binding for the toolbar title: setTitle writes selectedTitle when the value changes, and
 * getTitle reads it back with null as empty. titleAttrChanged registers a callback that signals
 * data binding whenever selectedTitle changes.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import com.garteren.android.base.common.customview.EvmeToolbar

@BindingAdapter("title")
fun setTitle(toolbar: EvmeToolbar, value: String) {
	toolbar.selectedTitle.apply {
		if (this.get() != value) {
			this.set(value)
		}
	}
}

@InverseBindingAdapter(attribute = "title")
fun getTitle(toolbar: EvmeToolbar): String {
	return toolbar.selectedTitle.get() ?: ""
}

@BindingAdapter("titleAttrChanged")
fun EvmeToolbar.setListeners(listener: InverseBindingListener?) {
	selectedTitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable, propertyId: Int) {
			listener?.onChange()
		}
	})
}
