/*
 * Relays a return to KYC onboarding, with the foreigner flag, as a one-shot event that observers
 * of startSumsub receive.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent

class ShareKycViewModel : BaseErrorEventViewModel() {

    val startSumsub: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun backToKycOnBoarding(isForeigner: Boolean) {
        startSumsub.emit(isForeigner)
    }

}
