package app.home.callbacks

import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.pttplc.EVme.R

/**
 * A failed banner reconcile or lead-form authorize shows the same "unable to find this page"
 * warning as an invalid banner link, and resumes the banner after the delay.
 */
class BannerClickErrorCallback(private val homeFragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        homeFragment.hideOnError()
        homeFragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = homeFragment.lsViewModel.textUnableToFindThisPage.value,
                content = homeFragment.lsViewModel.textTimeOutValidation.value,
                titleButtonOk = homeFragment.lsViewModel.textOk.value,
            )
        )
    }
}
