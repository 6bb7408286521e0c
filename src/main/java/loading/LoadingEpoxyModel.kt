package loading

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.pttplc.EVme.R

/** The progress row of a paged list while a page loads. */
open class LoadingEpoxyModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.list_item_loading
}

typealias LoadingModel = LoadingEpoxyModel
