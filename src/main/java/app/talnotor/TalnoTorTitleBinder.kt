package app.talnotor

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment

/**
 * Puts the my-bookings title on the toolbar whenever the localized strings change.
 */
class TalnoTorTitleBinder(private val fragment: TalnoTorFragment) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        fragment.binding.toolbar.setMessageTitle(fragment.lsViewModel.textTalnoTorTitlePage.value)
    }
}
