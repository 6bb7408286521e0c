package app.bluecard2

import android.content.Context
import app.binding.MyProfileBlueCardBinding2
import app.ui.adapter.BindableItem

abstract class LabelOnlyItem : BindableItem<MyProfileBlueCardBinding2>() {
    lateinit var labelText: String

    /**
     * labelText must be set before bind, or the lateinit access throws.
     */
    override fun bind(viewBinding: MyProfileBlueCardBinding2, context: Context) {
        viewBinding.titleText.text = labelText
    }
}
