/*
 * Shows the screen before car pickup, which lists the documents to bring and a booking QR code,
 * and gates the move to car inspection. Localized texts flow into the view model as a
 * PrepareDocument and a PrepareQrCode; the view model's view state then goes to the controller,
 * whose adapter fills the list. Document checks start on resume and on pull-to-refresh, and their
 * result turns the pickup button on or off. A pickup tap asks the activity-scoped inspection view
 * model for images, and its image list either opens the inspection screen or shows a warning.
 */
package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup

import app.analytics2.AnalyticsTracker
import android.graphics.Color
import android.graphics.Rect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.controller.EvmePrepareToPickUpController
import app.binding.PrepareToPickupBinding as FragmentEvemePrepareToPickupBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import app.analytics.AnalyticsEvent
import javax.inject.Provider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.pickup.inject.PrepareToPickupFragmentArgs
import app.booking.model.BookingPage
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * EvmePrepareToPickupFragment use for show before pickup  page which shows required documents for pickup
 *
 * @see EvmePrepareToPickupFragmentBase
 *
 * @property mLinearLayoutManager A [Provider] injects [LinearLayoutManager] for create [RecyclerView.LayoutManager] for [RecyclerView]
 *
 * @property mBiding use [FragmentEvemePrepareToPickupBinding] using by view binding
 * @property toolbarListener is a [EvmeToolbar.OnBackPressedListener] for custom toolbar on back pressed action event
 *
 * @property viewModel use for [EvmePrepareToPickupViewModel] of this page
 * @property carInspectViewModel use for activity scoped [BeldaTiaViewModel]
 * @property lsViewModel use for activity scoped [LocalizedStringViewModel]
 * @property argsNav use for get arguments from [PrepareToPickupFragmentArgs]
 */
class EvmePrepareToPickupFragment : EvmePrepareToPickupFragmentBase(R.layout.fragment_eveme_prepare_to_pickup) {
    /**
     * A Provider is used, so each init call gets its layout manager from get() rather than sharing
     * one field instance.
     */
    @Inject
    lateinit var mLinearLayoutManager: Provider<LinearLayoutManager>
    /**
     * Its adapter backs the list, it takes the view state, and it emits toggle clicks.
     */
    @Inject
    lateinit var mController: EvmePrepareToPickUpController
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Backing value for the overridden tint flag; it starts true, and the scroll listener below
     * sets it to false.
     */
    private var statusBarTintDark: Boolean = true
    override var shouldChangeStatusBarTintToDark: Boolean
        get() = statusBarTintDark
        set(value) {
            statusBarTintDark = value
        }

    /**
     * mBiding use [FragmentEvemePrepareToPickupBinding] using by view binding
     */
    private val mBiding by viewBinding(FragmentEvemePrepareToPickupBinding::bind)
    val viewModel by viewModels<EvmePrepareToPickupViewModel>()
    private val carInspectViewModel by activityViewModels<BeldaTiaViewModel>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val argsNav by navArgs<PrepareToPickupFragmentArgs>()

    /**
     * Set on the toolbar each time the localized strings emit, so the toolbar back arrow pops this
     * screen off the navigation stack.
     */
    private val toolbarListener = object : EvmeToolbar.OnBackPressedListener {
        override fun onBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Wires the list, the observers and the click streams in one pass; the observers are bound to
     * viewLifecycleOwner, so they stop with the view.
     */
    override fun init() {
        // Stays off until isValidDocumentEvent emits true, so pickup can't begin before the
        // documents are checked.
        mBiding.pickupButton.isEnabled = false
        val mLayoutManager = mLinearLayoutManager.get()
        with(mBiding.recyclerView) {
            layoutManager = mLayoutManager
            adapter = mController.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val scrollBoundsRect = Rect()
                    recyclerView.getHitRect(scrollBoundsRect)
                    // Any downward scroll (dy > 0) turns the toolbar white at 0.9 alpha and the
                    // status bar white; an upward scroll or dy of 0 makes both transparent again.
                    if (dy > 0) {
                        mBiding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                        setStatusBarColor(R.color.white)
                    } else {
                        mBiding.toolbar.setBackgroundTransparent()
                        shouldChangeStatusBarTintToDark = false
                        setStatusBarColor(android.R.color.transparent)
                    }
                }
            })
        }

        // Answers the pickup tap: loadInspectionImageData fills this event, so it fires after the
        // button stream below.
        carInspectViewModel.imageListEvent.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Moves one step on, so a stepCount of 1 reaches the inspection screen as 2, out
                // of a fixed total of 3.
                navigateNext(EvmePrepareToPickupDirections.actionEvmePrepareToPickupToBeldaTiaFragment(
                    argsNav.bookingId,
                    argsNav.bookingDetailId,
                    argsNav.agreementId,
                    totalStep = 3,
                    stepCount = argsNav.stepCount + 1,
                    fromPage = BookingPage.EVME_PREPARE_TO_PICKUP.page,
                    bookingDetailPrepareDocumentAnalyticModel = argsNav.bookingDetailPrepareDocumentAnalyticModel)
                )
            } else {
                // An empty image list blocks pickup, and the user sees the localized
                // unable-to-pickup dialog instead.
                onShowGeneralWarningDialog(AlertDialogModel(
                    title = lsViewModel.textUnableToPickup.value,
                    content = lsViewModel.textUnableToPickupDetail.value,
                    titleButtonOk = lsViewModel.textOk.value
                ))
            }
        }

        // Each emission of localized strings rebuilds the header texts and pushes new document and
        // QR data into the view model.
        lsViewModel.localizedPrepareToPickupStateLiveData.observe(viewLifecycleOwner) {
            with(mBiding) {
                toolbar.setListener(toolbarListener)
                toolbar.selectedTitle.set(it.textPrepareToPickupTitle)
                pickupButton.text = it.textPrepareToPickupNextButton
                // With stepCount 2 and totalStep 3, this reads "2", then the localized step-of
                // text, then "3".
                stepText.text = "${argsNav.stepCount} ${it.textPrepareToPickupStepOf} ${argsNav.totalStep}"
            }
            // The QR title keeps its "{bookingId}" placeholder until replace swaps in the booking
            // id from the arguments.
            viewModel.setData(
                PrepareDocument(
                    title = it.textPrepareToPickupDocumentTitle,
                    subTitle = it.textPrepareToPickupDocumentDetail,
                    requiredHeader = it.textPrepareToPickupRequiredDocumentTitle,
                    requiredPassport = it.textPrepareToPickupPassportTitle,
                    requiredPassportIcon = R.drawable.ic_round_passport,
                    requiredNationalDriverLicense = it.textPrepareToPickupInternationalDriverLicenseTitle,
                    requiredNationalDriverLicenseIcon = R.drawable.ic_round_license,
                    requiredVisa = it.textPrepareToPickupVisaTitle,
                    requiredVisaDetail = it.textPrepareToPickupVisaDetail,
                    requiredVisaIcon = R.drawable.ic_round_visa,
                    requiredWorkPermit = it.textPrepareToPickupWorkPermitTitle,
                    requiredWorkPermitDetail = it.textPrepareToPickupWorkPermitDetail,
                    requiredWorkPermitIcon = R.drawable.ic_round_visa,
                    optionsHeader = it.textPrepareToPickupOptionalDocumentTitle,
                    optionsUserDriver = it.textPrepareToPickupLocalUserDriverLicenseTitle,
                    optionsUserDriverIcon = R.drawable.ic_round_license
                ),
                PrepareQrCode(
                    title = it.textPrepareToPickupQrCodeTitle,
                    subTitle = it.textPrepareToPickupQrCodeDetail,
                    bookingId = it.textPrepareToPickupBookingIdTitle.replace("{bookingId}", argsNav.bookingId),
                    pullToRefreshTitle = it.textPrepareToPickupPullToRefreshTitle
                )
            )
        }

        // The controller redraws the list whenever the view model publishes a new view state.
        viewModel.getEvmePrepareToPickupViewStateLiveData().observe(viewLifecycleOwner) {
            mController.setData(it)
        }

        viewModel.isValidDocumentEvent().observe(viewLifecycleOwner) {
            mBiding.pickupButton.isEnabled = it
        }

        // Keeps the pull-to-refresh spinner in step with the view model, since a refresh can also
        // start from onResume.
        viewModel.isRefreshing().observe(viewLifecycleOwner) {
            mBiding.refreshLayout.isRefreshing = it
        }

        with(mBiding.refreshLayout) {
            // A manual pull runs the same document check as onResume.
            setOnRefreshListener { viewModel.startGetDocumentThread() }
        }

        // Timber's Forest logs errors from both click streams below.
        val observer = Timber.Forest
        // throttleLast passes on only the last toggle click in each 500 ms window, so a burst of
        // taps causes one setTogglePosition call after that window ends.
        subscriptions += mController.bindOnToggleItemClick()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    viewModel.setTogglePosition()
                },
                onError = {
                    observer.e(it)
                }
            )

        // A burst of taps on the pickup button leads to a single image load for each 500 ms
        // window; the subscriptions disposable holds this stream.
        subscriptions += mBiding.pickupButton.clicks()
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    carInspectViewModel.loadInspectionImageData(argsNav.bookingId, argsNav.bookingDetailId)
                },
                onError = {
                    observer.e(it)
                }
            )

        // Hands the booking and booking detail ids to the view model as soon as the screen is
        // built.
        viewModel.getDeliveryId(argsNav.bookingId, argsNav.bookingDetailId)

        // The page-viewed event is logged only when the navigation arguments carry an analytic
        // model, and init runs it again each time.
        argsNav.bookingDetailPrepareDocumentAnalyticModel?.let {
            analyticManager.logBookingDetailPrepareDocumentAnalytic(AnalyticsEvent.MY_BOOKING_DETAIL_PREPARE_DOCUMENT_PAGE_VIEWED, it)
        }
    }

    /**
     * Runs the document check each time the screen comes back to the foreground, so document
     * changes made elsewhere show up without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startGetDocumentThread()
    }

    companion object
}
