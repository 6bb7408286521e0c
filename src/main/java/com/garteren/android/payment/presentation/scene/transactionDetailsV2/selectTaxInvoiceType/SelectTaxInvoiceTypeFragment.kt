/*
 * Shows a screen where the user picks a personal or company tax invoice type for a transaction.
 * The navigation args decide the toolbar title and whether the information section is shown. An
 * info panel joins a localized sentence with a clickable customer-support link. Each type button
 * emits clicks that are throttled, moved to the UI scheduler and handed to a navigator object
 * built with this fragment. navigateToSelectRequestTaxInvoice builds the next destination from the
 * original args plus the chosen type.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TaxInvoiceTypeBinding
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import timber.log.Timber
import app.analytics2.RemoteConfigAccessor
import payment.selecttaxinvoice.CompanyInvoiceNavigator
import payment.selecttaxinvoice.CustomerSupportLinkSpan
import payment.selecttaxinvoice.ErrorHandlerRef
import payment.selecttaxinvoice.FallbackErrorHandlerRef
import payment.selecttaxinvoice.PersonalInvoiceNavigator
import payment.taxinvoice.SelectTaxInvoiceTypeFragmentArgs
import app.theme.Theme

@AndroidEntryPoint
class SelectTaxInvoiceTypeFragment : Hilt_SelectTaxInvoiceTypeFragment(R.layout.fragment_select_tax_invoice_type_v2) {

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Activity-scoped, so this instance is shared with the activity; it supplies every localized
     * string on this screen and is also reported through getViewModelList.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val binding by viewBinding(TaxInvoiceTypeBinding::bind)
    private val args by navArgs<SelectTaxInvoiceTypeFragmentArgs>()

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Built lazily, so one listener instance is reused; back from the toolbar only pops the back
     * stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Adds to the base class's list instead of replacing it, so the base view models are still
     * reported alongside lsViewModel.
     */
    override fun getViewModelList(): List<ViewModel>
        {
            val list = super.getViewModelList().toMutableList()
            list.add(lsViewModel)
            return list
        }

    /**
     * The transaction details, fromCancellation and isEReceipt args are passed on unchanged; only
     * the type is new, so opening this screen with fromCancellation true also opens the form with
     * it true.
     */
    fun navigateToSelectRequestTaxInvoice(type: RequestTaxInvoiceType) {
        navigateNext(
            TaxInvoiceTypeFragmentDirections.actionSelectTaxInvoiceTypeFragmentV2ToRequestTaxInvoiceFragment2(
                args.transactionDetails, args.fromCancellation, type, args.isEReceipt))
    }

    override fun init() {
        // Branch order matters: fromCancellation is checked first, so with both flags true the
        // cancellation title wins over the e-receipt title.
        val title = when {
            args.fromCancellation -> text(lsViewModel.selectTaxInvoiceTypeCancellationRequestTitle)
            args.isEReceipt -> text(lsViewModel.textRequestTaxInvoiceFormEReceiptInvoiceTitle)
            else -> text(lsViewModel.textRequestTaxInvoiceFormETaxInvoiceTitle)
        }
        (binding.toolbar).apply {
            setMessageTitle(title)
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbar)

        binding.apply {
            titleText.text = text(lsViewModel.selectTaxInvoiceTypeSelectTypeLabel)
            personalText.text = text(lsViewModel.selectTaxInvoiceTypePersonal)
            companyText.text = text(lsViewModel.selectTaxInvoiceTypeCompany)

            val clickableText = text(lsViewModel.textTaxInvoiceV2InfoPanelClickableText)
            val customerSupportClickableSpan = CustomerSupportLinkSpan(this@SelectTaxInvoiceTypeFragment)
            val clickableString = SpannableString(clickableText)
            val panelText = text(lsViewModel.textTaxInvoiceV2InfoPanelText)
            // The clickable text starts where panelText ends, so with a 20-character panel text
            // and a 10-character clickable text the span below covers offsets 20 to 30.
            val fullText = panelText + clickableString
            val builder = SpannableStringBuilder(fullText)
            // Only the appended clickable part carries the link span.
            builder.setSpan(customerSupportClickableSpan, panelText.length, fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod lets the text view pass taps to the clickable span; without it,
            // tapping the link text would do nothing.
            infoPanel.text.movementMethod = LinkMovementMethod.getInstance()
            infoPanel.text.text = builder

            // throttleFirst emits the first click and ignores further clicks for 500 ms, which
            // keeps a double tap from navigating twice.
            binding.personalTypeButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = ErrorHandlerRef(Timber.Forest),
                    onNext = PersonalInvoiceNavigator(this@SelectTaxInvoiceTypeFragment))
                .addTo(subscriptions)

            // Built the same way as the personal button chain, with the same 500 ms throttle and
            // UI scheduler, and also added to subscriptions; only the error handler and click
            // handler types differ.
            binding.companyTypeButton.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = FallbackErrorHandlerRef(Timber.Forest),
                    onNext = CompanyInvoiceNavigator(this@SelectTaxInvoiceTypeFragment))
                .addTo(subscriptions)

            pattern.selectedTheme.set(Theme.WHITE_V2)

            // Shown only when both flags are false; for example, isEReceipt false with
            // fromCancellation true hides the section.
            sectionInformation.setVisibility(if (!args.isEReceipt && !args.fromCancellation) View.VISIBLE else View.GONE)
        }
    }
}
