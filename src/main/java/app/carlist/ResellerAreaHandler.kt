/*
 * Picks a default reseller service area when none has been chosen yet. It shows that area's name
 * on the location filter and stores the area in the filter data.
 */
package app.carlist

import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class ResellerAreaHandler(
    private val fragment: CarListFragment,
) : Function1<List<ResellerServiceAreaV2Response>, Unit> {

    override fun invoke(resellers: List<ResellerServiceAreaV2Response>) {
        // Without a chosen area, fall back to the one with the lowest priority value
        if (fragment.filterData.resellerServiceArea.id.isBlank()) {
            // If several areas share the lowest priority, the first of them in the list wins; an
            // empty list gives null.
            val defaultArea =
                resellers.minByOrNull { it.priority }
            // Thai language prefers the Thai name and falls back to the English one when it is
            // null.
            val defaultLocationName =
                if (fragment.identityUtil.isThaiLanguage) {
                    defaultArea?.areaNameTh
                } else {
                    null
                } ?: defaultArea?.areaNameEn
            fragment.binding.filterLocationText.text =
                "${fragment.locationPrefix} $defaultLocationName"
            // When no area is found, the filter data stays unchanged.
            defaultArea?.let {
                fragment.filterData.resellerServiceArea = it
            }
        }
    }
}
