/*
 * Shows the screen for extending a rental booking. `init` wires the list to the controller's
 * adapter, copies the chosen return time slot from the activity-shared detail view model into this
 * fragment's own view model, and asks once for the extend-booking detail using the end date-time
 * of the shared confirm request. State and event LiveData are observed through helper objects that
 * each receive this fragment. Button, vehicle info, controller and carousel click streams are each
 * throttled, moved to the UI scheduler and collected in `subscriptions`, and each leads to a
 * navigation or an agreement fetch. The shared `MainState` flag `forceConsentDocumentPdpa` is
 * cleared on resume and set on destroy.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.RentalExtendsBookingBinding
import com.garteren.android.rental.data.model.bookingExtendDetail.ExtendsBookingDetailRequest
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.controller.RentalExtendsBookingController
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.model.RentalExtendsBookingState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import rental.extendsbooking.injection.GeneralErrorDialogLambda
import rental.extendsbooking.injection.RentalExtendsBookingFragmentArgs
import rental.extendsbooking.injection.RentalExtendsBookingStateBinder
import rental.extendsbooking.injection.SimilarDocumentNavigationLambda
import rental.extendsbooking.injection.ThrowableHandlerReference
import rental.extendsbooking.injection.VehicleStringStateBinder
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.registration.MainState
import timber.log.Timber

class RentalExtendsBookingFragment : ExtendsBookingFragmentBase(R.layout.fragment_rental_extends_booking) {
    /**
     * Returns the entries from super first, then the four view models used by this screen.
     */
    override fun getViewModelList(): List<ViewModel>
        {
            // Copied into a mutable list because super returns a read-only `List`.
            val modelList = super.getViewModelList().toMutableList()
            modelList.apply {
                add(rentalExtendsBookingViewModel)
                add(lsViewModel)
                add(shareRentalViewModel)
                add(shareRentalBookingDetailViewModel)
            }
            return modelList
        }
    val mBinding by viewBinding(RentalExtendsBookingBinding::bind)

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * These three are scoped to the activity, so their state is shared with other fragments there;
     * `rentalExtendsBookingViewModel` belongs to this fragment alone.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()
    val shareRentalBookingDetailViewModel by activityViewModels<ShareRentalBookingDetailViewModel>()
    val rentalExtendsBookingViewModel by viewModels<RentalExtendsBookingViewModel>()
    val navArgs by navArgs<RentalExtendsBookingFragmentArgs>()

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var mController: RentalExtendsBookingController

    /**
     * Stays true only until the first `init` on this instance, so the detail request is sent at
     * most once even if `init` runs again.
     */
    private var firstLoad = true

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        setEvmeToolbarListener(mBinding.toolbar)

        // A fresh value is taken from the provider on each `init` rather than held in a field.
        val layoutManager = linearLayoutManager.get()
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mController.adapter

        // Read once rather than observed, so if localized strings are not loaded yet the button
        // label is left empty and is not updated later.
        val localizedStringState = lsViewModel.localizedStringStateLiveData.value
        mBinding.bookNowButton.text = localizedStringState?.textBookingBookNow

        // Seeds the fragment view model only when a slot was already chosen; with null nothing is
        // set.
        shareRentalBookingDetailViewModel.selectedExtendsReturnTimeSlotLiveData.value?.let { selectedTimeSlot ->
            rentalExtendsBookingViewModel.setSelectedExtendsReturnTimeSlotLiveData(selectedTimeSlot)
        }

        // Both observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed
        // and are added again on the next `init`.
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, VehicleStringStateBinder(this@RentalExtendsBookingFragment))
        rentalExtendsBookingViewModel.rentalBookingExtendsStateLiveData.observe(viewLifecycleOwner, RentalExtendsBookingStateBinder(this@RentalExtendsBookingFragment))

        // `throttleLast` emits only the last click in each 500 ms window, on RxJava's computation
        // scheduler. Three quick taps therefore give one event at the end of the window, and
        // `observeOn` is needed to move it back to the UI thread before navigating.
        subscriptions += mBinding.bookNowButton
            .clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ThrowableHandlerReference(Timber.Forest),
                onNext = ToDriverInformationNavigator(this@RentalExtendsBookingFragment)
            )

        rentalExtendsBookingViewModel.displayGeneralErrorEvent.observe(
            viewLifecycleOwner,
            GeneralErrorDialogLambda(this@RentalExtendsBookingFragment)
        )

        // A null event is ignored. A non-null agreement here is the result of the
        // `getAgreementFromBookingDetail` call made by the similar-vehicle click below.
        shareRentalBookingDetailViewModel.bookingAgreementEvent.observe(viewLifecycleOwner) {
            it?.let(SimilarDocumentNavigationLambda(this@RentalExtendsBookingFragment))
        }

        // `firstLoad` is cleared even when no confirm request exists, so a missing request is not
        // retried on a later `init`.
        if (firstLoad) {
            val request =
                shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value
            if (request != null) {
                val booking = navArgs.booking
                // The end time is sent as the `toString()` of its `ZonedDateTime`, which is
                // ISO-8601 text with offset and zone.
                rentalExtendsBookingViewModel.getExtendBookingDetail(
                    booking.id,
                    ExtendsBookingDetailRequest(request.endDateTime.zonedDateTime.toString())
                )
            }
            firstLoad = false
        }

        // Reads the current state at tap time. If no extend detail has loaded yet, the tap does
        // nothing.
        subscriptions += mBinding.vehicleInfo.onClickFeatureDetail
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    rentalExtendsBookingViewModel.rentalBookingExtendsStateLiveData.value?.let { state ->
                        RentalExtendsBookingFragmentDirections.actionGlobalVehicleFeatureDetailFragment(
                            state.extendsBookingDetail.offeringVehicle

                        ).also { direction ->
                            navigateModal(direction)
                        }
                    }
                }
            )

        // Only starts the fetch. Navigation happens once `bookingAgreementEvent` delivers the
        // agreement.
        subscriptions += mBinding.vehicleInfo.onClickSimilar
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    shareRentalBookingDetailViewModel.getAgreementFromBookingDetail(
                        navArgs.booking.id,
                        RentalBookingAgreementType.SIMILAR_POLICY
                    )
                }
            )

        // Each protection item passes its content straight into the cover detail destination.
        subscriptions += mController.onClickProtectionItem
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { content ->
                    RentalExtendsBookingFragmentDirections
                        .actionRentalExtendsBookingFragmentToVehicleCoverDetailFragment(content)
                        .also { direction ->
                            navigateNext(direction)
                        }
                }
            )

        // Missing localized strings fall back to empty text rather than blocking navigation.
        subscriptions += mController.onClickReturnAddress
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { returnAddress ->

                    val titleFetchReturnAddress = lsViewModel.textRentalTalnoTorDisplayAddressReturnPageTitle.value.orEmpty()
                    val textTitle = lsViewModel.localizedVehicleStringStateLiveData.value?.textRentalLocation.orEmpty()
                    val textSubTitle = lsViewModel.localizedVehicleStringStateLiveData.value?.textVehicleDetailNote.orEmpty()

                    //Make Argument
                    val mapArgument = MapAddressDataArgument(
                        titleFetchReturnAddress,
                        textTitle,
                        returnAddress.address,
                        textSubTitle,
                        returnAddress.remarkAddress.takeUnless { it.isNullOrBlank() } ?: "-",
                        returnAddress.latitude,
                        returnAddress.longitude,
                        "VIEW"
                    )


                    RentalExtendsBookingFragmentDirections.actionGlobalBaseNavMapAddress(mapArgument)
                        .also { action ->
                            navigateSelf(action)
                        }
                }
            )

        // The emitted index is passed unchanged as the starting image. Navigation needs both a
        // loaded state and a non-empty interior image list.
        subscriptions += mBinding.carousel.onSelectedImageRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { index ->
                    rentalExtendsBookingViewModel.rentalBookingExtendsStateLiveData.value?.let { state ->
                        state.imagesInterior?.let { imageUrlList ->
                            if (imageUrlList.isNotEmpty()) {
                                RentalExtendsBookingFragmentDirections.actionRentalExtendsBookingFragmentToPhotoViewFragment(
                                    imageUrlList.toTypedArray(), index
                                ).also { direction ->
                                    navigateSelf(direction)
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * A null interior list is turned into an empty one before the carousel rebinds.
     */
    internal fun bindingImageCarousel(state: RentalExtendsBookingState) {
        mBinding.carousel.apply {
            imageInteriorList = state.imagesInterior.orEmpty()
            bindingView()
        }
    }

    /**
     * Binding is skipped if the localized vehicle strings are not loaded yet, which leaves the
     * vehicle info view unchanged.
     */
    internal fun bindingVehicleInformation(model: VehicleInfoModel) {
        val binding = mBinding
        lsViewModel.localizedVehicleStringStateLiveData.value?.let { stringState ->
            binding.vehicleInfo.setUpView(model, stringState)
        }
    }

    /**
     * The page title comes from localized strings and is empty if they are not loaded. The
     * agreement is copied field by field into `AgreementResponse`, and the two empty strings and
     * `false` are passed through unchanged.
     */
    internal fun navigateToSimilarDocument(agreement: RentalBookingAgreement) {
        val title = lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value.orEmpty()
        navigateModal(
            RentalExtendsBookingFragmentDirections.actionRentalExtendsBookingFragmentToDocumentDetail(
                title,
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
     * Sets the shared flag back to true once this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
    }

    /**
     * The flag stays false for as long as this screen is in the resumed state.
     */
    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }
}
