/*
 * Passes an authorization result code and optional Intent along as one paired event, so observers
 * of this view model receive it once.
 */
package com.garteren.android.base.presentation.scene.profile.updatePayment.model

import android.content.Intent
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ShareAuthorizingPaymentViewModel : BaseErrorEventViewModel() {
    val authorizingPaymentResultEvent by lazy { SingleLiveEvent<Pair<Int, Intent?>>() }

    fun onAuthorizingPaymentResult(resultCode: Int, data: Intent?) {
        authorizingPaymentResultEvent.emit(resultCode to data)
    }
}
