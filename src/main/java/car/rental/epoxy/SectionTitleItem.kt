/*
 * Shows a section heading in the package filter list and gives it a fixed naming id, unlike the
 * package chips, whose naming ids come from their package data.
 */
package car.rental.epoxy

import app.binding.ListItemCarRentalFilterPackageSectionBinding
import app.ui.adapter.BindableItem
import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.pttplc.EVme.R
import app.binding2.setViewNamingId

@EpoxyModelClass
abstract class SectionTitleItem : BindableItem<ListItemCarRentalFilterPackageSectionBinding>() {
    @EpoxyAttribute
    lateinit var sectionTitle: String

    override fun bind(viewBinding: ListItemCarRentalFilterPackageSectionBinding, context: Context) {
        viewBinding.contentText.text = sectionTitle
        setViewNamingId(viewBinding.contentText, R.id.car_list_filter__package_title_txt)
    }
}
