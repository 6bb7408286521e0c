/*
 * Shows one payment's details in a list, plus a bottom tax-invoice section whose look depends on
 * the transaction's tax-invoice status. On the first init it builds the state, asks the view model
 * for the transaction, and hands the state to the controller that fills the list. Controller
 * relays for copying an ID and tapping a phone number, and clicks on the bottom section, feed
 * RxJava subscriptions added to the base class's subscriptions. Each navigation method reads the
 * details held in the shared state. A scroll listener, added in onResume and removed in onPause,
 * switches the toolbar background depending on how far the list has scrolled.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TransactionDetailsBinding
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.TaxInvoiceStatus
import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionDetailsController
import com.garteren.android.payment.presentation.scene.transactionDetails.model.TransactionDetailsState
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import payment.transactiondetails.TransactionDetailsFragmentArgs
import payment.transactiondetails.TransactionDetailsHelper
import payment.transactiondetails.TransactionDetailsUpdateLambda
import payment.transactiondetails.CopyTransactionIdConsumer
import payment.transactiondetails.DialPhoneLambda
import app.datetime.displayDateShortYear
import app.datetime.getStatusBarHeight
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.viewid.setViewNamingId
import app.theme.Theme
import timber.log.Timber
import app.util4.DeviceUtils
import app.util4.UserPreferences
import app.view.setPaddingTop

@AndroidEntryPoint
class TransactionDetailsFragment :
    TransactionDetailsBaseFragment(R.layout.fragment_transaction_details) {

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var mController: TransactionDetailsController

    @Inject
    lateinit var toolUtil: DeviceUtils

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val viewModel: TransactionDetailsViewModel by viewModels()

    internal val binding by viewBinding(TransactionDetailsBinding::bind)

    private val args: TransactionDetailsFragmentArgs by navArgs()

    /**
     * Running total of vertical scroll deltas from the scroll listener; zero or less is treated as
     * being at the top of the list.
     */
    private var scrollOffset: Int = 0
    /**
     * Assigned only inside the first init, so every member that reads it depends on init having
     * run once.
     */
    internal lateinit var state: TransactionDetailsState
    private var _shouldChangeStatusBarTintToDark = true

    // The transaction is loaded only on the first init, not when the view is recreated.
    private var needsInit = true

    /**
     * Backed by a private field that starts as true, so the base class gets true until something
     * sets it.
     */
    override var shouldChangeStatusBarTintToDark: Boolean
        get() = _shouldChangeStatusBarTintToDark
        set(shouldChange) {
            _shouldChangeStatusBarTintToDark = shouldChange
        }

    /**
     * Copies the base list and adds both this screen's view models, so the base class also handles
     * the shared localized-strings model and the details model.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(viewModel)
        }

    override fun init() {
        // On a later init, such as after the view is rebuilt, the existing state is kept and only
        // views, listeners and subscriptions are set up again.
        if (needsInit) {
            state = TransactionDetailsHelper.initTransactionDetailsState(
                toolUtil,
                nonNullActivity,
                lsViewModel,
                identityUtil
            )
            // The merchant argument is a raw value, so it is mapped to PaymentMerchantType before
            // the request.
            viewModel.getTransactionDetails(
                paymentId = args.paymentId,
                merchantType = PaymentMerchantType.from(args.merchant)
            )
            needsInit = false
        }

        binding.recyclerView.apply {
            // The injected Provider is asked for a new layout manager on each init, so a rebuilt
            // RecyclerView never shares one with the view it replaces.
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }
        binding.toolbar.setPaddingTop(getStatusBarHeight(nonNullContext))
        // Adds the system bottom inset, such as a navigation bar, as bottom padding only when it
        // is positive, then returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val bottomInsets = insets.systemWindowInsetBottom
            if (bottomInsets > 0) {
                view.updatePadding(
                    bottom = bottomInsets
                )
            }
            insets
        }

        binding.toolbar.apply {
            messageTitle = lsViewModel.transactionDetailsTitle.text()
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbar)

        // Runs before any fetched data has arrived, so on a first open the status is usually still
        // missing and the section stays hidden.
        updateTaxInvoiceSection()

        observe(viewModel.transactionDetailsEvent, viewLifecycleOwner, TransactionDetailsUpdateLambda(this))

        // Each ID the controller emits is passed to a new CopyTransactionIdConsumer built on this
        // fragment.
        subscriptions += mController.copyTransactionIdRelay.subscribe {
            CopyTransactionIdConsumer(this).accept(it)
        }

        // throttleLast keeps only the last tap in each 500 ms window, so a burst of taps on a
        // phone number starts one dial, sent once the window ends and then moved to the UI
        // scheduler.
        subscriptions += mController.onClickPhone
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { _phoneNumber ->
                    DialPhoneLambda(this)(_phoneNumber)
                }
            )

        // Pushes the current state into the controller, including after the view is rebuilt, when
        // the new adapter has no data yet.
        mController.setData(state)

        binding.container.selectedTheme.set(Theme.LIGHTER)
        setStatusBarColor(R.color.white)
    }

    /**
     * Starts by hiding the whole bottom section, so any status without a branch, including a
     * missing status or missing details, leaves nothing shown.
     */
    internal fun updateTaxInvoiceSection() {
        binding.bottomSection.visibility = View.GONE
        when (state.transactionDetails?.taxInvoiceRequestStatus) {
            TaxInvoiceStatus.AVAILABLE -> {
                // With no due date, the AVAILABLE branch does nothing and the section stays
                // hidden.
                state.transactionDetails?.taxInvoiceDueDateTime?.let { dueTime ->
                    val desc = when (args.merchant) {
                        PaymentMerchantType.RENT.type -> lsViewModel
                            .transactionDetailsBottomTaxInvoiceCommonRentAvailableDesc.text()
                        else -> lsViewModel
                            .transactionDetailsBottomTaxInvoiceAvailableDesc.text()
                    }

                    binding.bottomSection.visibility = View.VISIBLE

                    binding.invoiceRequested.root.visibility = View.GONE

                    binding.bottomSectionContainer.let { txtInvoice ->
                        txtInvoice.root.visibility = View.VISIBLE
                        txtInvoice.root.setBackgroundColor(
                            ContextCompat.getColor(
                                nonNullContext,
                                R.color.white
                            )
                        )
                        txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.setTextColor(
                            ContextCompat.getColor(
                                txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.context,
                                R.color.magnetic_grey_800
                            )
                        )
                        txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.movementMethod =
                            LinkMovementMethod.getInstance()
                        // The "{date}" placeholder is replaced with the due date formatted for the
                        // user's language, so "due {date}" becomes "due " followed by that short
                        // date. The clickable part of the text opens the FAQ.
                        txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.text = TransactionDetailsHelper.getSpannableStringToMethod(
                            desc.replace(
                                oldValue = "{date}",
                                newValue = displayDateShortYear(
                                    dueTime,
                                    identityUtil.languageCode
                                )
                            ),
                            lsViewModel
                                .transactionDetailsBottomTaxInvoiceAvailableDescClickable
                                .text(),
                            {
                                navigateToFaq()
                            },
                            R.color.blue_link2,
                            nonNullContext
                        )
                        txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.setViewNamingId(R.id.request_tax_invoice_desc_txt)
                        txtInvoice.requestTaxInvoiceBtn.apply {
                            visibility = View.VISIBLE
                            text =
                                lsViewModel.transactionDetailsBottomTaxInvoiceAvailableButton
                                    .text()
                            // The request button opens tax-invoice type selection through a
                            // throttled click subscription.
                            navigateToTaxInvoiceListAsClick(btnSubmit = this)
                        }
                    }

                }
            }

            // A request already exists, so the whole bottom section is tappable and opens the
            // invoice details, while the request container is hidden.
            TaxInvoiceStatus.REQUESTED -> {
                binding.bottomSection.also { bottomSection ->
                    bottomSection.visibility = View.VISIBLE
                    // Clicks are throttled to the last one per 500 ms and handled on the UI
                    // scheduler, with errors logged.
                    subscriptions += bottomSection
                        .clicks()
                        .throttleLast(500L, TimeUnit.MILLISECONDS)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onError = Timber::e,
                            onNext = { navigateToTaxInvoiceDetails() }
                        )

                    binding.invoiceRequested.apply {
                        root.visibility = View.VISIBLE
                        taxInvoiceText.text = lsViewModel
                            .transactionDetailsBottomTaxInvoiceRequestedTitle.text()
                    }

                    binding.bottomSectionContainer.root.visibility = View.GONE
                }
            }

            TaxInvoiceStatus.OVERDUE -> {
                val descTxt = lsViewModel.transactionDetailsBottomTaxInvoiceOverdueDesc.text()
                val descTxtLink = lsViewModel
                    .transactionDetailsBottomTaxInvoiceOverdueDescClickable
                    .text()
                // Passing true makes the link open customer care instead of the FAQ.
                setDescriptionWithLink(descTxt, descTxtLink, true)
            }

            TaxInvoiceStatus.UNAVAILABLE -> {
                val desc = lsViewModel
                    .transactionDetailsBottomTaxInvoiceUnavailableDesc
                    .text()
                val descLink = lsViewModel
                    .transactionDetailsBottomTaxInvoiceUnavailableDescClickable
                    .text()
                setDescriptionWithLink(descText = desc, linkText = descLink)
            }
            // Booking deposits and fully paid orders show different texts. A missing detail or
            // flag counts as not a deposit.
            TaxInvoiceStatus.RECEIVE_FROM_SALES -> {
                val isDepositPayment: Boolean =
                    state.transactionDetails?.detail?.isBookingDeposit ?: false

                val descTxt: String
                val descTxtLink: String

                // The deposit case has its own link text; the full-payment case reuses the link
                // text of the unavailable status.
                if (isDepositPayment) {
                    descTxt = lsViewModel
                        .requestTextInvoiceCarCommerceDepositText
                        .text().trim().toString()
                    descTxtLink = lsViewModel
                        .requestTextInvoiceCarCommerceDepositClickableText
                        .text()
                } else {
                    descTxt = lsViewModel
                        .requestTextInvoiceCarCommerceFullPaidText
                        .text().trim().toString()
                    descTxtLink = lsViewModel
                        .transactionDetailsBottomTaxInvoiceUnavailableDescClickable
                        .text()
                }

                setDescriptionWithLink(
                    descText = descTxt,
                    linkText = descTxtLink
                )
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Shared layout for the statuses that only show text with a link. It hides the requested
     * banner and the request button, and shows the text container.
     */
    private fun setDescriptionWithLink(
        descText: String,
        linkText: String,
        isOverdue: Boolean = false
    ) {
        binding.bottomSection.visibility = View.VISIBLE
        binding.invoiceRequested.root.visibility = View.GONE

        binding.bottomSectionContainer.let { txtInvoice ->
            txtInvoice.root.visibility = View.VISIBLE
            txtInvoice.requestTaxInvoiceBtn.visibility = View.GONE
            txtInvoice.root.setBackgroundColor(
                ContextCompat.getColor(
                    nonNullContext,
                    R.color.white
                )
            )
            val color = ContextCompat.getColor(
                nonNullContext,
                R.color.magnetic_grey_800
            )
            txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.setTextColor(color)
            txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.movementMethod =
                LinkMovementMethod.getInstance()
            txtInvoice.transactionDetailsContainerRequestTaxInvoiceInfo.text = TransactionDetailsHelper.getSpannableStringToMethod(
                descText,
                linkText,
                { if (isOverdue) navigateToCustomerCare() else navigateToFaq() },
                R.color.blue_link,
                nonNullContext
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here pairs with adding it in onResume, so it is attached only once
        // while the fragment is resumed.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Example: scrolling down by 40 and then back up by 40 gives an offset of 40 and then 0, so
     * the toolbar turns 90% white and then clear again. The status bar is set to white in both
     * cases.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
            if (scrollOffset > 0) {
                binding.toolbar.setBackgroundWithAlpha(colorId = Color.WHITE, alpha = 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbar.setBackgroundTransparent()
                setStatusBarColor(R.color.white)
            }
        }
    }

    /**
     * Built the first time init reads it, then reused on every later init; back pops the
     * navigation back stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Re-sends the current state to the controller so the list redraws after the state has been
     * changed.
     */
    internal fun updateController() {
        mController.setData(state)
    }

    // region Navigation
    internal fun navigateToFaq() {
        navigateModal(TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToFAQsFragment())
    }

    private fun navigateToCustomerCare() {
        navigateModal(TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToNavCustomerCare())
    }

    /**
     * Does nothing if the details have not been loaded.
     */
    internal fun navigateToTaxInvoiceDetails() {
        state.transactionDetails?.let { transactionDetails ->
            navigateNext(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTaxInvoiceDetailsFragment(
                    transactionDetails
                )
            )
        }
    }

    /**
     * Does nothing if the details have not been loaded; otherwise sends the details and false to
     * the type-selection screen.
     */
    internal fun navigateToSelectTaxInvoiceType() {
        state.transactionDetails?.let { transactionDetails ->
            navigateNext(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToSelectTaxInvoiceTypeFragment(
                    transactionDetails,
                    false
                )
            )
        }
    }

    /**
     * Each call adds another throttled click subscription to the given button, which opens
     * tax-invoice type selection.
     */
    private fun navigateToTaxInvoiceListAsClick(btnSubmit: MaterialButton) {
        subscriptions += btnSubmit
            .clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    navigateToSelectTaxInvoiceType()
                }
            )
    }
    // endregion Navigation
}
