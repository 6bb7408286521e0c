/*
 * Package callback that hands the whole chosen package price item to the fragment's selection.
 */
package fendaVan

import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class PackageSelectionHandler(private val fragment: FendaVanFragment) :
    Function1<CarPackagePrice, Unit> {

    override fun invoke(packageItem: CarPackagePrice) {

        fragment.selectPackage(packageItem)

    }

}
