/*
 * Holds a one-shot event that carries a RequestTaxInvoiceBody and a LiveData flag saying whether
 * the flow started from a cancellation.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.priroTec

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import event.SingleLiveEvent

class ShareTaxInvoiceViewModel : BaseErrorEventViewModel() {

    val receiveTaxInvoiceEvent: SingleLiveEvent<RequestTaxInvoiceBody> = SingleLiveEvent()
    val isFromCancellationLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * setValue updates observers synchronously and must be called on the main thread; other
     * threads would need postValue.
     */
    fun setFromCancellation(fromCancellation: Boolean) = isFromCancellationLiveData.setValue(fromCancellation)
}
