/*
 * Binding adapters that set ids, images, visibility, list data and custom-view fields from layout
 * attributes.
 */
package app.binding2

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.application.BaseListAdapter
import com.garteren.android.base.common.application.Marker
import com.garteren.android.base.common.customview.EvmeScrollToBottom
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem
import editoraction.ClickListener

/**
 * The extension form below needs its own JvmName because it compiles to the same static signature
 * as this function.
 */
@BindingAdapter("viewNamingId")
fun setViewNamingId(view: View, viewNamingId: Int) {
	view.id = viewNamingId
}

/** [setViewNamingId] in the call form `view.setViewNamingId(id)`. */
@JvmName("setViewNamingIdOf")
fun View.setViewNamingId(viewNamingId: Int) = setViewNamingId(this, viewNamingId)

@BindingAdapter("backgroundDrawable")
fun ImageView.setImageViewResource(@DrawableRes backgroundDrawable: Int) {
	setImageResource(backgroundDrawable)
}

/**
 * false maps to GONE, so the view also gives up its layout space.
 */
@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
	view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * A null list is sent as an empty list. With no adapter set nothing happens, and an adapter of
 * another type throws ClassCastException.
 */
@BindingAdapter("image_list_data")
fun submitList(view: RecyclerView, list: List<Marker>?) {
	(view.adapter as BaseListAdapter<*, *>?)?.updateData(list ?: emptyList<Marker>())
}

/**
 * Writes selectedLayout on every binding pass, with no equality check.
 */
@BindingAdapter("bgItem")
fun setBgItem(item: FrameOverlayTutorialItem, value: String) {
	item.selectedLayout.apply {
		this.set(value)
	}
}

/**
 * Takes a packed ARGB color, not a resource id.
 */
@BindingAdapter("backgroundColor")
fun EvmeToolbar.setBackgroundColor(@ColorInt color: Int) {
	this.color.set(color)
}

@BindingAdapter("text")
fun EvmeScrollToBottom.setText(text: String) {
	this.selectedText.set(text)
}

@BindingAdapter("clickListener")
fun EvmeScrollToBottom.setListener(listener: ClickListener) {
	this.listener = listener
}
