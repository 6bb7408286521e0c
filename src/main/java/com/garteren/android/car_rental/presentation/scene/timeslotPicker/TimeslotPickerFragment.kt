/*
 * Shows a list of timeslots for one booking task and saves the user's choice. The fragment holds a
 * TimeslotPickerState built from the navigation args and replaces it whenever the controller emits
 * a selected timeslot, then hands it back to the controller to redraw the Epoxy list. On save
 * there are two paths. With booking details, it checks a remote-configured cut-off before the task
 * time and sends the chosen start time to the activity-scoped booking detail view model. Without
 * them, it returns the timeslot to the previous back-stack entry and pops. The update's success
 * event pops back, and its error event shows the same warning as a missed cut-off.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.RemoteConfigAccessor
import app.rental.format.inThai
import app.dialog.AlertDialogModel
import app.timeslot.di.TimeslotPickerFragmentArgs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.garteren.android.base.common.application.observe
import app.timeslot.di.LocalizedTextUpdater
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.controller.TimeslotPickerController
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotPickerState
import com.garteren.android.databinding.FragmentTimeslotPickerBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.ZonedDateTime
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class TimeslotPickerFragment : TimeslotPickerFragmentBase(R.layout.fragment_timeslot_picker) {

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    /**
     * setUpRecyclerView takes a layout manager from this Provider through get() each time the view
     * is set up, instead of holding one instance in a field.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: TimeslotPickerController

    val binding by viewBinding(FragmentTimeslotPickerBinding::bind)

    val args: TimeslotPickerFragmentArgs by navArgs()

    /**********************************************
     VIEW MODELS
     **********************************************/
    val mViewModel: TimeslotPickerViewModel by viewModels()
    /**
     * This view model is activity-scoped, so the update-address call and its result events are
     * shared with other screens of the same activity. Unlike the other two view models, it is not
     * added to getViewModelList.
     */
    private val mBookingDetailViewModel: EvmeBookingDetailViewModel by activityViewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
        }

    /**
     * This is the state the controller renders. Each selection replaces it with a copy rather than
     * changing it in place.
     */
    lateinit var timeslotPickerState: TimeslotPickerState

    /**
     * Lazy creation makes one listener per fragment instance, and it is reused if init runs again
     * for a new view.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        /**********************************************
         UI COMPONENTS
         **********************************************/
        binding.toolbar.setListener(toolbarListener)

        setEvmeToolbarListener(binding.toolbar)
        setUpRecyclerView(binding.recyclerView)

        // throttleLast emits at most the last tap of each 500 ms window, at the window's end, so a
        // burst of taps leads to a single onSave. It switches to the UI scheduler because onSave
        // touches navigation and views.
        subscriptions.plusAssign(
            binding.btnSave.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = { onSave() }
                )
        )

        // ACTION_DIAL only opens the dialer with the support number filled in; the user still
        // places the call.
        subscriptions.plusAssign(
            mController.callCustomerSupport
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mViewModel.customerSupportPhoneNumber}"))
                        )
                    }
                )
        )

        // Only selectedTimeslot changes inside the nested data. Save is enabled, and the
        // controller re-renders so the list can mark the chosen slot.
        subscriptions.plusAssign(
            mController.selectTimeslot
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = { timeslot ->
                        timeslotPickerState = timeslotPickerState.copy(
                            timeslotData = timeslotPickerState.timeslotData.copy(selectedTimeslot = timeslot)
                        )
                        binding.btnSave.isEnabled = true
                        updateController()
                    }
                )
        )

        // Localized text changes set the title and Save caption and rebuild the list so labels
        // follow the current language.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, LocalizedTextUpdater(this))

        timeslotPickerState = TimeslotPickerState(
            timeslotData = args.timeslotData,
            customerSupportPhoneNumner =
            mViewModel.customerSupportPhoneNumber
        )

        // When the incoming selection is one of the available slots, Save starts disabled until
        // the user taps a slot, even the same one. Otherwise its enabled state is left unchanged.
        if (args.timeslotData.selectedTimeslot != null && args.timeslotData.availableTimeslots
                .contains(args.timeslotData.selectedTimeslot)
        ) {
            binding.btnSave.isEnabled = false
        }

        observe(mBookingDetailViewModel.updateAddressEvent, viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        observe(
            mBookingDetailViewModel.updateAddressErrorEvent,
            viewLifecycleOwner
        ) {
            showTimeoutWarning()
        }
    }

    /**
     * The adapter belongs to the Epoxy controller, and its rows come from the state passed to
     * setData.
     */
    private fun setUpRecyclerView(recyclerView: EpoxyRecyclerView) {
        recyclerView.layoutManager = linearLayoutManager.get()
        recyclerView.adapter = mController.adapter
    }

    /**
     * Called after each selection, so the list always reflects the current timeslotPickerState.
     */
    fun updateController() {
        mController.setData(timeslotPickerState)
    }

    fun onSave() {
        // With booking details, the change is saved through the update-address call. Without them,
        // the choice is only returned to the calling screen.
        if (args.bookingDetails != null) {
            // The time may only be changed until the configured number of hours before the task starts
            if (args.timeslotData.timeslotType == "CAR_RETURN_TIMESLOT_KEY") {
                val now = ZonedDateTime.now().inThai()
                val cutOffHours = firebaseRemoteConfigManager.fireBaseEditReturnAddressCutOffDate()
                val cutOffTime = args.bookingDetails?.returnTask?.dateTime?.minusHours(cutOffHours.toLong())
                if ((cutOffTime ?: now) > now) {
                    // For a return slot, the chosen start time goes in the third field of the
                    // body, and the other fields stay null.
                    mBookingDetailViewModel.updateAddress(
                        args.bookingDetails?.parentId ?: "",
                        args.bookingDetails?.id ?: "",
                        BookingUpdateAddressBody(
                            null,
                            null,
                            timeslotPickerState.timeslotData.selectedTimeslot?.startTime,
                            null
                        )
                    )
                } else {
                    showTimeoutWarning()
                }
            } else {
                // Any other timeslot type goes down the delivery path. It uses the delivery task's
                // date time and the pick-up cut-off.
                val now = ZonedDateTime.now().inThai()
                val cutOffHours = firebaseRemoteConfigManager.fireBaseEditPickUpAddressCutOffDate()
                val cutOffTime = args.bookingDetails?.deliveryTask?.dateTime?.minusHours(cutOffHours.toLong())
                if ((cutOffTime ?: now) > now) {
                    // Here the start time goes in the second field of the body instead of the
                    // third.
                    mBookingDetailViewModel.updateAddress(
                        args.bookingDetails?.parentId ?: "",
                        args.bookingDetails?.id ?: "",
                        BookingUpdateAddressBody(
                            null,
                            timeslotPickerState.timeslotData.selectedTimeslot?.startTime,
                            null,
                            null
                        )
                    )
                } else {
                    showTimeoutWarning()
                }
            }
        } else {
            val timeslotType = args.timeslotData.timeslotType
            // The result is stored under the timeslotType key, so the caller must read it with
            // that same key. With no previous entry, nothing is stored but the pop still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                timeslotType,
                timeslotPickerState.timeslotData.selectedTimeslot
            )
            findNavController().popBackStack()
        }
    }

    /**
     * Shared by the missed cut-off paths and the update error event. The texts are read from the
     * localized string view model's current values when the dialog is shown.
     */
    fun showTimeoutWarning() {
        onShowGeneralWarningDialog(
            AlertDialogModel(
                null,
                content = lsViewModel.textTimeOutValidation.value,
                title = lsViewModel.textUnableToChangeTime.value,
                titleButtonOk = lsViewModel.textOk.value,
            )
        )
    }
}
