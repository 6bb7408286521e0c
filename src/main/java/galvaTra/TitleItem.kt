/*
 * Binds a section header row by copying title and subTitle into its two text views; both must be
 * assigned before bind.
 */
package galvaTra

import android.content.Context
import app.binding.RentalSectionBinding
import app.ui.adapter.BindableItem

abstract class TitleItem: BindableItem<RentalSectionBinding>() {

    lateinit var title: String
    lateinit var subTitle:String

    override fun bind(binding: RentalSectionBinding, context: Context) {
        binding.titleText.text = title
        binding.subTitleText.text = subTitle
    }
}
