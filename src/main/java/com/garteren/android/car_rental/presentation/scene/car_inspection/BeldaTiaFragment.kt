/*
 * Shows a booking's vehicle inspection images in a grid and lets the user accept them to move on.
 * init binds the views, starts the image load on the activity-scoped BeldaTiaViewModel, and
 * updates the image count each time that model emits a list. Taps on the accept button and on
 * images arrive as Rx streams. They are throttled, switched to the UI scheduler and added to the
 * base class's subscriptions. The navigation arguments decide three things: where accept leads,
 * whether analytics are logged, and whether the confirm controls appear.
 */
package com.garteren.android.car_rental.presentation.scene.car_inspection

import app.analytics.AnalyticsEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.booking.model.BookingPage
import app.beldatia.di.BeldaTiaFragmentArgs
import app.beldatia.di.BeldaTiaStepObserver
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.car_inspection.controller.InspectionImageEpoxyController
import com.garteren.android.databinding.FragmentBeldaTiaBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.photos.ImageListModel as ImageRelay
import app.beldatia.di.ImageListObserver
import app.beldatia.di.PhotoNavigationHandler
import app.beldatia.di.TermsNavigationHandler
import app.analytics2.AnalyticsTracker

class BeldaTiaFragment : BeldaTiaBaseFragment(R.layout.fragment_car_inspection) {
    val binding by viewBinding(FragmentBeldaTiaBinding::bind)
    val args by navArgs<BeldaTiaFragmentArgs>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Because the model is activity-scoped, it is shared with other fragments in the same activity
     * and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<BeldaTiaViewModel>()
    val imageRelay = ImageRelay()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var imageInspectionController: InspectionImageEpoxyController

    @Inject
    lateinit var gridLayoutManager: Provider<GridLayoutManager>

    override fun init() {
        setEvmeToolbarListener(binding.toolbar)
        binding.toolbar.setMessageTitle(lsViewModel.textVehicleInspectionTitle.value)
        binding.acceptButton.text = lsViewModel.textAccept.value
        // throttleLast emits only the last click in each 500 ms window, so a double tap navigates
        // once, after a delay of up to 500 ms.
        subscriptions += binding.acceptButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = ::navigateToTermsAndCondition,
                onError = Timber::e
            )

        binding.vehicleImageList.adapter = imageInspectionController.adapter
        binding.vehicleImageList.layoutManager = gridLayoutManager.get()

        // Image taps from the controller are throttled to 300 ms windows and handed to
        // PhotoNavigationHandler, which receives the emitted value.
        subscriptions += imageInspectionController.bindImageRelay()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = PhotoNavigationHandler(this),
                onError = Timber::e
            )

        // The count is built as size, a space, the label, then "s" only when size is above 1. With
        // a label of Image, 3 gives "3 Images", while both 1 and 0 give the singular form.
        viewModel.imageListEvent.observe(viewLifecycleOwner) {
            ImageListObserver(this)(it)
            binding.imageCount.text = String.format(
                "%s%s%s%s",
                it.size,
                " ",
                lsViewModel.textVehicleInspectionTotalImages.value,
                if (it.size > 1) "s" else ""
            )
        }

        viewModel.loadInspectionImageData(
            args.bookingId,
            args.bookingDetailId
        )

        // BeldaTiaStepObserver receives each localized prepare-to-pickup state for as long as the
        // view lifecycle is active.
        lsViewModel.localizedPrepareToPickupStateLiveData.observe(
            viewLifecycleOwner,
            BeldaTiaStepObserver(this)
        )
        // The page-view event is logged only when coming from the prepare-to-pickup page or in the
        // pick-up flow. It is also logged only if the analytic model argument is non-null.
        if (args.fromPage == BookingPage.EVME_PREPARE_TO_PICKUP.page || args.isPickUpCar) {
            args.bookingDetailPrepareDocumentAnalyticModel?.let {
                analyticManager.logBookingDetailPrepareDocumentAnalytic(
                    AnalyticsEvent.MY_BOOKING_DETAIL_VEHICLE_INSPECTION_PAGE_VIEWED, it
                )
            }
        }
        // View-only mode hides the confirm controls
        if (args.isViewOnly) {
            binding.confirmButtonLayout.visibility = View.GONE
            binding.stepText.visibility = View.GONE
        } else {
            binding.confirmButtonLayout.visibility = View.VISIBLE
            binding.stepText.visibility = View.VISIBLE
        }
    }


    /**
     * The parameter is ignored; it exists so the function matches the click stream's onNext
     * signature.
     */
    private fun navigateToTermsAndCondition(any: Any) {
        if (args.isPickUpCar) {
            navigateToPickedUpCarBookingPage()
        } else {
            TermsNavigationHandler(this)(Unit)
        }
    }

    private fun navigateToPhotoPage(list: MutableList<String>, i: Int) {
        findNavController().navigate(
            BeldaTiaFragmentDirections.actionBeldaTiaFragmentToPhotoFragment(
                list.toTypedArray(),
                i
            )
        )
    }

    private fun navigateToPickedUpCarBookingPage() {
        // Because inclusive is false, the booking detail destination stays and only the screens
        // above it are popped.
        findNavController().popBackStack(R.id.evmeBookingDetailFragment, false)
    }
}
