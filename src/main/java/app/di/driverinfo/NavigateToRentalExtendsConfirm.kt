/*
 * When invoked, navigates on to the rental extends confirm screen, passing along the vehicle
 * detail from this fragment's own navigation arguments.
 */
package app.di.driverinfo

import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment

class NavigateToRentalExtendsConfirm(private val fragment: DriverInformationFragment) : Function1<Unit, Unit> {
  override fun invoke(unit: Unit) {
    val factory = DriverInformationFragmentDirections
    fragment.navigateNext(factory.actionDriverInformationFragmentToRentalExtendsConfirmFragment
        (fragment.navArgs.vehicleDetail))
  }
}
