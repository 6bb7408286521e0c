/*
 * Shows one payment transaction as a list that a controller builds from a shared mutable state
 * object, with a bottom panel about requesting a tax invoice or e-receipt. The first call to init
 * builds detailsState and asks the fragment-scoped ViewModel for the details; later calls reuse
 * that state. The same init wires the list, toolbar, bottom panel and click streams. Results come
 * back through transactionDetailsEvent to a consumer that holds this fragment, and click streams
 * hand off to action objects that also hold it. A scroll listener is attached in onResume and
 * removed in onPause, and it tints the toolbar once the list has moved.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewid.setViewNamingId
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TransactionDetailsV2Binding
import com.garteren.android.payment.data.model.AbbDisplayStatus
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.payment.data.model.PaymentTransactionType
import com.garteren.android.payment.data.model.TaxInvoiceRequestType
import com.garteren.android.payment.data.model.TaxInvoiceStatus
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionDetailsController
import com.garteren.android.payment.presentation.scene.transactionDetails.model.TransactionDetailsState
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.displayDateShortYear
import app.datetime.getStatusBarHeight
import app.datetime.text
import payment.transactiondetails.TransactionDetailsHelper
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.theme.Theme
import timber.log.Timber
import payment.transactiondetails.injection.DialPhoneAction
import payment.transactiondetails.injection.NavigateToFaqAction
import payment.transactiondetails.injection.SelectTaxInvoiceTypeAction
import payment.transactiondetails.injection.TaxInvoiceDetailsAction
import payment.transactiondetails.injection.TransactionDetailsConsumer
import payment.transactiondetails.injection.TransactionDetailsFragmentArgs
import payment.transactiondetails.injection.TransactionIdCopier
import app.view.setPaddingTop
import app.util4.DeviceUtils
import app.util4.UserPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class TransactionDetailsFragment :
    TransactionDetailsFragmentBase(R.layout.fragment_transaction_details2) {
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Built lazily so a single listener instance is handed to the toolbar; a back tap pops this
     * fragment off the navigation back stack.
     */
    private val backPressListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Keeps a running offset by adding each dy, so any net downward scroll gives a 90% white
     * toolbar. For example, scrolling down 120 px and back up 120 px returns the sum to 0, which
     * restores the transparent toolbar. Both branches set the status bar to white.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            totalScrollY += dy
            if (totalScrollY > 0) {
                binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbar.setBackgroundTransparent()
                setStatusBarColor(R.color.white)
            }
        }
    }

    /**
     * Read through get() on each init call instead of being kept in a field, so each new view asks
     * the provider for the manager it attaches.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: TransactionDetailsController

    @Inject
    lateinit var toolUtil: DeviceUtils

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * True until the first init finishes loading, so views rebuilt afterwards reuse detailsState
     * without fetching again. If it is set to false before the first init, lines that read the
     * lateinit detailsState throw.
     */
    var shouldLoadDetails = true

    /**
     * Scoped to the activity, so the localized strings are shared with other fragments of that
     * activity. The ViewModel below is scoped to this fragment.
     */
    internal val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Created only in the first init. onDisplayBtnTaxInvoiceAbb changes it in place, and the
     * controller sees those changes only after setData runs again through updateController.
     */
    internal lateinit var detailsState: TransactionDetailsState

    internal val binding by viewBinding(TransactionDetailsV2Binding::bind)

    /**
     * Sum of every dy since this fragment instance was created. It is not reset when the listener
     * is removed.
     */
    private var totalScrollY = 0

    private val transactionDetailsViewModel: TransactionDetailsViewModel by viewModels()

    /**
     * paymentId and merchant choose which transaction to fetch, and merchant also picks the rent
     * wording in the bottom panel.
     */
    private val navArgs by navArgs<TransactionDetailsFragmentArgs>()

    override fun init() {
        // Runs on every init, before the details request, so the ViewModel always has the app's
        // files directory.
        transactionDetailsViewModel.setFilePath(nonNullActivity.applicationContext.filesDir)
        if (shouldLoadDetails) {
            detailsState = TransactionDetailsHelper.initTransactionDetailsState(
                toolUtil,
                nonNullActivity,
                lsViewModel,
                identityUtil
            )
            // The merchant string from the arguments is turned into a PaymentMerchantType before
            // the request. The answer arrives later through transactionDetailsEvent, which is
            // observed further down.
            transactionDetailsViewModel.getTransactionDetails(
                navArgs.paymentId,
                PaymentMerchantType.from(navArgs.merchant)
            )
            shouldLoadDetails = false
        }

        // Each view needs its own layout manager, so a fresh one comes from the provider here.
        binding.recyclerView.layoutManager = linearLayoutManager.get()
        binding.recyclerView.adapter = mController.adapter

        // The toolbar is padded by the status bar height by hand. The insets listener returns
        // CONSUMED, so the container does no inset handling of its own and nothing is applied on
        // top of this padding.
        binding.toolbar.setPaddingTop(getStatusBarHeight(nonNullContext))
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) {
                _, _ ->
            WindowInsetsCompat.CONSUMED
        }
        binding.toolbar.apply {
            setMessageTitle(text(lsViewModel.transactionDetailsTitle))
            setListener(backPressListener)
        }
        setEvmeToolbarListener(binding.toolbar)
        // Uses whatever state exists at this moment. On the first load transactionDetails may
        // still be null, and then no branch matches and the panel stays hidden.
        bindTaxInvoiceBottom()
        transactionDetailsViewModel.transactionDetailsEvent
            .observe(viewLifecycleOwner,
                TransactionDetailsConsumer(
                    this
                )
            )

        subscriptions += mController.copyTransactionIdRelay.subscribe(
            TransactionIdCopier(this)
        )

        // throttleLast emits only the last tap of each 500 ms window, at the end of the window, so
        // a burst of taps dials once. It runs on a background scheduler, so observeOn moves the
        // action back to the UI. An error is logged and ends the stream.
        subscriptions += mController.onClickPhone
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = DialPhoneAction(this)
            )

        subscriptions += mController.onClickTaxInVoiceAbb
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = TransactionDetailsTaxInvoicePdfLambda(this)
            )

        // The controller is first filled only after all click streams are subscribed.
        mController.setData(detailsState)
        binding.container.selectedTheme.set(Theme.LIGHTER)
        setStatusBarColor(R.color.white)
    }

    internal fun navigateToCustomerCare() {
        navigateModal(TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentV2ToNavCustomerCare())
    }

    internal fun navigateToFaq() {
        navigateModal(TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentV2ToFAQsFragment())
    }

    /**
     * Does nothing while the details are null. The second argument is fixed at false, and the
     * third says whether this transaction counts as an e-receipt.
     */
    internal fun navigateToSelectTaxInvoiceType() {
        detailsState.transactionDetails?.let {
            navigateNext(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentV2ToSelectTaxInvoiceTypeFragmentV2(
                    it,
                    false,
                    it.isEReceipt()
                )
            )
        }
    }

    internal fun navigateToTaxInvoiceDetails() {
        detailsState.transactionDetails?.let {
            navigateNext(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragment2ToTaxInvoiceDetailsFragment2(it)
            )
        }
    }

    /**
     * ENABLED means shown and enabled, DISABLED means shown but not enabled, and any other status
     * hides the button. The controller is not refreshed here, so a call to updateController must
     * follow before the list shows the change.
     */
    internal fun onDisplayBtnTaxInvoiceAbb(details: PaymentTransactionDetails) {
        val isShowTaxInvoiceAbb = details.abbDisplayStatus == AbbDisplayStatus.ENABLED ||
            details.abbDisplayStatus == AbbDisplayStatus.DISABLED
        detailsState.isEnableTaxInvoiceAbb = details.abbDisplayStatus == AbbDisplayStatus.ENABLED
        detailsState.isShowTaxInvoiceAbb = isShowTaxInvoiceAbb
    }

    internal fun updateController() {
        mController.setData(detailsState)
    }

    /**
     * Hides the panel first, then the first status branch that matches decides what is shown.
     * Order matters: RECEIVE_FROM_SALES for EV_CHARGING is tested before the general
     * RECEIVE_FROM_SALES case. UNAVAILABLE with any type other than REFUND or CHARGE, or an
     * unknown status, leaves the panel hidden.
     */
    internal fun bindTaxInvoiceBottom() {
        binding.bottomSection.visibility = View.GONE
        // Overdue wording depends on isEReceipt, and its link opens customer care.
        if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.OVERDUE) {
            val eReceiptOverDueDesc =
                text(lsViewModel.textTransactionDetailBottomEReceiptInvoiceOverdueDesc)

            showBottomMessage(
                (
                    if (detailsState.transactionDetails?.isEReceipt() == true) {
                        eReceiptOverDueDesc
                    } else {
                        text(lsViewModel.textTransactionDetailBottomETaxInvoiceOverdueDesc)
                    }
                    ),
                text(lsViewModel.textTransactionDetailBottomETaxInvoiceOverdueDescClickable),
                true
            )
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.AVAILABLE
        ) {
            // With no due date the AVAILABLE branch does nothing, so the panel stays hidden.
            detailsState.transactionDetails?.taxInvoiceDueDateTime?.let {
                val eReceiptAvailableDesc =
                    if (detailsState.transactionDetails?.isEReceipt() == true) {
                        text(lsViewModel.textTransactionDetailBottomEReceiptInvoiceAvailableDesc)
                    } else {
                        // Compares the raw merchant string from the navigation arguments, not the
                        // merchant in the loaded details.
                        if (navArgs.merchant == PaymentMerchantType.RENT.type) {
                            text(lsViewModel.textTransactionDetailBottomETaxInvoiceCommonRentAvailableDesc)
                        } else {
                            text(lsViewModel.textTransactionDetailBottomETaxInvoiceAvailableDesc)
                        }
                    }
                binding.bottomSection.visibility = View.VISIBLE
                binding.bottomInvoiceRequested.root.visibility = View.GONE
                binding.bottomSectionContainer.root.visibility = View.VISIBLE
                binding.bottomSectionContainer.root.setBackgroundColor(ContextCompat.getColor(nonNullContext, R.color.white))
                binding.bottomSectionContainer.requestTaxInvoiceInfo.setTextColor(
                    ContextCompat.getColor(
                        binding.bottomSectionContainer.requestTaxInvoiceInfo.context,
                        R.color.magnetic_grey_800
                    )
                )
                binding.bottomSectionContainer.requestTaxInvoiceInfo.movementMethod =
                    LinkMovementMethod.getInstance()
                // The {date} placeholder is replaced with the due date, formatted with a short
                // year in the user's language code. The clickable part of the text opens the FAQ.
                binding.bottomSectionContainer.requestTaxInvoiceInfo.text =
                    TransactionDetailsHelper.getSpannableStringToMethod(
                        eReceiptAvailableDesc.replace(
                            "{date}",
                            displayDateShortYear(it, identityUtil.languageCode)
                        ),
                        text(lsViewModel.textTransactionDetailBottomETaxInvoiceAvailableDescClickable),
                        NavigateToFaqAction(this),
                        R.color.blue_link,
                        nonNullContext
                    )
                // Gives the description text a fixed naming id, the same id in every branch that
                // shows this text.
                binding.bottomSectionContainer.requestTaxInvoiceInfo.setViewNamingId(
                    R.id.request_tax_invoice_desc_txt
                )
                // This is the only branch that shows the request button. showBottomMessage hides
                // it.
                binding.bottomSectionContainer.requestTaxInvoiceButton.visibility = View.VISIBLE
                binding.bottomSectionContainer.requestTaxInvoiceButton.text =
                    if (detailsState.transactionDetails?.isEReceipt() == true) {
                        text(lsViewModel.textTransactionDetailBottomEReceiptInvoiceAvailableButton)
                    } else {
                        text(lsViewModel.textTransactionDetailBottomETaxInvoiceAvailableButton)
                    }
                // This subscription is added to subscriptions, like the ones in init.
                subscriptions += binding.bottomSectionContainer.requestTaxInvoiceButton.clicks()
                    .throttleLast(
                        500L,
                        TimeUnit.MILLISECONDS
                    ).observeOn(schedulersFacade.ui)
                    .subscribeBy(
                        onError = Timber::e,
                        onNext = SelectTaxInvoiceTypeAction(this)
                    )
            }
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.UNAVAILABLE
            && detailsState.transactionDetails?.type == PaymentTransactionType.REFUND
        ) {
            // A refund with no invoice available links to the FAQ, because the flag is false.
            showBottomMessage(
                text(lsViewModel.textTransactionDetailBottomTaxInvoiceUnavailableRefundDesc),
                (
                    text(
                        lsViewModel.textTransactionDetailBottomTaxInvoiceUnavailableRefundDescClickable
                    )
                    ), false
            )
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.UNAVAILABLE
            && detailsState.transactionDetails?.type == PaymentTransactionType.CHARGE
        ) {
            // A charge with no invoice available links to customer care, because the flag is true.
            showBottomMessage(
                text(lsViewModel.textTransactionDetailBottomTaxInvoiceUnavailableChargeDesc),
                (
                    text(
                        lsViewModel.textTransactionDetailBottomTaxInvoiceUnavailableChargeDescClickable
                    )
                    ),
                true
            )
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.RECEIVE_FROM_SALES
            && detailsState.transactionDetails?.merchant == PaymentMerchantType.EV_CHARGING
        ) {
            showBottomMessage(
                text(lsViewModel.textTransactionDetailBottomETaxInvoiceDisableDesc),
                text(lsViewModel.textTransactionDetailBottomETaxInvoiceClickable), true
            )
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.RECEIVE_FROM_SALES
        ) {
            // A null detail or a null flag counts as not a booking deposit. Both the text and the
            // clickable wording switch on this value, and the text is trimmed.
            val isCarCommerceBookingDeposit =
                detailsState.transactionDetails?.detail?.isBookingDeposit ?: false
            showBottomMessage(
                (
                    if (isCarCommerceBookingDeposit) {
                        text(lsViewModel.requestTextInvoiceCarCommerceDepositText)
                    } else {
                        text(lsViewModel.requestTextInvoiceCarCommerceFullPaidText)
                    }
                    ).trim(),
                if (isCarCommerceBookingDeposit) {
                    text(lsViewModel.requestTextInvoiceCarCommerceDepositClickableText)
                } else {
                    text(lsViewModel.transactionDetailsBottomTaxInvoiceUnavailableDescClickable)
                },
                false
            )
        } else if (detailsState.transactionDetails?.taxInvoiceRequestStatus == TaxInvoiceStatus.REQUESTED) {
            // Only the requested view is shown here. The message container is hidden at the end of
            // this branch.
            binding.bottomSection.visibility = View.VISIBLE
            // This subscription is also added to subscriptions. The whole panel becomes the
            // tap target that opens the requested invoice's details.
            subscriptions += binding.bottomSection.clicks()
                .throttleLast(
                    500L,
                    TimeUnit.MILLISECONDS
                ).observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = TaxInvoiceDetailsAction(this)
                )

            binding.bottomInvoiceRequested.root.visibility = View.VISIBLE
            binding.bottomInvoiceRequested.requestedText.text =
                if (detailsState.transactionDetails?.isEReceipt() == true) {
                    text(lsViewModel.textTransactionDetailBottomEReceiptInvoiceRequestedTitle)
                } else {
                    text(lsViewModel.textTransactionDetailBottomETaxInvoiceRequestedTitle)
                }
            binding.bottomSectionContainer.root.visibility = View.GONE
        }
    }

    /**
     * Shared layout for the text-only states: it hides the requested view and the request button,
     * and shows a white container with grey text. isCustomerCare chooses where the clickable span
     * leads. The link movement method is what lets the span inside the text receive taps.
     */
    private fun showBottomMessage(message: String, messageClickable: String, isCustomerCare: Boolean) {
        binding.bottomInvoiceRequested.root.visibility = View.GONE
        binding.bottomSection.visibility = View.VISIBLE
        binding.bottomSectionContainer.root.visibility = View.VISIBLE
        binding.bottomSectionContainer.requestTaxInvoiceButton.visibility = View.GONE
        binding.bottomSectionContainer.root.setBackgroundColor(ContextCompat.getColor(nonNullContext, R.color.white))
        val color = ContextCompat.getColor(nonNullContext, R.color.magnetic_grey_800)
        binding.bottomSectionContainer.requestTaxInvoiceInfo.setTextColor(color)
        binding.bottomSectionContainer.requestTaxInvoiceInfo.movementMethod =
            LinkMovementMethod.getInstance()
        binding.bottomSectionContainer.requestTaxInvoiceInfo.text =
            TransactionDetailsHelper.getSpannableStringToMethod(
                message,
                messageClickable,
                {
                    if (isCustomerCare) {
                        navigateToCustomerCare()
                    } else {
                        navigateToFaq()
                    }
                },
                R.color.blue_link,
                nonNullContext
            )
    }

    /**
     * Adds this screen's two ViewModels to the list returned by the base class, keeping that
     * list's order.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList.add(lsViewModel)
        viewModelList.add(transactionDetailsViewModel)
        return viewModelList
    }

    /**
     * Removed on pause to match the add in onResume, so the listener is attached once for each
     * resumed period.
     */
    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    companion object {
        /**
         * Needs both a merchant in the four listed types and a request type of E_RECEIPT. For
         * example, EV_CHARGING with E_RECEIPT is true, while any other merchant with E_RECEIPT is
         * false.
         */
        fun PaymentTransactionDetails.isEReceipt(): Boolean {
            return this.merchant in listOf(
                PaymentMerchantType.RENTAL,
                PaymentMerchantType.RENT,
                PaymentMerchantType.SUBSCRIPTION,
                PaymentMerchantType.EV_CHARGING
            ) && this.taxInvoiceRequestType == TaxInvoiceRequestType.E_RECEIPT
        }
    }
}
