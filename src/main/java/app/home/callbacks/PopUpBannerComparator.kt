package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel

/**
 * Orders pop-up banners by ascending priority; the sort is stable, so equal priorities keep the
 * config order.
 */
class PopUpBannerComparator : Comparator<PopUpBannerModel> {
    override fun compare(first: PopUpBannerModel, second: PopUpBannerModel): Int =
        first.priority.compareTo(second.priority)
}
