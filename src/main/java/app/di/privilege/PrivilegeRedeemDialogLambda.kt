/*
 * Shows the redeem confirmation dialog for a privilege on the detail screen. When its OK action
 * runs, it asks the fragment's view models to reload the subscription page and then to fetch the
 * coupon code. The dialog texts come from the current values of the fragment's lsViewModel text
 * fields, and offline coupons get a separate detail text.
 */
package app.di.privilege

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.common.PrivilegeSubTypeCode
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.presentation.scene.privilegeDetail.PrivilegeDetailFragment
import com.pttplc.EVme.R

internal class PrivilegeRedeemDialogLambda(
    private val privilege: PackagePrivilege,
    private val fragment: PrivilegeDetailFragment,
    private val code: String
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Offline coupons get their own confirmation text
        var isCouponOffline = false
        // Both conditions are needed: only a coupon whose subType equals the OFFLINE code's type
        // uses the offline detail text, while other subtypes and non-coupons get the standard one.
        if (this.privilege.isCoupon() && privilege.subType.equals(PrivilegeSubTypeCode.OFFLINE.type)) {
            isCouponOffline = true
        }
        val detail = if (isCouponOffline) fragment.lsViewModel.textMySubscriptionPrivilegeDetailConfirmRedeemOfflineDetail.value else fragment.lsViewModel.textMySubscriptionPrivilegeDetailConfirmRedeemDetail.value

        fragment.onShowConfirmDialog(
            model = AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title =fragment.lsViewModel.textMySubscriptionPrivilegeDetailConfirmRedeemTitle.value,
                content = detail,
                titleButtonOk = fragment.lsViewModel.textMySubscriptionPrivilegeDetailConfirmRedeemCancel.value,
                titleButtonCancel = fragment.lsViewModel.textMySubscriptionPrivilegeDetailConfirmRedeemConfirm.value,
                onPressButtonOk = {
                    fragment.run {

                        // Reads the privilege from the fragment's navigation args, not from the
                        // constructor's privilege; when those args hold null, the button does
                        // nothing.
                        args.packagePrivilege?.let {

                            subscriptionViewModel.publicForceReloadOnSubscriptionPageEvent()
                            redeemViewModel.getCouponCode(
                                packageCustomerId = code,
                                privilegeId = it.id
                            )
                        }
                    }

                }
            )
        )
    }

}
