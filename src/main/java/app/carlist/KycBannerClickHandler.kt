/*
 * On a KYC banner click, logs the click first and then calls navigateToVerified.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class KycBannerClickHandler(
    private val fragment: CarListFragment,
) : Function1<Unit, Unit> {

    override fun invoke(u: Unit) {
        fragment.logAmplitudeKycBannerClick()
        fragment.navigateToVerified()
    }
}
