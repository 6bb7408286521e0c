/*
 * Shows the screen where the user picks a personal or company tax invoice, with all texts taken
 * from LocalizedStringViewModel. init fills the toolbar and labels, choosing the title from the
 * fromCancellation navigation argument. It turns the support line contact in the info panel into a
 * clickable link and wires throttled clicks on the two containers. Both clicks end in
 * navigateToSelectRequestTaxInvoice, which sends the navigation args and the chosen type to the
 * request tax invoice destination.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType

import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.SelectTaxInvoiceTypeBinding
import com.garteren.android.payment.presentation.scene.transactionDetails.model.RequestTaxInvoiceType
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import app.analytics2.RemoteConfigAccessor
import payment.taxinvoice.OpenSupportLineAction
import payment.taxinvoice.SelectTaxInvoiceTypeFragmentArgs
import app.theme.Theme
import timber.log.Timber
import app.util4.SpanHelper

@AndroidEntryPoint
class SelectTaxInvoiceTypeFragment : SelectTaxInvoiceTypeFragmentBase(R.layout.fragment_select_tax_invoice_type) {

    /**
     * Hilt sets this lateinit field when the fragment is attached; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Scoped to the activity, so this fragment shares one LocalizedStringViewModel instance with
     * other fragments of the same activity.
     */
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val binding by viewBinding(SelectTaxInvoiceTypeBinding::bind)
    private val navArgs: SelectTaxInvoiceTypeFragmentArgs by navArgs()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Created once on first use, so every setListener call gets the same instance; a back press
     * pops this destination off the navigation stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * toMutableList makes a new list, so adding lsViewModel leaves the base class's list
     * unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().also { it.add(lsViewModel) }
    }

    override fun init() {
        // takeIf returns the normal title only when fromCancellation is false. When it is true,
        // takeIf gives null and the elvis operator picks the cancellation title instead.
        binding.toolbar.setMessageTitle(
            (lsViewModel.selectTaxInvoiceTypeTitle.text().takeIf { !navArgs.fromCancellation }
                ?: lsViewModel.selectTaxInvoiceTypeCancellationRequestTitle.text()))
        binding.toolbar.setListener(toolbarListener)
        setEvmeToolbarListener(binding.toolbar)
        binding.selectTypeTitleTxt.text = lsViewModel.selectTaxInvoiceTypeSelectTypeLabel.text()
        binding.personalTxt.text = lsViewModel.selectTaxInvoiceTypePersonal.text()
        val companyTax = lsViewModel.selectTaxInvoiceTypeCompany.text()
        val supportLineContact = lsViewModel.taxInvoiceInfoPanelLineIdText.text()

        binding.requestTaxInvoiceCompanyTxt.text = companyTax

        // LinkMovementMethod is what lets a ClickableSpan in a TextView react to taps. The text is
        // the panel text, a space, then the contact, and supportLineContact is passed as the
        // underlined clickable part that runs OpenSupportLineAction.
        binding.infoPanel.text.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpanHelper.getStringWithClickableSpan(
                context = context,
                text = "${lsViewModel.taxInvoiceInfoPanelText.text()} $supportLineContact",
                clickable = supportLineContact,
                underline = true,
                onClick = OpenSupportLineAction(this@SelectTaxInvoiceTypeFragment),
            )
        }

        // throttleFirst emits the first click and ignores further clicks for 500 ms, so a burst
        // of taps triggers one navigation, which is then moved to the ui
        // scheduler.
        binding.personalContainer.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { navigateToSelectRequestTaxInvoice(RequestTaxInvoiceType.PERSONAL) },
            )
            .addTo(subscriptions)

        // This stream has its own throttle, separate from the personal container's. A tap on each
        // container within 500 ms can therefore trigger two navigations.
        binding.companyContainer.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { navigateToSelectRequestTaxInvoice(RequestTaxInvoiceType.COMPANY) },
            )
            .addTo(subscriptions)

        // Applies the WHITE_V2 theme after the texts and click streams are set up.
        binding.selectTypeRoot.selectedTheme.set(Theme.WHITE_V2)
    }

    /**
     * Forwards transactionDetails and fromCancellation unchanged from this screen's navigation
     * args and adds the chosen type.
     */
    internal fun navigateToSelectRequestTaxInvoice(type: RequestTaxInvoiceType) {
        navigateNext(
            SelectTaxInvoiceTypeDirections.actionSelectTaxInvoiceTypeFragmentToRequestTaxInvoiceFragment(
                navArgs.transactionDetails,
                navArgs.fromCancellation,
                type,
            )
        )
    }
}
