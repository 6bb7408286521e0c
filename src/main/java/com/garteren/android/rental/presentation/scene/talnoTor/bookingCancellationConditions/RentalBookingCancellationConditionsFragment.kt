/*
 * Drives the screen where a renter reviews the cancellation conditions for a rental booking before
 * confirming the cancellation. On init it sets up the toolbar, the list and the next button. It
 * then attaches LiveData observers and throttled click streams from the injected controller, and
 * asks the fragment-scoped view model for the refund fee and agreement document of the booking in
 * the navigation arguments. Incoming state and events go to helper observer classes that receive
 * this fragment, while row clicks lead to other destinations or the dialer. The next button ends
 * either in a tax-invoice flow or in the confirmation screen, which receives a snapshot of the
 * current conditions state.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import app.rental.format.inThai

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.type.BookingStatus
import app.payment.type.RentalServiceType
import app.rental.cancellation.RentalBookingCancellationConditionsFragmentArgs
import app.rental.cancellation.ConfirmButtonEnabler
import app.rental.cancellation.LocalizedTextApplier
import app.rental.cancellation.ResellerServiceAreaMatcher
import app.rental.cancellation.ReturnDateSelectionNavigator
import app.rental.cancellation.ReturnTimeListObserver
import app.rental.cancellation.StateRenderer
import app.rental.cancellation.TaxInvoiceRequestHandler
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentBookingCancellationConditionsBinding
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.payment.data.model.TaxInvoiceStatus
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.ShareTaxInvoiceViewModel
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.controller.RentalBookingCancellationConditionsController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model.BookingCancellationConfirmationData
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.analytics2.RemoteConfigAccessor
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.inThai
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.navigation.RemoveObserverOnDestroy
import app.navigation.result.SavedStateResultObserver
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import app.util3.TaxInvoiceDirections
import app.util3.BaseNavDirections
import app.util4.DeviceUtils

@AndroidEntryPoint
class RentalBookingCancellationConditionsFragment :
    RentalBookingCancellationConditionsFragmentBase(
        R.layout.fragment_booking_cancellation_conditions
    ) {

    /**
     * This is a Provider rather than a manager, so setUpRecyclerView asks it for an instance each
     * time the view is set up.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Supplies the recycler adapter and the click relays subscribed in setupObserver;
     * resetDateAndTime also pushes state into it through setData.
     */
    @Inject
    lateinit var mController: RentalBookingCancellationConditionsController

    /**
     * Source of the support phone number and of the fallback service-area centre and radius used
     * when the reseller area has not loaded.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var toolUtil: DeviceUtils

    val mBinding by viewBinding(FragmentBookingCancellationConditionsBinding::bind)

    /**
     * Activity-scoped, so its agentLiveData is shared with other fragments of the same activity
     * and is not reset along with this screen.
     */
    private val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()

    val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()

    /**
     * Scoped to this fragment, unlike the activity-scoped view models around it; it holds the
     * conditions state, the selected return date and time, and the time-slot list that the
     * handlers below read.
     */
    val cancellationConditionsViewModel by viewModels<RentalBookingCancellationConditionsViewModel>()

    /**
     * Navigation arguments: the booking whose ids are sent to the view model, and the transaction
     * details checked before the next destination is chosen.
     */
    val zendaRex: RentalBookingCancellationConditionsFragmentArgs by navArgs()

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * init calls setFromCancellation(true) on this shared instance, and initTaxInvoiceObserver
     * observes its receiveTaxInvoiceEvent.
     */
    private val shareTaxInvoiceViewModel by activityViewModels<ShareTaxInvoiceViewModel>()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Lazy, so the anonymous listener is created only when setUpToolbar first reads it; a toolbar
     * back press pops this destination off the nav stack.
     */
    private val onBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Copies the base list into a new mutable list and appends the four view models used here,
     * leaving the base list itself unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(shareRentalBookingDetailViewModel)
            add(shareTaxInvoiceViewModel)
            add(cancellationConditionsViewModel)
        }
    }

    /**
     * Views and observers are set up before the requests below are sent. The next button starts
     * disabled in initView and is enabled either here or later through enabledNextButtonEvent.
     */
    override fun init() {
        setUpToolbar()
        setUpRecyclerView()
        initView()
        setAssetsTextLanguage()
        initTaxInvoiceObserver()
        setupObserver()

        // Registered on the activity-scoped agentLiveData with this fragment, so it also sees
        // agent changes made elsewhere in the activity.
        shareRentalViewModel.agentLiveData.observe(viewLifecycleOwner, ResellerServiceAreaMatcher(fragment = this))

        // Reads the current value once instead of observing it; if cancelBooking is null or not a
        // refund case, the button stays disabled until the view model emits otherwise.
        val cancelBooking = shareRentalBookingDetailViewModel.cancelBookingLiveData.value
        if (cancelBooking?.isGetRefund() == true) {
            cancellationConditionsViewModel.enabledNextButtonEvent.emit(true)
        }
        // Both requests take ids from the navigation arguments: the refund fee needs both
        // bookingId and id, while the agreement needs only bookingId.
        cancellationConditionsViewModel.getRentalBookingRefundFee(
            zendaRex.booking.bookingId,
            zendaRex.booking.id
        )
        cancellationConditionsViewModel.getAgreementDocument(zendaRex.booking.bookingId)

        // Marks the shared tax-invoice view model as used from the cancellation flow before any
        // tax-invoice screen can be opened from here.
        shareTaxInvoiceViewModel.apply {
            setFromCancellation(true)
        }
    }

    private fun setUpToolbar() {
        mBinding.toolbar.listener = onBackPressedListener
    }

    /**
     * Clicks are handled on the UI scheduler, and the subscription is kept in subscriptions
     * alongside the relay streams.
     */
    private fun initView() {
        mBinding.nextButton.apply {
            isEnabled = false
            subscriptions += clicks()
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { handleNavigateToNextPage() }
                )
        }
    }

    /**
     * Each controller relay is throttled with throttleLast over 500 ms, so a burst of taps within
     * one window gives a single call (the last tap, at the end of the window). Errors are only
     * logged with Timber, and an error ends that stream.
     */
    private fun setupObserver() {
        cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.observe(
            viewLifecycleOwner,
            StateRenderer(fragment = this)
        )

        observe(
            cancellationConditionsViewModel.enabledNextButtonEvent,
            viewLifecycleOwner,
            ConfirmButtonEnabler(fragment = this)
        )

        mController.bindReturnDateRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = ReturnDateSelectionNavigator(fragment = this)
            )
            .let(subscriptions::plusAssign)

        mController.bindReturnAddressRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { handleReturnAddressClick() }
            )
            .let(subscriptions::plusAssign)

        mController.bindCancellationPolicyRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { handleCancellationPolicyClick() }
            )
            .let(subscriptions::plusAssign)

        mController.bindPhoneNumberRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { handlePhoneNumberClick() }
            )
            .let(subscriptions::plusAssign)

        mController.bindingReturnTimeRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { handleReturnTime() }
            )
            .let(subscriptions::plusAssign)

        // The list is stored in the view model; handleReturnTime reads its current value and does
        // nothing while it is null.
        cancellationConditionsViewModel.returnTimeSlotList.observe(
            viewLifecycleOwner,
            ReturnTimeListObserver(fragment = this)
        )

        // Listen for results handed back to this destination; the observer is removed with the view.
        findNavController().currentBackStackEntry?.also { navBackStackEntry: NavBackStackEntry ->
            val returnTimeSlotObserver = SavedStateResultObserver(13, this, navBackStackEntry)

            // Added to the back-stack entry's lifecycle, which outlives this fragment's view;
            // without the removal below, each recreated view would add another observer to the
            // same entry.
            navBackStackEntry.lifecycle.addObserver(returnTimeSlotObserver)

            viewLifecycleOwner.lifecycle.addObserver(
                RemoveObserverOnDestroy(navBackStackEntry, returnTimeSlotObserver, 9)
            )
        }
    }

    /**
     * Only the controller's adapter is attached here; the rows themselves arrive later through the
     * controller, as in resetDateAndTime.
     */
    private fun setUpRecyclerView() {
        mBinding.recyclerView.apply {
            setLayoutManager(linearLayoutManager.get())
            adapter = mController.adapter
        }
    }

    /**
     * Applies this screen's localized texts each time the activity-scoped string state changes.
     */
    private fun setAssetsTextLanguage() {
        lsViewModel.localizedBookingCancellationConditionsStringStateLiveData.observe(
            viewLifecycleOwner,
            LocalizedTextApplier(fragment = this)
        )
    }

    /**
     * Tax-invoice results delivered through the shared view model are handed to
     * TaxInvoiceRequestHandler together with this fragment.
     */
    private fun initTaxInvoiceObserver() {
        observe(
            shareTaxInvoiceViewModel.receiveTaxInvoiceEvent,
            viewLifecycleOwner,
            TaxInvoiceRequestHandler(fragment = this)
        )
    }

    /**
     * Does nothing if the document is missing, has an empty id, or the booking's localized text
     * has not loaded. Otherwise it opens the document detail, with a page title chosen by the
     * document type and both the English and Thai agreement texts.
     */
    fun handleCancellationPolicyClick() {
        val cancellationDocument =
            cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.value?.cancellationDocument
        if (cancellationDocument != null && cancellationDocument.id.isNotEmpty()) {
            val localizedText =
                shareRentalBookingDetailViewModel.rentalBookingLocalizedTextLiveData.value ?: return
            navigateNext(
                RentalBookingCancellationConditionsDirections.actionGlobalToDocumentDetailFragment(
                    cancellationDocument.type.getPageTitle(localizedText),
                    "",
                    "",
                    true,
                    null,
                    AgreementResponse(
                        cancellationDocument.agreementEn,
                        cancellationDocument.agreementTh,
                        null,
                        cancellationDocument.id
                    )
                )
            )
        }
    }

    /**
     * Chooses between two paths. Example: with netTotal 250.0, status ARRIVING_SOON and an invoice
     * that is not REQUESTED, it enters the tax-invoice flow. A null refund fee counts as 0.0 and,
     * like any other failed check, goes to the confirmation with no partial return and no tax
     * body.
     */
    fun handleNavigateToNextPage() {
        val refundFee =
            cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.value?.refundFee
        // A tax invoice can still be requested for a refunded booking that is arriving soon.
        if (zendaRex.transactionDetails.taxInvoiceRequestStatus != TaxInvoiceStatus.REQUESTED &&
            (refundFee?.netTotal ?: 0.0) != 0.0 &&
            zendaRex.booking.displayStatus == BookingStatus.ARRIVING_SOON
        ) {
            // Popping up to this fragment while keeping it on the stack leaves it under the
            // tax-invoice screens, so backing out returns here; setRestoreState asks for saved
            // state to be restored on this navigation.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_from_left)
                .setExitAnim(R.anim.slide_from_right)
                .setPopEnterAnim(R.anim.slide_to_left)
                .setPopExitAnim(R.anim.slide_to_right)
                .setRestoreState(true)
                .setPopUpTo(R.id.rentalBookingCancellationConditionsFragment, false)
                .build()
            // Two navigations happen in a row: first the transaction-detail graph is entered with
            // default options, then the tax-invoice type selection is opened above it with the
            // options built above.
            findNavController().navigate(BaseNavDirections.actionGlobalToBaseNavTransactionDetailV2())
            findNavController().navigate(
                TaxInvoiceDirections.actionGlobalSelectTaxInvoiceTypeFragmentV2(
                    zendaRex.transactionDetails,
                    true,
                    false
                ),
                navOptions
            )
        } else {
            navigateToCancellationConfirm(false, null)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Hyphens are removed first, so a
     * configured "1-23-45" becomes "tel:12345".
     */
    fun handlePhoneNumberClick() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + remoteConfigManager.customerSupportPhoneNumber.replace("-", ""))
        startActivity(intent)
    }

    /**
     * Radius, latitude and longitude each fall back to remote config separately. The remote radius
     * is in kilometres and is multiplied by 1000 to give metres, so 5 becomes 5000.0.
     */
    fun handleReturnAddressClick() {
        // Fall back to the remote config service area when the reseller has none.
        val serviceRadius = cancellationConditionsViewModel.resellerServiceAreaLiveData.value?.centerServiceDistance
            ?: remoteConfigManager.remoteSupportLocationRadiusInKm.toDouble() * 1000
        val centerLatitude = cancellationConditionsViewModel.resellerServiceAreaLiveData.value?.centerServiceLatitude
            ?: remoteConfigManager.remoteSupportLocationLatitude
        val centerLongitude = cancellationConditionsViewModel.resellerServiceAreaLiveData.value?.centerServiceLongitude
            ?: remoteConfigManager.remoteSupportLocationLongitude
        // Without a return task in the current state, the method returns and the map does not
        // open.
        val returnTask = cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.value
            ?.booking?.returnTask ?: return
        // The map opens in "EDIT" mode only when the return task is delivered by the reseller
        // service, and in "VIEW" mode otherwise. A missing remark is shown as "-", and
        // "SELECTED_RETURN_ADDRESS" is passed as the key for this selection.
        navigateNext(
            RentalBookingCancellationConditionsDirections.actionGlobalBaseNavMapAddress(
                MapAddressDataArgument(
                    lsViewModel.textRentalTalnoTorDisplayAddressReturnPageTitle.text(),
                    lsViewModel.textRentalTalnoTorDisplayAddressLocation.text(),
                    returnTask.address,
                    lsViewModel.textRentalTalnoTorDisplayAddressNote.text(),
                    returnTask.remarkAddress ?: "-",
                    returnTask.latitude,
                    returnTask.longitude,
                    if (returnTask.deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE) "EDIT" else "VIEW",
                    false,
                    "SELECTED_RETURN_ADDRESS",
                    toolUtil.getLatLng(centerLatitude, centerLongitude),
                    serviceRadius,
                    RentalServiceType.UNKNOWN,
                    true
                )
            )
        )
    }

    /**
     * Returns early until the time-slot list has loaded. Both titles come from the activity's
     * vehicle strings and are empty if those have not loaded; the key of the current selection, or
     * an empty string, is passed along with the list.
     */
    fun handleReturnTime() {
        val returnTimeSlotList = cancellationConditionsViewModel.returnTimeSlotList.value ?: return
        val selectedReturnTime = cancellationConditionsViewModel.selectedReturnTimeLiveData.value
        val argument = SelectTimeSlotDataArgument(
            lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleSelectTimePickupTimeTitle.orEmpty(),
            lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalVehicleChooseTimePickupTimeTitle.orEmpty(),
            returnTimeSlotList,
            "SELECTED_RETURN_TIME",
            selectedReturnTime?.key.orEmpty(),
            false,
            false
        )
        navigateNext(
            RentalBookingCancellationConditionsDirections.actionRentalBookingCancellationConditionsFragmentToSelectTimeSlotFragment(
                argument
            )
        )
    }

    /**
     * Clears the selected return time, the selected date and the return-time switch in the view
     * model. It then sets the same three fields on the current state object in place and hands
     * that object to the controller. Changing fields this way does not make the LiveData notify
     * its observers, which is why setData is called directly.
     */
    fun resetDateAndTime() {
        cancellationConditionsViewModel.setSelectedReturnTime(null)
        cancellationConditionsViewModel.setSelectedDate(null)
        cancellationConditionsViewModel.setIsEnableReturnTime(false)
        cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.value?.let { state ->
            mController.setData(state.apply {
                selectedReturnDate = null
                selectReturnTime = null
                isEnableReturnTime = false
            })
        }
    }

    /**
     * Does nothing if the conditions state has not loaded. The cancellation date combines the
     * selected return date with the selected slot's time, or with the booking end's time of day if
     * no slot is chosen, in the Asia/Bangkok zone; with no selected date it is the current time in
     * Thai time. requestTaxInvoice is set from isPartialReturn, and cancellationTime falls back
     * from the slot title to the return task's slot, then to an empty string.
     */
    fun navigateToCancellationConfirm(isPartialReturn: Boolean = false, taxInfo: RequestTaxInvoiceBody? = null) {
        val selectedReturnTime = cancellationConditionsViewModel.selectedReturnTimeLiveData.value
        cancellationConditionsViewModel.rentalBookingCancellationConditionsStateLiveData.value?.let { state ->
            RentalBookingCancellationConditionsDirections.actionRentalBookingCancellationConditionsFragmentToRentalBookingCancellationConfirmFragment(
                cancellationData = BookingCancellationConfirmationData(
                    booking = state.booking,
                    refundFee = state.refundFee,
                    cancellationDocument = state.cancellationDocument,
                    cancellationDate = state.selectedReturnDate?.let {
                        LocalDateTime.of(
                            it,
                            selectedReturnTime?.timeSlotKey ?: state.booking.endDateTime.localDateTime.toLocalTime()
                        ).atZone(ZoneId.of("Asia/Bangkok"))
                    } ?: ZonedDateTime.now().inThai(),
                    requestTaxInvoice = isPartialReturn,
                    cancellationTime = selectedReturnTime?.title
                        ?: state.booking.returnTask?.timeSlot.orEmpty()
                ),
                requestTaxInvoiceBody = taxInfo
            ).also { navDirection: NavDirections ->
                navigateNext(navDirection)
            }
        }
    }

    companion object
}
