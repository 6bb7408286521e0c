/*
 * When a common voucher code exists, opens its details screen tagged with the subscription screen
 * name. Otherwise it opens the subscription voucher input screen.
 */
package com.garteren.android.subscription.presentation.scene.main

import com.garteren.android.payment.data.model.FromScreen

class VoucherClickHandler(private val fragment: SubscriptionConfirmFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.identityUtil.commonVoucherCode
            ?.let {
                fragment.navigateNext(
                    SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToVoucherDetailsFragment(
                        FromScreen.SUBSCRIPTION.screenName,
                        it.voucherCode,
                        fragment.voucherDetail
                    )
                )
            }
            ?: fragment.navigateToSubscriptionVoucherInputFragment()
    }
}
