/*
 * Ignores the response it receives and decides where the package detail screen goes next. It reads
 * the navigation arguments and the localized texts from the fragment. It compares the main
 * package's end date with the date the add-on would end if started now. When the add-on would
 * outlast the main package, it logs the case and asks the user to confirm; otherwise it navigates
 * at once.
 */
package subscription.packagedetail

import app.datetime.DateUtils
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment
import com.pttplc.EVme.R
import org.threeten.bp.ZonedDateTime
import app.dialog.AlertDialogModel

class AddonExpiryCheckLambda(
    private val fragment: PackageDetailFragment,
) : (BaseResponse<Unit>) -> Unit {
    override fun invoke(p1: BaseResponse<Unit>) {
        fragment.apply {
            // The add-on end is the current time, passed through DateUtils.inThai, plus the period
            // in months; for example, a period of 3 gives a date three months ahead. It is null
            // when the package or its period is missing.
            val addonExpire =
                argsNav.subscriptionPackage?.period?.toInt()?.let {
                    DateUtils.inThai(ZonedDateTime.now()).plusMonths(it.toLong())
                }
            val mainExpire = argsNav.mainPackage?.endDate
            // The warning appears only when both dates are known and the main package ends
            // strictly before the add-on; if either date is null, it navigates without a warning.
            if (mainExpire != null && addonExpire != null && mainExpire.isBefore(addonExpire)) {
                argsNav.subscriptionPackage?.let { analyticManager.logUserEncounterAddonExpireOverThanMain(it) }
                // Confirming runs the same navigation as the else branch; no cancel action is
                // passed here.
                onShowConfirmDialog(
                    AlertDialogModel(
                        image = R.drawable.ic_information_warning,
                        title = lsViewModel.mySubDetailDateMoreThanTitleText.value,
                        content = lsViewModel.mySubDetailDateMoreThanDetailText.value,
                        titleButtonOk = lsViewModel.mySubDetailDateMoreThanConfirmText.value,
                        titleButtonCancel = lsViewModel.mySubDetailDateMoreThanCancelText.value,
                        onPressButtonOk = {
                            navigateToPageAfterClickConfirmButton()
                        },
                        namingIdIconImg = R.id.evme_club__my_subscription_more_than_main_date_dialog_icon_img,
                        namingIdTitle = R.id.evme_club__my_subscription_more_than_main_date_dialog_title_txt,
                        namingIdContent = R.id.evme_club__my_subscription_more_than_main_date_dialog_des_txt,
                        namingIdButtonOk = R.id.evme_club__my_subscription_more_than_main_date_dialog_confirm_btn,
                        namingIdButtonCancel = R.id.evme_club__my_subscription_more_than_main_date_dialog_cancel_btn
                    )
                )
            } else {
                navigateToPageAfterClickConfirmButton()
            }
        }
    }
}
