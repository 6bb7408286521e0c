/*
 * Adds an item whose bind sets nothing, leaving its constraint root layout unchanged.
 */
package app.chargingstation

import android.content.Context
import app.binding.ConstraintRootBinding
import app.ui.adapter.BindableItem

abstract class EmptyItem : BindableItem<ConstraintRootBinding>() {

    override fun bind(binding: ConstraintRootBinding, context: Context) = Unit
}
