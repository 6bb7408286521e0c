/*
 * Shares one refresh event carrying a new list of confirmation view elements, created lazily on
 * first access to onRefreshUiEvent.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel

import event.SingleLiveEvent

class SharePaymentConfirmationViewModel: BaseErrorEventViewModel() {
  val onRefreshUiEvent: SingleLiveEvent<List<PaymentConfirmationViewTypes>> by lazy {SingleLiveEvent<List<PaymentConfirmationViewTypes>>()}
}
