/*
 * Shows one benefit row: an image loaded from imageUrl and a line of text, both read from Epoxy
 * attributes set before bind runs.
 */
package app.home.cards

import android.content.Context
import app.binding.PrivilegeItemBinding
import app.datetime.ViewUtils
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.pttplc.EVme.R

abstract class BenefitItem : BindableItem<PrivilegeItemBinding>() {
    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var benefitText: String

    override fun bind(
        binding: PrivilegeItemBinding, context: Context
    ) {
        // The same placeholder drawable fills both drawable arguments of loadImage.
        ViewUtils.loadImage(
            binding.privilegeImage,
            imageUrl,
            R.drawable.ic_mini_app_placeholder,
            R.drawable.ic_mini_app_placeholder
        )
        binding.privilegeText.text = benefitText
    }
}
