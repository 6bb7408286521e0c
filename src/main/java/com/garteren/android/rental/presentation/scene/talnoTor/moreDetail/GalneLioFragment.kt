/*
 * Shows the extra details of one rental booking as a RecyclerView list built by
 * GalneLioController, and routes the user to cancellation, agreement, FAQ or error dialogs. When
 * the view is first inflated, init attaches the adapter and toolbar and asks the view model for
 * the detail using bookingId and bookingDetailId from the navigation arguments. Each
 * moreBookingDetailEvent turns the booking plus localized strings into a GalneLioState and pushes
 * it to the controller. Click relays from the controller and events from the two view models feed
 * the navigation and dialog methods. handleCancelBookingError and
 * navigateToCancellationConditionsPage read state, so they need initController to have run first.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.moreDetail

import galnelio.CancelBookingLambda
import galnelio.SimilarPolicyAgreementLambda
import galnelio.TransactionDetailsOnBooleanLambda
import galnelio.NavigateToCancellationConditionsLambda
import galnelio.LoadTransactionDetailsLambda
import galnelio.NavigateToBookingAgreementLambda
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.data.model.moreBookingDetail.RentalValidateCancelError
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.controller.GalneLioController
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.model.GalneLioState
import com.pttplc.EVme.R
import app.binding.GalneLioBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.datetime.text
import timber.log.Timber
import app.analytics2.RemoteConfigAccessor
import galnelio.GalneLioFragmentArgs
import app.theme.Theme

class GalneLioFragment : MoreDetailFragmentBase(R.layout.fragment_rental_booking_more_detail) {

    /**
     * Supplies the customer support phone number that is added to the unable-to-cancel warning.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var controller: GalneLioController

    /**
     * The layout manager is fetched through the Provider only when a freshly inflated RecyclerView
     * is set up.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Adds the three view models used here to whatever list the superclass already returns.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList() + listOf(lsViewModel, shareRentalBookingDetailViewModel, viewModel)

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Stays non-null after the first inflation, so later calls read it with !! and reuse the same
     * views.
     */
    private var binding: GalneLioBinding? = null
    private var rootView: BaseFrameOverlayPattern? = null
    /**
     * True only during the onCreateView call that actually inflated, so init knows whether the
     * list and toolbar still need setting up.
     */
    private var bindingCreated = false
    /**
     * Assigned only by initController; reading it before the first moreBookingDetailEvent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: GalneLioState

    val viewModel: GalneLioViewModel by viewModels()
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    val shareRentalBookingDetailViewModel: ShareRentalBookingDetailViewModel by activityViewModels()

    private val navArgs: GalneLioFragmentArgs by navArgs()

    /**
     * Running sum of vertical scroll offsets, where positive means scrolled down from the top; it
     * is never reset, so it carries over when the kept view is shown again.
     */
    private var scrolledDistance = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is kept and reused when the fragment comes back from the back stack
        if (rootView == null) {
            binding = GalneLioBinding.inflate(inflater, container, false)
            rootView = binding!!.root
            bindingCreated = true
        } else bindingCreated = false

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the white navigation bar colour that init sets.
        setNavigationBarColor(null)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the re-add in onResume so a hidden fragment stops updating the toolbar
        // and status bar.
        binding!!.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps exactly one copy, because onViewCreated has already added the same
        // listener before the first onResume.
        binding!!.recyclerView.removeOnScrollListener(scrollListener)
        binding!!.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused view's RecyclerView may still hold listeners from an earlier view creation, so
        // they are cleared before the single listener is added.
        binding!!.recyclerView.clearOnScrollListeners()
        binding!!.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Adapter, toolbar and the detail request run only on a fresh inflation; a reused view keeps
     * its list and does not reload. The subscriptions and observers below are registered on every
     * call.
     */
    override fun init() {
        if (bindingCreated) {
            binding!!.recyclerView.also { it ->
                it.layoutManager = linearLayoutManager.get()
                it.adapter = controller.adapter
            }
            binding!!.toolbar.also {
                it.setMessageTitle(lsViewModel.textRentalTalnoTorMoreDetailPageTitle.text())
                it.setListener(toolbarListener.value)
            }
            setEvmeToolbarListener(binding!!.toolbar)
            viewModel.getMoreBookingDetail(navArgs.bookingId, navArgs.bookingDetailId)
        }

        // throttleLast emits only the last click in each 500 ms window, so taps at 0 ms and 100 ms
        // produce one event at the end of that window; the event is then delivered on the UI
        // scheduler.
        subscriptions += controller.onClickCancel
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = CancelBookingLambda(this)
            )

        subscriptions += controller.onClickLearnMore
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    navigateToFaq()
                }
            )

        subscriptions += controller.onBadgeClickRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = SimilarPolicyAgreementLambda(this)
            )

        // The Boolean result of the cancel check is handed to TransactionDetailsOnBooleanLambda.
        viewModel.canCancelBookingEvent.observe(viewLifecycleOwner, TransactionDetailsOnBooleanLambda(this))

        viewModel.processToCancellation.observe(viewLifecycleOwner, NavigateToCancellationConditionsLambda(this))

        viewModel.cancelBookingErrorEvent.observe(viewLifecycleOwner) {
            handleCancelBookingError(it)
        }

        // Each new booking rebuilds state before the controller gets it, so the controller never
        // receives stale state.
        viewModel.moreBookingDetailEvent.observe(viewLifecycleOwner) {
            initController(it)
            updateController()
        }

        shareRentalBookingDetailViewModel.navigateCancelNextPageEvent.observe(viewLifecycleOwner, LoadTransactionDetailsLambda(this))

        viewModel.displayGeneralErrorEvent.observe(viewLifecycleOwner) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }

        shareRentalBookingDetailViewModel.bookingAgreementEvent.observe(viewLifecycleOwner) {
            // Null agreement events are ignored.
            it?.let(NavigateToBookingAgreementLambda(this))
        }

        binding!!.pattern.selectedTheme.set(Theme.WHITE_V2_TOP_ONLY)
        setNavigationBarColor(R.color.white)
    }

    /**
     * Two validation errors get warning dialogs built from state.localizedText. Any other
     * Throwable falls back to the generic V3 error dialog. For the unable-to-cancel case, the
     * phone number is added after the message with one space between them.
     */
    fun handleCancelBookingError(error: Throwable) {
        val localizedText = state.localizedText
        when (error) {
            is RentalValidateCancelError.ValidateCancelErrorUnableToCancel -> onShowGeneralWarningDialog(
                shareRentalBookingDetailViewModel.getDialogError(
                    localizedText.cancellationWarningTitle,
                    "${localizedText.cancellationWarningMessage} ${remoteConfigManager.customerSupportPhoneNumber}"
                )
            )
            is RentalValidateCancelError.ValidateCancelErrorHasExistingExtends -> onShowGeneralWarningDialog(
                shareRentalBookingDetailViewModel.getDialogError(
                    localizedText.cancellationWaringExistingExtendsTitle,
                    localizedText.cancellationWarningExistingExtendsMessage
                )
            )
            else -> onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }

    /**
     * Reads every string from lsViewModel at call time, so the state reflects the language loaded
     * when the booking arrives.
     */
    fun initController(booking: RentalBooking) {
        val localizedText = RentalBookingLocalizedText(
            badgeSimilar = lsViewModel.textRentalTalnoTorMoreDetailBadgeSimilar.text(),
            arrivingSoonStatus = lsViewModel.textRentalTalnoTorArrivingSoonStatus.text(),
            readyToDriveStatus = lsViewModel.textRentalTalnoTorReadyToDriveStatus.text(),
            driveCompleteStatus = lsViewModel.textRentalTalnoTorDriveCompleteStatus.text(),
            earlyReturnedStatus = lsViewModel.textRentalTalnoTorEarlyReturnedStatus.text(),
            earlyReturnedCompleteStatus = lsViewModel.textRentalTalnoTorEarlyReturnedCompleteStatus.text(),
            upcomingCancelled = lsViewModel.textRentalTalnoTorEarlyUpcomingCancelledStatus.text(),
            status = lsViewModel.textRentalTalnoTorMoreDetailStatus.text(),
            pickUpDate = lsViewModel.textRentalTalnoTorMoreDetailPickUpDate.text(),
            returnDate = lsViewModel.textRentalTalnoTorMoreDetailReturnDate.text(),
            totalPrice = lsViewModel.textRentalTalnoTorMoreDetailTotalPrice.text(),
            paidMethod = lsViewModel.textRentalTalnoTorMoreDetailPaidMethod.text(),
            cancelBooking = lsViewModel.textRentalTalnoTorMoreDetailCancelBookingButtonTitle.text(),
            thb = lsViewModel.commonThb.text(),
            creditCard = lsViewModel.textRentalTalnoTorMoreDetailcreditCard.text(),
            refund = lsViewModel.textRentalTalnoTorMoreDetailRefund.text(),
            refundInfo = lsViewModel.textRentalTalnoTorMoreDetailRefundInformationText.text(),
            cancellationWarningTitle = lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
            cancellationWarningMessage = lsViewModel.textBookingCancellationConditionsWarningMessage.text(),
            cancellationWarningOkButton = lsViewModel.textBookingCancellationConditionsWarningOkButton.text(),
            voucherTitle = lsViewModel.textTalnoTorMoreDetailVoucher.text(),
            taxInvoice = lsViewModel.textRentalTalnoTorMoreDetailRequestTaxInvoice.text(),
            learnMore = lsViewModel.textRentalTalnoTorMoreDetailLearnMore.text(),
            cancellationWaringExistingExtendsTitle = lsViewModel.textBookingCancellationExistingExtendsWarningTitle.text(),
            cancellationWarningExistingExtendsMessage = lsViewModel.textBookingCancellationExistingExtendsWarningMessage.text()
        )
        // Replaces any earlier state; updateController must be called afterwards for the list to
        // change.
        state = GalneLioState(booking, localizedText)
    }

    fun updateController() {
        controller.setData(state)
    }

    fun navigateToBookingAgreement(agreement: RentalBookingAgreement) {
        // A missing title is passed as an empty string.
        val title = lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value
        navigateModal(
            GalneLioFragmentDirections.actionGalneLioFragmentToDocumentDetail(
                title ?: "",
                "",
                "",
                false,
                agreement = AgreementResponse(
                    agreement.agreementEn,
                    agreement.agreementTh,
                    id = agreement.id
                )
            )
        )
    }

    /**
     * Pairs the booking held in state with the transaction details passed in; fails if state was
     * never set.
     */
    fun navigateToCancellationConditionsPage(details: PaymentTransactionDetails) {
        navigateNext(
            GalneLioFragmentDirections
                .actionGalneLioFragmentToRentalBookingCancellationConditionsFragment(
                    state.booking,
                    details
                )
        )
    }

    fun navigateToFaq() {
        navigateModal(GalneLioFragmentDirections.actionGalneLioFragmentToFAQsFragment())
    }

    /**
     * Lazy, so the listener object is created the first time init configures the toolbar and is
     * reused afterwards.
     */
    private val toolbarListener = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * The toolbar and status bar follow scrolledDistance rather than each dy. For example,
     * scrolling down 30 gives 30, a white toolbar at 0.9 alpha and a white status bar; scrolling
     * back up 30 returns to 0, so both become transparent again.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolledDistance += dy

            if (scrolledDistance > 0) {
                binding!!.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding!!.toolbar.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            }
        }
    }

}
