/*
 * Shows the documents and booking QR details a customer needs when picking up or returning an EV
 * at a counter. On the first init it builds one RentalBookingPrepareYourEvState from the booking
 * passed in the navigation arguments, localized strings and a QR URL from remote config. It then
 * gives that state to the controller, whose adapter fills the list. A scroll listener tracks how
 * far the list has moved and switches the toolbar and status bar between transparent and white.
 * The lifecycle overrides keep exactly one copy of that listener attached while the fragment is
 * resumed.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rental.args.RentalBookingPrepareYourEvFragmentArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PrepareYourEvBinding
import com.garteren.android.rental.data.model.bookings.RentalBookingActionType
import com.garteren.android.rental.data.model.bookings.RentalBookingLocalizedText
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.controller.RentalBookingPrepareYourEvController
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.model.RentalBookingPrepareYourEvState
import com.pttplc.EVme.R
import javax.inject.Inject
import app.datetime.text
import app.analytics2.RemoteConfigAccessor
import app.theme.Theme

class RentalBookingPrepareYourEvFragment : PrepareYourEvFragmentBase(R.layout.fragment_rental_booking_prepare_your_ev) {

    private val binding by viewBinding(PrepareYourEvBinding::bind)

    /**
     * Scoped to the activity, so the localized texts are shared with other fragments of the same
     * activity rather than reloaded here.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    private val bookingViewModel by navArgs<RentalBookingPrepareYourEvFragmentArgs>()

    /**
     * Lazy, so findNavController is only reached when the toolbar back button is pressed and the
     * fragment is attached.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override var shouldChangeStatusBarTintToDark = true

    // The state is built on the first init only and reused afterwards.
    private var stateDirty = true

    /**
     * Stays null until the first init and is not rebuilt after that, so later view recreations
     * show the same texts and booking.
     */
    private var state: RentalBookingPrepareYourEvState? = null

    /**
     * This is a running sum of dy, so it is only positive while the list sits below its top. For
     * example, scrolling down 40 and then up 40 brings it back to 0.
     */
    private var scrollOffset = 0

    // Makes the toolbar opaque once the list has been scrolled down.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
            // This is a strict check, so the toolbar turns transparent again exactly at the top,
            // when the offset is 0.
            if (scrollOffset > 0) {
                binding.toolbarPrepareYourEv.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbarPrepareYourEv.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            }
        }
    }

    @Inject
    lateinit var controller: RentalBookingPrepareYourEvController

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * Copies the parent's list and appends lsViewModel to it, so the base class handles that view
     * model together with its own.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
        }
    }

    /**
     * init fills the view, so the binding must already exist. The state block is skipped after the
     * first call, but the toolbar, the adapter and the data are bound again each time.
     */
    override fun init() {
        if (stateDirty) {
            state = RentalBookingPrepareYourEvState(
                bookingViewModel.booking,
                RentalBookingLocalizedText(
                    requiredDocuments = lsViewModel.textRentalTalnoTorPickUpRequiredDocuments.text(),
                    requiredDocumentsDescription = lsViewModel.textRentalTalnoTorPickUpRequiredDocumentsInstructions.text(),
                    thaiCustomer = lsViewModel.textRentalTalnoTorPickUpThaiCustomer.text(),
                    idCard = lsViewModel.textRentalTalnoTorPickUpIdCard.text(),
                    drivingLicense = lsViewModel.textRentalTalnoTorPickUpDrivingLicense.text(),
                    foreignerCustomer = lsViewModel.textRentalTalnoTorPickUpForeignerCustomer.text(),
                    passport = lsViewModel.textRentalTalnoTorPickUpPassport.text(),
                    internationalDrivingLicense = lsViewModel.textRentalTalnoTorPickUpInternationalDrivingLicense.text(),
                    visa = lsViewModel.textRentalTalnoTorPickUpVisa.text(),
                    visaDescription = lsViewModel.textRentalTalnoTorPickUpVisaDesc.text(),
                    optionalDocuments = lsViewModel.textRentalTalnoTorPickUpOptionalDocuments.text(),
                    localDrivingLicense = lsViewModel.textRentalTalnoTorPickUpLocalDrivingLicense.text(),
                    creditCard = lsViewModel.textRentalTalnoTorPickUpCreditCard.text(),
                    creditCardDesc = lsViewModel.textRentalTalnoTorPickUpCreditCardDesc.text(),
                    bookingQrCode = when (bookingViewModel.booking?.actionType) {
                        // The three QR-related texts depend on the action type. If the booking is
                        // null or its action type is neither PICKUP_EV nor RETURN_EV, all three
                        // become empty strings.
                        RentalBookingActionType.PICKUP_EV -> lsViewModel.textRentalTalnoTorPickUpBookingQrCode.text()
                        RentalBookingActionType.RETURN_EV -> lsViewModel.textRentalTalnoTorReturnBookingQrCode.text()
                        else -> ""
                    },
                    bookingQrCodeDesc = when (bookingViewModel.booking?.actionType) {
                        RentalBookingActionType.PICKUP_EV -> lsViewModel.textRentalTalnoTorPickUpBookingQrCodeInstructions.text()
                        RentalBookingActionType.RETURN_EV -> lsViewModel.textRentalTalnoTorReturnBookingQrCodeInstructions.text()
                        else -> ""
                    },
                    bookingId = when (bookingViewModel.booking?.actionType) {
                        RentalBookingActionType.PICKUP_EV -> lsViewModel.textRentalTalnoTorPickUpBookingId.text()
                        RentalBookingActionType.RETURN_EV -> lsViewModel.textRentalTalnoTorReturnBookingId.text()
                        else -> ""
                    },
                ),
                firebaseRemoteConfigManager.rentalCounterBookingDetailQrUrl,
            )
            // Cleared only after the state has been assigned, so a later init reuses it instead of
            // reading the strings again.
            stateDirty = false
        }
        binding.apply {
            toolbarPrepareYourEv.apply {
                setMessageTitle(
                    when (bookingViewModel.booking?.actionType) {
                        RentalBookingActionType.PICKUP_EV -> lsViewModel.textRentalTalnoTorPickUpPageTitle.text()
                        RentalBookingActionType.RETURN_EV -> lsViewModel.textRentalTalnoTorReturnPageTitle.text()
                        else -> ""
                    }
                )
                setListener(toolbarListener)
            }
            setEvmeToolbarListener(toolbarPrepareYourEv)
            prepareYourEvRecyclerView.apply {
                // Asks the provider for a layout manager on each init instead of keeping one
                // field, because a layout manager can belong to only one RecyclerView at a time.
                layoutManager = linearLayoutManager.get()
                adapter = controller.adapter
            }
            // Gives the cached state to the controller, which builds the list through
            // controller.adapter, set just above.
            controller.setData(state)
            prepareYourEvContainer.selectedTheme.set(Theme.WHITE)
        }
        setNavigationBarColor(R.color.white)
        // A title element id is applied only when the booking, its action type and its
        // pageTitleElementId all exist.
        bookingViewModel.booking?.actionType?.pageTitleElementId?.toInt()?.let {
            binding.toolbarPrepareYourEv.setNamingIdTitle(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null clears the white navigation bar color that init set.
        setNavigationBarColor(null)
    }

    override fun onPause() {
        super.onPause()
        // Listeners are dropped on pause and onResume adds the scroll listener back.
        binding.prepareYourEvRecyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Removing the listener first stops a double registration. On first display, onViewCreated
        // has already added it, so without this step onResume would add a second copy and every dy
        // would be counted twice.
        binding.prepareYourEvRecyclerView.removeOnScrollListener(scrollListener)
        binding.prepareYourEvRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.prepareYourEvRecyclerView.apply {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

}
