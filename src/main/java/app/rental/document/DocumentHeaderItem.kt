/*
 * Binds a single header row by putting headerTitle into titleText, and headerTitle must be
 * assigned before bind because it is lateinit.
 */
package app.rental.document

import app.binding.PrepareTextBinding
import app.ui.adapter.BindableItem

import android.content.Context

abstract class DocumentHeaderItem : BindableItem<PrepareTextBinding>(){

    lateinit var headerTitle:String

    override fun bind(binding: PrepareTextBinding, context: Context) {
        binding.apply{
            titleText.setText(headerTitle)
        }
    }
}
