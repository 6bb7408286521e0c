/*
 * Drives the screen where a user confirms cancelling a rental booking. init wires the view: the
 * toolbar's back action pops the back stack, the list shows the controller's adapter, and button,
 * policy and badge clicks are throttled and routed to handlers. LiveData from the fragment's own
 * view model, the localized-string view model and two activity-shared view models update the view,
 * open the success page, open agreements and show error dialogs. A cancellation only starts once
 * the view model's confirmation state holds a value, because both request paths read the booking
 * from it.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.datetime.text
import rental.codes.ApiFailure
import app.payment.type.BookingStatus
import app.analytics2.RemoteConfigAccessor
import app.theme.Theme

import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.BaseCheckboxToggle
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RentalBookingCancellationConfirmBinding
import com.garteren.android.rental.data.model.agent.Agent
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentCancelSuccessPageViewProp
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.RentalBookingCancellationConfirmController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RequestExtendsTaxInvoice
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import rental.bookingcancel.ApplyCheckboxStateAction
import rental.bookingcancel.BookingAgreementRequest
import rental.bookingcancel.CancellationCheckboxListener
import rental.bookingcancel.CancellationConfirmArgs
import rental.bookingcancel.UpdateViewStateAction

import timber.log.Timber

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class RentalBookingCancellationConfirmFragment :
    RentalBookingCancellationConfirmFragmentBase(R.layout.fragment_rental_booking_cancellation_confirm) {

    /**
     * Held as a Provider and resolved inside init, so the RecyclerView gets its layout manager
     * only when the view is set up.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: RentalBookingCancellationConfirmController

    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    /**
     * The binding is read through the fragment's current view, so it is only used from init and
     * from callbacks tied to viewLifecycleOwner.
     */
    val mBinding by viewBinding(RentalBookingCancellationConfirmBinding::bind)

    /**
     * Carries requestTaxInvoiceBody, which feeds both cancellation request paths in cancelBooking.
     */
    val navArgs: CancellationConfirmArgs by navArgs()

    /**
     * Scoped to this fragment. The three view models below are activity-scoped, so their state is
     * shared with other screens of the same activity.
     */
    val viewModel by viewModels<RentalBookingCancellationConfirmViewModel>()

    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()

    val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()

    /**
     * Lazy, so one listener instance is built and reused each time init sets it on the toolbar.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private val checkboxListener by lazy {
        // Toggling the checkbox only records the choice in the view model; the tax invoice request
        // body itself comes from the navigation arguments.
        CancellationCheckboxListener(this, 0)
    }

    /**
     * Keeps the base class's entries and appends these four view models after them, in this order.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(shareRentalViewModel)
            add(shareRentalBookingDetailViewModel)
            add(viewModel)
        }
    }

    /**
     * Each click stream passes through throttleLast(500 ms), which emits only the last event in
     * each window. Three taps within half a second therefore lead to a single cancelBooking call,
     * which runs up to 500 ms after the taps. The subscriptions are added to the base class's
     * subscriptions container, and errors are only logged.
     */
    override fun init() {
        // Theme
        mBinding.recyclerviewContainer.selectedTheme.set(Theme.WHITE_V2_TOP_ONLY)

        // Toolbar
        mBinding.toolbar.setListener(toolbarListener)

        // Controller
        mBinding.rec.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }
        mBinding.checkbox.apply {
            listener = checkboxListener
            setTextColor(R.color.magnetic_grey_800)
        }

        // Button
        subscriptions += mBinding.btnNext.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { cancelBooking() }
            )

        // Cancellation Policy Click
        subscriptions += mController.bindCancellationPolicyRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = CancellationDocumentClickHandler(this)
            )

        // Badge Click
        subscriptions += mController.onBadgeClickRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = BookingAgreementRequest(this)
            )

        // Observers bound to viewLifecycleOwner stop delivering when the view is destroyed, so the
        // binding is never touched without a view.
        lsViewModel.localizedBookingCancellationConfirmStringStateLiveData.observe(viewLifecycleOwner) { localizedState ->
            UpdateViewStateAction(this)(localizedState)
        }

        // Every new confirmation state goes to ApplyCheckboxStateAction. cancelBooking and
        // navigateToSuccessPage read the latest value of this same LiveData.
        viewModel.rentalBookingCancellationConfirmStateLiveData.observe(viewLifecycleOwner) { state ->
            ApplyCheckboxStateAction(this)(state)
        }

        viewModel.getNavigateToSuccessPageEvent().observe(viewLifecycleOwner) {
            navigateToSuccessPage()
        }
        // Null agreement events are ignored, so only a present agreement opens the document
        // screen.
        shareRentalBookingDetailViewModel.bookingAgreementEvent.observe(viewLifecycleOwner) { agreement ->
            agreement?.let { navigateToBookingAgreement(it) }
        }
        // Every error from the view model is routed through the ApiFailure mapping in
        // handleErrorDialog.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { throwable ->
            handleErrorDialog(throwable)
        }
        // Shows the same V3 general error dialog that handleErrorDialog uses for unlisted
        // ApiFailure cases.
        viewModel.onShowErrorUnavailableDateTimeLiveData.observe(viewLifecycleOwner) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }

    /**
     * Picks one of two view model requests from the current booking state. The success page is
     * then opened from the view model's navigate event, not from here.
     */
    fun cancelBooking() {
        // If no state has arrived yet, a click does nothing and sends no request.
        val state = viewModel.rentalBookingCancellationConfirmStateLiveData.value ?: return
        // A null isExtend counts as not extended. For example, isExtend = true with status
        // ARRIVING_SOON takes the wrapped extends request, while isExtend = true with any other
        // status takes the regular request.
        val isExtend = state.cancellationData.booking.isExtend ?: false
        val displayStatus = state.cancellationData.booking.displayStatus
        // Extended bookings that are arriving soon use a separate cancellation request
        if (isExtend && displayStatus == BookingStatus.ARRIVING_SOON) {
            viewModel.bookingExtendsArrivingSoonCancellationConfirm(
                RequestExtendsTaxInvoice(navArgs.requestTaxInvoiceBody)
            )
        } else {
            viewModel.bookingCancellationConfirm(navArgs.requestTaxInvoiceBody)
        }
    }

    /**
     * ServerFailure shows the cancellation-conditions warning with the support phone number
     * appended after a space. NetworkFailure shows the common error title with the
     * not-in-support-area text. Closing either warning pops the back stack. Any other ApiFailure
     * shows the V3 general error dialog.
     */
    fun handleErrorDialog(throwable: Throwable) {
        // Errors that are not ApiFailure show no dialog here.
        if (throwable is ApiFailure) {
            when (throwable) {
                ApiFailure.ServerFailure -> onShowGeneralWarningDialog(
                    shareRentalBookingDetailViewModel.getDialogError(
                        lsViewModel.textBookingCancellationConditionsWarningTitle.text(),
                        "${lsViewModel.textBookingCancellationConditionsWarningMessage.text()} ${remoteConfigManager.customerSupportPhoneNumber}"
                    ) { findNavController().popBackStack() }
                )
                ApiFailure.NetworkFailure -> onShowGeneralWarningDialog(
                    shareRentalBookingDetailViewModel.getDialogError(
                        lsViewModel.titleCommonError.text(),
                        lsViewModel.textNotInSupportArea.text()
                    ) { findNavController().popBackStack() }
                )
                else -> onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
            }
        }
    }

    /**
     * A missing localized title becomes an empty string. The agreement's English text, Thai text
     * and id are copied into an AgreementResponse for the document screen.
     */
    fun navigateToBookingAgreement(agreement: RentalBookingAgreement) {
        val title = lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value
        navigateModal(
            RentalBookingCancellationConfirmFragmentDirections.actionRentalBookingCancellationConfirmFragmentToDocumentDetail(
                title ?: "",
                "",
                "",
                false,
                agreement = AgreementResponse(
                    agreementEn = agreement.agreementEn,
                    agreementTh = agreement.agreementTh,
                    id = agreement.id
                )
            )
        )
    }

    /**
     * The agent and cancellationData may both be null here and are passed to getCancelSuccessProps
     * as they are.
     */
    fun navigateToSuccessPage() {
        val agent: Agent? = shareRentalViewModel.agentLiveData.value?.agent
        val cancelSuccessProps: CommonRentCancelSuccessPageViewProp = shareRentalBookingDetailViewModel.getCancelSuccessProps(
            agent,
            viewModel.rentalBookingCancellationConfirmStateLiveData.value?.cancellationData
        )
        // If the state or its cancellationData is absent, the success page receives false for the
        // tax invoice flag.
        val requestTaxInvoice =
            viewModel.rentalBookingCancellationConfirmStateLiveData.value?.cancellationData?.requestTaxInvoice ?: false
        navigateNext(
            RentalBookingCancellationConfirmFragmentDirections.actionRentalBookingCancellationConfirmFragmentToRentalBookingCancellationSuccessFragment(
                cancelSuccessProps,
                requestTaxInvoice
            )
        )
    }

    companion object
}
