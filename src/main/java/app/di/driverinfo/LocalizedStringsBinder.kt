/*
 * Pushes the localized driver information texts into the toolbar title, the confirm checkbox and
 * the next button, then hands the same text set to the fragment's view model.
 */
package app.di.driverinfo

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedDriverInformationStringState
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.DriverInformationFragment

class LocalizedStringsBinder(private val fragment: DriverInformationFragment) : Function1<LocalizedDriverInformationStringState, Unit> {
  override fun invoke(localized: LocalizedDriverInformationStringState) {
    fragment.mBinding.toolbar.setMessageTitle(localized.textDriverInformationToolBar)
    fragment.mBinding.confirmCheckbox.setText(localized.textDriverInformationConfirmMessage)
    fragment.mBinding.nextButton.text = localized.textDriverInformationConfirmButton
    // The view model receives the same object whose strings were just shown.
    fragment.mViewModel.setLocalizedDriverInformation(localized)
  }
}
