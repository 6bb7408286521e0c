package car.rental.epoxy

import app.binding.SingleTextBinding2
import app.ui.adapter.BindableItem
import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.pttplc.EVme.R
import app.binding2.setViewNamingId

/**
 * Section heading that always carries the package title naming id, whatever sectionTitle holds.
 */
@EpoxyModelClass
abstract class SectionTitleItem : BindableItem<SingleTextBinding2>() {
    @EpoxyAttribute
    lateinit var sectionTitle: String

    override fun bind(viewBinding: SingleTextBinding2, context: Context) {
        viewBinding.contentText.text = sectionTitle
        setViewNamingId(viewBinding.contentText, R.id.car_list_filter__package_title_txt)
    }
}
