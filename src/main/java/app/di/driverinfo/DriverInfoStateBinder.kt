/*
 * Applies each driver information state to the fragment's views. The confirm flag enables the next
 * button and checks or unchecks the confirm checkbox, then the whole state goes to the fragment's
 * controller.
 */
package app.di.driverinfo

import com.garteren.android.base.common.customview.BaseCheckboxToggle
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.model.DriverInformationState

class DriverInfoStateBinder(private val fragment: DriverInformationFragment) : Function1<DriverInformationState, Unit> {
  override fun invoke(state: DriverInformationState) {
    fragment.mBinding.nextButton.setEnabled(state.isConfirm)
    fragment.mBinding.confirmCheckbox.toggleMode(if (state.isConfirm) BaseCheckboxToggle.ToggleMode.CHECK else BaseCheckboxToggle.ToggleMode.UNCHECK)
    fragment.mController.setData(state)
  }
}
