/*
 * Supplies a blank full-width row whose height comes from mHeight, used as spacing between other
 * items.
 */
package app.epoxy.mapsearch

import android.content.Context
import android.view.ViewGroup
import app.binding.SpacerBinding
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
 abstract class SpacerItem : BindableItem<SpacerBinding>() {
     @EpoxyAttribute
     var mHeight : Int = 0

     override fun bind(binding: SpacerBinding, context: Context) {
         // Replacing layoutParams sets the width to match the parent and the height to mHeight in
         // pixels, so the default of 0 collapses the row.
         binding.content.layoutParams =  ViewGroup.LayoutParams(
             ViewGroup.LayoutParams.MATCH_PARENT,
             mHeight
         )
     }
 }
