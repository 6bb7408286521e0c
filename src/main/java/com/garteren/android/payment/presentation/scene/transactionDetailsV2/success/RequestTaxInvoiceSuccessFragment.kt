/*
 * Shows a fixed confirmation screen after a tax invoice request. `init` fills the toolbar title,
 * heading, description and button label from the activity-scoped LocalizedStringViewModel, and the
 * OK button's throttled clicks go to a PopToTransactionDetailsAction built with this fragment.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.success

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.datetime.onClickThrottle
import app.datetime.text
import app.di.taxinvoice.PopToTransactionDetailsAction
import io.reactivex.rxjava3.kotlin.plusAssign
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TaxInvoiceSuccessBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestTaxInvoiceSuccessFragment : Hilt_RequestTaxInvoiceSuccessFragment(R.layout.fragment_request_tax_invoice_success_v2) {

    override var shouldChangeStatusBarTintToDark: Boolean = true
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    val binding: TaxInvoiceSuccessBinding by viewBinding(TaxInvoiceSuccessBinding::bind)

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Appends the activity-scoped string view model to whatever the base class returns, so it is
     * listed alongside the base models.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().also {
            it.add(lsViewModel)
        }

    override fun init() {
        // Each label is read once through `text()` when `init` runs, so later changes to the
        // localized strings are not reflected here.
        binding.toolbar.setMessageTitle(lsViewModel.requestTaxInvoiceSuccessV2Title.text())
        binding.let {
            it.titleText.text = lsViewModel.requestTaxInvoiceSuccessV2MessageTitle.text()
            it.contentDesText.text = lsViewModel.requestTaxInvoiceSuccessV2MessageDescription.text()
        }
        binding.okButton.let {
            it.text = lsViewModel.textOk.text()
            // The subscription is kept in the base-owned `subscriptions` container so it can be
            // disposed with the fragment's other subscriptions.
            subscriptions += it.onClickThrottle(PopToTransactionDetailsAction(this))
        }
    }

}
