/*
 * Shows the confirmation screen after a tax invoice request. It fills the toolbar title, message
 * title, description and OK label from the activity-scoped LocalizedStringViewModel. Pressing OK
 * runs PopToTransactionDetailsAction, and back presses are ignored, so OK is the screen's way out.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.success

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RequestTaxInvoiceSuccessBinding
import com.pttplc.EVme.R
import app.datetime.onClickThrottle
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import taxinvoice.PopToTransactionDetailsAction

class RequestTaxInvoiceSuccessFragment : RequestTaxInvoiceSuccessFragmentBase(R.layout.fragment_request_tax_invoice_success) {
  val binding by viewBinding(RequestTaxInvoiceSuccessBinding::bind)
  override var shouldChangeStatusBarTintToDark: Boolean = true
  /**
   * Scoped to the activity, so this instance is shared with other fragments of the same activity
   * rather than created per screen.
   */
  val lsViewModel by activityViewModels<LocalizedStringViewModel>()

  override fun getViewModelList(): List<ViewModel> {
    // The base list is copied into a new mutable list before lsViewModel is appended, so the list
    // returned by super is not modified.
    return super.getViewModelList().toMutableList().apply {
      add(lsViewModel)
    }
  }

  override fun init() {
    with(binding) {
      toolbar.setMessageTitle(text(lsViewModel.requestTaxInvoiceSuccessTitle))

      successContentTitleText.text = text(lsViewModel.requestTaxInvoiceSuccessMessageTitle)
      successContentDescText.text = text(lsViewModel.requestTaxInvoiceSuccessMessageDescription)

      okButton.run {
        text = text(lsViewModel.textOk)
        // The subscription for the OK button's click handling is added to subscriptions.
        subscriptions += onClickThrottle(PopToTransactionDetailsAction(this@RequestTaxInvoiceSuccessFragment))
      }
    }
  }

  // Back navigation is disabled on this screen.
  override fun onBackPressed() {}
}
