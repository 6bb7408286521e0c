// Cases 1 and 2 are the lifecycle and navigation libraries' own observers: LifecycleController and its
// DispatchQueue are internal there, FragmentNavigator.state protected (their uses below say so).
@file:Suppress("INVISIBLE_REFERENCE")

package app.navigation.result

import app.analytics.AnalyticsEvent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import app.injection.updateaddress.LocationPairLambda
import app.injection.updateaddress.MapCameraCallback
import app.injection.updateaddress.NoteLambda
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.booking_update_address.UpdateAddress
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.BackConfirmCallback
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.NavigateToExtendBooking
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import com.garteren.android.subscription.presentation.scene.main.LorviLinSuccessHandler
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import com.garteren.android.transport.presentation.scene.main.TransportFragment
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pttplc.EVme.R
import app.rental.extendsconfirm.PaymentFailHandler as ExtendPaymentFailHandler
import app.rental.extendsconfirm.PaymentMethodSelectHandler as ExtendPaymentMethodSelectedHandler
import app.rental.extendsconfirm.PaymentSuccessHandler as ExtendPaymentSuccessHandler
import app.rental.extendsconfirm.ApplyVoucherHandler as ExtendVoucherAppliedHandler
import app.rental.extendsconfirm.RemoveVoucherHandler as ExtendVoucherRemovedHandler
import kotlinx.coroutines.Job
import payment.AddressTextWatcher
import payment.CityTextWatcher
import payment.PostalCodeTextWatcher
import payment.StateTextWatcher
import rental.bookingdetail.injection.HandleCalendarSelectionAction
import rental.bookingdetail.injection.UpdatePickUpAddressAction
import app.rental.cancellation.ResetDateAndTimeObserver
import app.rental.cancellation.ReturnAddressListener
import app.rental.cancellation.ReturnDateListener
import app.rental.cancellation.ReturnTimeListener
import app.smiley.SelectCarBrandResultHandler
import app.smiley.SelectCarModelResultHandler
import app.smiley.SelectProvinceResultHandler
import app.subscription.handlers.BackPressHandler
import app.subscription.handlers.FailKeyRemover
import app.subscription.handlers.PaymentMethodSelectedHandler as SubscriptionPaymentMethodSelectedHandler
import app.subscription.handlers.UpdatePaymentHandler
import app.subscription.handlers.VoucherAppliedHandler
import app.subscription.handlers.VoucherRemovalHandler
import app.transport.ui.TransportDestinationAddressHandler
import app.transport.confirmation.PaymentFailHandler
import app.transport.confirmation.PaymentMethodSelectedHandler
import app.transport.confirmation.PaymentSuccessHandler
import app.transport.confirmation.LorviLinQrSuccessHandler
import app.datetime.ViewUtils
import app.datetime.text
import app.validation.ValidationPatterns
import app.rental.confirmation.PressBackHandler
import app.rental.confirmation.PaymentFailHandler as VehiclePaymentFailHandler
import app.rental.confirmation.PaymentMethodSelectedHandler as VehiclePaymentMethodSelectedHandler
import app.rental.confirmation.PaymentSuccessHandler as VehiclePaymentSuccessHandler
import app.rental.confirmation.ApplyVoucherHandler as VehicleVoucherAppliedHandler
import app.rental.confirmation.RemoveVoucherHandler as VehicleVoucherRemovedHandler
import app.rental.vehicledetail.PickUpAddressHandler
import app.rental.vehicledetail.PickUpTimeSelectedHandler
import app.rental.vehicledetail.ReturnAddressHandler
import app.rental.vehicledetail.ReturnTimeSelectedHandler
import app.rental.vehicledetail.TimeSlotClearer
import app.rental.vehiclelist.OnCalendarSelected
import app.rental.vehiclelist.OnPickUpTimeSelected
import app.rental.vehiclelist.OnReturnTimeSelected
import app.rental.vehiclelist.OnServiceAreaSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment as CarRentalBookingConfirmationFragment

/**
 * Runs one lifecycle observer for many screens. The integer kind picks a branch, and first and
 * second are cast to that branch's collaborators, usually a fragment and the NavBackStackEntry
 * whose SavedStateHandle carries results back from a screen above it on the stack. Kinds 0 to 2
 * act on ON_DESTROY, on the current state or on ON_RESUME to remove a menu provider, pause or
 * finish a dispatch queue, or mark a navigation transition complete. The other kinds act only on
 * ON_RESUME. They check result keys in a fixed order and most handle one key per resume, either
 * applying the value and removing its key or attaching a LiveData observer bound to the fragment's
 * view lifecycle. Any kind outside 0 to 21, negative ones included, goes to the transport branch.
 */
class SavedStateResultObserver(
    val kind: Int,
    val first: Any,
    val second: Any,
) : LifecycleEventObserver {
    /**
     * Called for each event of the lifecycle this observer is added to, and source is that
     * lifecycle's owner. Each branch casts first and second with as, so a kind paired with values
     * of other types throws ClassCastException on its first event. The cast order differs by kind:
     * kinds 4, 9 and 20 expect the NavBackStackEntry first and the fragment second, and every
     * other fragment branch, the helper methods included, expects the fragment first.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Only ON_DESTROY does anything here. The provider is removed from the MenuHostHelper
            // so the host stops asking it for menu items after its owner is gone, and every other
            // event is ignored.
            0 -> {
                val menuHostHelper = first as MenuHostHelper
                val menuProvider = second as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider(menuProvider)
                }
            }

            // This branch reads the owner's current state rather than the event, so all events
            // seen at a given state resolve the same way. A DESTROYED owner cancels the job and
            // then finishes the controller. Any other state pauses the dispatch queue while it is
            // below controller.minState and resumes it once the state is at or above it. Example:
            // with minState STARTED, a state of CREATED compares below zero and pauses the queue,
            // while STARTED compares equal and resumes it.
            1 -> {
                val controller = first as LifecycleController
                val job = second as Job
                @Suppress("INVISIBLE_MEMBER")
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    // The job is cancelled before finish is called on the controller, so no work
                    // from the job is still running when the controller finishes.
                    job.cancel()
                    controller.finish()
                } else {
                    // Lifecycle.State is an enum ordered DESTROYED, INITIALIZED, CREATED, STARTED,
                    // RESUMED, so a negative result means the owner has not yet reached minState.
                    val compareTo = source.lifecycle.currentState.compareTo(controller.minState)
                    val dispatchQueue = controller.dispatchQueue
                    if (compareTo < 0) {
                        dispatchQueue.pause()
                    } else {
                        dispatchQueue.resume()
                    }
                }
            }

            // The entry's transition is marked complete when the fragment's view lifecycle
            // resumes, but only while the entry is still in the navigator's back stack. On
            // ON_DESTROY it is marked whether or not the entry is still there. The two checks are
            // separate ifs, but one event can match only one of them.
            2 -> {
                val navigator = first as FragmentNavigator
                val entry = second as NavBackStackEntry
                @Suppress("INVISIBLE_MEMBER")
                if (event == Lifecycle.Event.ON_RESUME && navigator.state.backStack.value.contains(entry)) {
                    // The verbose message, with its string template, is built only when
                    // FragmentManager logging is enabled at VERBOSE.
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source" +
                                    " view lifecycle reaching RESUMED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
                @Suppress("INVISIBLE_MEMBER")
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source" +
                                    " view lifecycle reaching DESTROYED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
            }

            // A map search result takes precedence over an updated note. If both keys are present
            // the search is applied now and the note stays in the handle until a later ON_RESUME.
            3 -> {
                val fragment = first as MapAddressFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("MAP_SEARCH_KEY")) {
                        // The pair is read as latitude then longitude. Everything inside let,
                        // including the removal of the key, runs only for a non-null pair, so the
                        // value is consumed once.
                        savedStateHandle.get<Pair<Double, Double>>("MAP_SEARCH_KEY")
                            ?.let {
                                val latlng = LatLng(it.first, it.second)
                                fragment.mapAddressViewModel.setLatlng(latlng)
                                // The address is reverse-geocoded from the same LatLng just stored
                                // in the view model. The view model gets both the coordinates and
                                // the address before the bottom sheet is redrawn and the centre
                                // marker is placed.
                                val address = fragment.reverseGeocode(latlng)
                                fragment.mapAddressViewModel.setFullAddress(address)
                                fragment.updateBottomSheetContent()
                                fragment.addCenterMarker()
                                savedStateHandle.remove<Pair<Double, Double>>("MAP_SEARCH_KEY")
                            }
                    } else if (savedStateHandle.contains("note-updated")) {
                        // The note goes to the view model and the sheet is redrawn before the key
                        // is removed. As with the search key, removal happens only when the stored
                        // note is non-null.
                        savedStateHandle.get<String>("note-updated")?.let {
                            fragment.mapAddressViewModel.setNote(it)
                            fragment.updateBottomSheetContent()
                            savedStateHandle.remove<String>("note-updated")
                        }
                    }
                }
            }

            // Unlike most kinds, no key is checked with contains. Both LiveData observers are
            // attached on every ON_RESUME, bound to the fragment's view lifecycle, so LiveData
            // drops them when that view is destroyed. The note and the search pair are handled by
            // NoteLambda and LocationPairLambda, not in this branch.
            4 -> {
                val backStackEntry = first as NavBackStackEntry
                val fragment = second as UpdateAddressFragment

                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    savedStateHandle.getLiveData<String?>("note-updated")
                        .observe(
                            fragment.viewLifecycleOwner,
                            Observer(NoteLambda(fragment))
                        )
                    savedStateHandle.getLiveData<Pair<Double, Double>>("MAP_SEARCH_KEY")
                        .observe(
                            fragment.viewLifecycleOwner,
                            Observer(LocationPairLambda(fragment))
                        )
                }
            }

            // This branch handles a country chosen in the picker. The country is applied and
            // shown, and the billing address form is then shown only when the country's alpha-2
            // code is listed in countriesRequireBillingAddress. Otherwise the form is hidden.
            5 -> {
                val fragment = first as UpdatePaymentFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    fragment.apply {
                        savedStateHandle.run {
                            if (contains("COUNTRY_SELECT_PICKER_KEY")) {
                                // With also, the removal, assignment and form update all run only
                                // for a non-null country. The key is removed first inside that
                                // block, before any view work.
                                get<CountryCodeModel>("COUNTRY_SELECT_PICKER_KEY")
                                    ?.also { country ->
                                        remove<CountryCodeModel>("COUNTRY_SELECT_PICKER_KEY")
                                        // selectedCountry is set before the lookup below, which
                                        // reads selectedCountry.codeAlpha2 rather than the local
                                        // country value.
                                        selectedCountry = country
                                        updateCountryDisplay()
                                        // the billing address form is only shown for countries that require it
                                        val billingCountry = countriesRequireBillingAddress
                                            ?.firstOrNull { item -> item == selectedCountry.codeAlpha2 }
                                        // A null countriesRequireBillingAddress list gives a null
                                        // result and takes the else branch. Example: with the list
                                        // [US, CA] and a selected code CA, firstOrNull returns CA
                                        // and the form is built; with TH it returns null and the
                                        // form is hidden.
                                        if (billingCountry != null) {
                                            billingFormVisible = true
                                            // inflate puts the billing layout in place of the stub
                                            // and returns its root, which is stored in
                                            // contentView. The else branch uses a non-null
                                            // contentView to decide whether there is a form to
                                            // hide.
                                            val layout: View? =
                                                mBinding.billingAddressStub.inflate()
                                            contentView = layout
                                            // Every title, input and error view is looked up
                                            // inside the inflated layout. A lookup that finds no
                                            // view returns null, and the safe calls then skip that
                                            // text or hint without failing.
                                            layout?.let { itemLayout ->
                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__billing_address_title_txt
                                                )?.text =
                                                    lsViewModel.textPaymentBillingAddressTitle.text()

                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__billing_address_note_txt
                                                )?.text =
                                                    lsViewModel.textPaymentBillingAddressSubTitle.text()

                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__street_address_title_txt
                                                )?.text =
                                                    lsViewModel.textPaymentStreetAddressTitle.text()

                                                // Input and error views are stored in fragment
                                                // properties rather than locals, so they stay
                                                // reachable after this callback returns, including
                                                // from the map and text watchers set up below.
                                                addressField =
                                                    itemLayout.findViewById<EditText>(
                                                        R.id.payment__street_address_input
                                                    )

                                                addressErrorView =
                                                    itemLayout.findViewById<TextView>(
                                                        R.id.payment__street_address_input_error_txt
                                                    )

                                                addressField?.hint =
                                                    lsViewModel.textPaymentStreetAddressTitlePlaceHolder.text()

                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__city_title_txt
                                                )?.text =
                                                    lsViewModel.textPaymentCityTitle.text()

                                                cityField =
                                                    itemLayout.findViewById<EditText>(
                                                        R.id.payment__city_input
                                                    )

                                                cityErrorView =
                                                    itemLayout.findViewById<TextView>(
                                                        R.id.payment__city_input_error_txt
                                                    )

                                                cityField?.hint =
                                                    lsViewModel.textPaymentCityTitlePlaceHolder.text()

                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__state_title_txt
                                                )?.text =
                                                    lsViewModel.textPaymentStateTitle.text()

                                                postalCodeField =
                                                    itemLayout.findViewById<EditText>(
                                                        R.id.payment__state_input
                                                    )

                                                postalCodeErrorView =
                                                    itemLayout.findViewById<TextView>(
                                                        R.id.payment__state_input_error_txt
                                                    )

                                                postalCodeField?.hint =
                                                    lsViewModel.textPaymentStateTitlePlaceHolder.text()

                                                itemLayout.findViewById<TextView>(
                                                    R.id.payment__postal_code_title_txt
                                                )?.text =
                                                    lsViewModel.textPaymentPostalCodeTitle.text()

                                                stateField =
                                                    itemLayout.findViewById<EditText>(
                                                        R.id.payment__postal_code_input
                                                    )

                                                stateErrorView =
                                                    itemLayout.findViewById<TextView>(
                                                        R.id.payment__postal_code_input_error_txt
                                                    )

                                                stateField?.hint =
                                                    lsViewModel.textPaymentPostalCodeTitlePlaceHolder.text()

                                                // Each input is mapped to its error view, and the
                                                // map is built only after all four fields have been
                                                // assigned. If several lookups returned null, mapOf
                                                // keeps only the last of those pairs under the
                                                // single null key.
                                                fieldErrorViews = mapOf(
                                                    addressField to addressErrorView,
                                                    cityField to cityErrorView,
                                                    postalCodeField to postalCodeErrorView,
                                                    stateField to stateErrorView,
                                                )

                                                // Watchers are attached after fieldErrorViews
                                                // exists. Each is given the fragment, not the field
                                                // it is attached to, and a null field gets no
                                                // watcher.
                                                addressField?.addTextChangedListener(
                                                    AddressTextWatcher(fragment)
                                                )
                                                postalCodeField?.addTextChangedListener(
                                                    PostalCodeTextWatcher(fragment)
                                                )
                                                cityField?.addTextChangedListener(
                                                    CityTextWatcher(fragment)
                                                )
                                                stateField?.addTextChangedListener(
                                                    StateTextWatcher(fragment)
                                                )
                                            }
                                            // The stub is made visible and saving is disabled
                                            // right after the form is built, so the save button is
                                            // off while the new billing fields are shown.
                                            mBinding.billingAddressStub.visibility =
                                                View.VISIBLE

                                            mBinding.saveButton.isEnabled =
                                                false

                                            // One compiled pattern from
                                            // ValidationPatterns.engAndASCIIAndNumber is shared by
                                            // all four fields. Each non-null field is passed with
                                            // it to ViewUtils.checkPatternText.
                                            val pattern =
                                                Pattern.compile(
                                                    ValidationPatterns.engAndASCIIAndNumber
                                                )
                                            addressField?.let {
                                                ViewUtils.checkPatternText(
                                                    it,
                                                    pattern
                                                )
                                            }
                                            cityField?.let {
                                                ViewUtils.checkPatternText(
                                                    it,
                                                    pattern
                                                )
                                            }
                                            postalCodeField?.let {
                                                ViewUtils.checkPatternText(
                                                    it,
                                                    pattern
                                                )
                                            }
                                            stateField?.let {
                                                ViewUtils.checkPatternText(
                                                    it,
                                                    pattern
                                                )
                                            }
                                        } else {
                                            // For a country with no billing requirement the flag
                                            // is cleared. The stub is hidden only when contentView
                                            // is non-null, which the inflate in the other branch
                                            // sets.
                                            billingFormVisible = false
                                            if (contentView != null) {
                                                mBinding.billingAddressStub.visibility = View.GONE
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }
            }

            // This branch applies a chosen return time slot or a picked address to the
            // subscription being cancelled, with the time slot checked first. In both branches the
            // key is removed after the let block, so it is cleared even when the stored value was
            // null.
            6 -> {
                val fragment = first as BookingCancellationFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    fragment.apply {
                        savedStateHandle.run {
                            if (contains("CAR_RETURN_TIMESLOT_KEY")) {
                                get<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")
                                    ?.let {
                                        // The slot is stored before the return task is rebuilt,
                                        // and the timeline label below reads it back from
                                        // selectedTimeSlot.
                                        selectedTimeSlot = it
                                        val calendar = Calendar.getInstance()
                                        // Only the hour of startTime is used. The string is parsed
                                        // with the HH:mm pattern into a Calendar, and its
                                        // HOUR_OF_DAY is written onto the existing return
                                        // dateTime. Example: a startTime of 14:30 sets the hour to
                                        // 14 and leaves the date and minutes of dateTime
                                        // unchanged. A startTime that does not parse as HH:mm
                                        // makes parse throw ParseException.
                                        val timeSlot = SimpleDateFormat("HH:mm").parse(it.startTime)
                                        timeSlot?.let { time ->
                                            calendar.time = time
                                        }
                                        // A new ReturnTask is built only when one already exists.
                                        // Its start and end strings come from the slot, with a
                                        // null end time turned into an empty string. Every other
                                        // field is copied from the current task.
                                        mViewModel.subscriptionsItem.returnTask?.let { returnTask ->
                                            mViewModel.subscriptionsItem.returnTask = ReturnTask(
                                                returnTask.dateTime.withHour(
                                                    calendar.get(Calendar.HOUR_OF_DAY)
                                                ),
                                                it.startTime,
                                                it.endTime ?: "",
                                                mViewModel.subscriptionsItem.returnTask?.updatedBy,
                                                mViewModel.subscriptionsItem.returnTask?.latitude,
                                                mViewModel.subscriptionsItem.returnTask?.fullAddress,
                                                mViewModel.subscriptionsItem.returnTask?.remark,
                                                mViewModel.subscriptionsItem.returnTask?.id,
                                                mViewModel.subscriptionsItem.returnTask?.longitude,
                                            )
                                        }
                                        // When no slot is set, the label falls back to
                                        // lsViewModel.textBookingSelectTime.
                                        binding.cancellationDetail.timelineTemplate2.text =
                                            selectedTimeSlot?.displayText()
                                                ?: lsViewModel.textBookingSelectTime.value
                                    }
                                remove<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")
                            } else if (contains("MAP_PICK_ADDRESS_KEY")) {
                                get<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")?.let {
                                    val updateAddress: AddressResponse = it.second

                                    // Only RETURN_ADDRESS is acted on. Any other type is ignored,
                                    // but its key is still removed below. The update body turns a
                                    // null full address into an empty string, while the
                                    // AddressResponse sent to bookingDetailViewModel keeps the
                                    // null.
                                    when (it.first) {
                                        PickAddressType.RETURN_ADDRESS -> {
                                            mViewModel.updateAddress(
                                                BookingUpdateAddressBody(
                                                    null,
                                                    null,
                                                    returnAddress = UpdateAddress(
                                                        updateAddress.addressRemark,
                                                        updateAddress.fullAddress ?: "",
                                                        updateAddress.latitude,
                                                        updateAddress.longitude
                                                    )
                                                ),
                                            )

                                            bookingDetailViewModel.setReturnAddressEvent(
                                                AddressResponse(
                                                    updateAddress.addressRemark,
                                                    updateAddress.fullAddress,
                                                    updateAddress.latitude,
                                                    updateAddress.longitude,
                                                )
                                            )
                                        }

                                        else -> {}
                                    }
                                }
                                remove<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")
                            }
                        }
                    }
                }
            }

            // Three results are checked in this order: document acceptance, booking confirmation,
            // then payment failure. Only one is handled per resume. A false value for the first
            // two only removes its key.
            7 -> {
                val fragment = first as CarRentalBookingConfirmationFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("ID_CARD_DOCUMENT_ACCEPTED_KEY")) {
                        savedStateHandle.get<Boolean>("ID_CARD_DOCUMENT_ACCEPTED_KEY")?.let {
                            if (it) {
                                fragment.clearErrorToast()
                            }
                            savedStateHandle.remove<Boolean>("ID_CARD_DOCUMENT_ACCEPTED_KEY")
                        }
                    } else if (savedStateHandle.contains("INFORM_BOOKING_CONFIRM_VALUE")) {
                        savedStateHandle.get<Boolean>("INFORM_BOOKING_CONFIRM_VALUE")?.let {
                            if (it) {
                                fragment.confirmBooking()
                            }
                            savedStateHandle.remove<Boolean>("INFORM_BOOKING_CONFIRM_VALUE")
                        }
                    } else if (savedStateHandle.contains("BOOKING_PAYMENT_FAIL")) {
                        savedStateHandle.get<String>("BOOKING_PAYMENT_FAIL")?.let {
                            // The failure value is parsed as a URI and only its errorCode query
                            // parameter is shown. A value without that parameter passes an empty
                            // code. Example: a value ending in ?errorCode=E01 passes E01.
                            val errorCode = Uri.parse(it).getQueryParameter("errorCode")
                            fragment.showPaymentError(errorCode ?: "")
                            savedStateHandle.remove<String>("BOOKING_PAYMENT_FAIL")
                        }
                    }
                }
            }

            // The handle is read on every event but used only on ON_RESUME. Address, pick-up slot
            // and return slot are checked in that order. Each key is removed whether or not the
            // screen allows that edit, and both slot branches then raise the view model's
            // update-time event.
            8 -> {
                val fragment = first as EvmeBookingDetailFragment
                val backStackEntry = second as NavBackStackEntry
                val savedStateHandle = backStackEntry.savedStateHandle

                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.apply {
                        savedStateHandle.run {
                            if (contains("MAP_PICK_ADDRESS_KEY")) {
                                get<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")?.let {
                                    when (it.first) {
                                        // A picked address is applied only when the matching field
                                        // is editable. For a return address, the view model's
                                        // returnAddress is set before updateAddress is called with
                                        // the address in its second argument.
                                        PickAddressType.PICK_UP_ADDRESS -> if (isPickUpEditable()) {
                                            updateAddress(it.second, null)
                                        }

                                        PickAddressType.RETURN_ADDRESS -> if (isReturnAddressEditable()) {
                                            getViewModel().returnAddress = it.second
                                            updateAddress(null, it.second)
                                        }

                                        else -> {}
                                    }
                                }
                                remove<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")
                            } else if (contains("CAR_PICK_TIMESLOT_KEY")) {
                                val slot = get<TimeSlotsItem>("CAR_PICK_TIMESLOT_KEY")
                                // When pick-up time is editable, a non-null slot replaces
                                // pickUpTimeSlot and is shown, and a null slot changes nothing.
                                // When it is not editable, the current slot is shown again, so a
                                // picker result never replaces it.
                                if (isPickUpTimeEditable()) {
                                    if (slot != null) {
                                        pickUpTimeSlot = slot
                                        binding.bookingDetailDate.let {
                                            it.pickupTime.text = pickUpTimeSlot?.displayText()
                                        }
                                    }
                                } else {
                                    pickUpTimeSlot = pickUpTimeSlot
                                    binding.bookingDetailDate.let {
                                        it.pickupTime.text = pickUpTimeSlot?.displayText()
                                    }
                                }
                                remove<TimeSlotsItem>("CAR_PICK_TIMESLOT_KEY")
                                // refreshView
                                getViewModel().setUpdateTimeEvent()
                            } else if (contains("CAR_RETURN_TIMESLOT_KEY")) {
                                val slot = get<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")
                                // The return slot follows the same rule. updateReturnTime gets the
                                // new slot when the time is editable, and the existing
                                // returnTimeSlot otherwise.
                                if (isReturnTimeEditable()) {
                                    if (slot != null) {
                                        updateReturnTime(slot)
                                    }
                                } else {
                                    updateReturnTime(returnTimeSlot)
                                }
                                remove<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")
                                // refreshView
                                getViewModel().setUpdateTimeEvent()
                            }
                        }
                    }
                }
            }

            // Here the entry comes first and the fragment second. The filter key is removed before
            // the result is applied, so a later resume does not apply it again.
            9 -> {
                val backStackEntry = first as NavBackStackEntry
                val fragment = second as CarListFragment

                if (event == Lifecycle.Event.ON_RESUME &&
                    backStackEntry.savedStateHandle.contains("CAR_RENTAL_FILTER_KEY")
                ) {
                    backStackEntry.savedStateHandle.get<FendaVanData>(
                        "CAR_RENTAL_FILTER_KEY"
                    )?.let {
                        backStackEntry.savedStateHandle.remove<FendaVanData>(
                            "CAR_RENTAL_FILTER_KEY"
                        )
                        // update view
                        fragment.apply {
                            // The service area id is sent only when
                            // firebaseRemoteConfigManager.isEnableMultiLocationFeature is on.
                            // Otherwise an empty id is passed, while the area itself is still
                            // copied into filterData below.
                            mViewModel.updateCarAvailabilityRequest(
                                startDate = it.selectedStartDate.zonedDateTime,
                                duration = it.selectedPackage,
                                locationServiceAreaId = if (firebaseRemoteConfigManager.isEnableMultiLocationFeature) it.resellerServiceArea.id else "",
                            )
                            // filterData gets the same package, start date and area that were sent
                            // to the view model, and setHeaderFilterData then shows them.
                            filterData.selectedPackage = it.selectedPackage
                            filterData.selectedStartDate = it.selectedStartDate
                            filterData.resellerServiceArea = it.resellerServiceArea
                            setHeaderFilterData()
                        }
                    }
                }
            }

            // Seven result keys are checked in a fixed order, and only the first present one is
            // handled per resume; the rest wait for later resumes. In each branch the key is
            // removed only after a non-null value has been read.
            10 -> {
                val fragment = first as CarDetailsFragment
                val backStackEntry = second as NavBackStackEntry
                val savedStateHandle = backStackEntry.savedStateHandle
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.apply {
                        savedStateHandle.run {
                            if (contains("MAP_PICK_ADDRESS_KEY")) {
                                get<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")?.let {
                                    when (it.first) {
                                        // Addresses are stored as copies, so later changes to one
                                        // field do not alter the handle's object or the other
                                        // field. While returnAddressLinked is true, a picked
                                        // pick-up address also becomes the return address.
                                        PickAddressType.PICK_UP_ADDRESS -> {
                                            pickUpAddress = it.second.copy()
                                            updatePickUpAddress()
                                            if (returnAddressLinked) {
                                                returnAddress = it.second.copy()
                                                updateReturnAddress()
                                            }
                                        }

                                        PickAddressType.RETURN_ADDRESS -> {
                                            returnAddress = it.second.copy()
                                            updateReturnAddress()
                                        }

                                        else -> {}
                                    }
                                    remove<Pair<PickAddressType, AddressResponse>>("MAP_PICK_ADDRESS_KEY")
                                }
                            } else if (contains("CAR_PICK_TIMESLOT_KEY")) {
                                get<TimeSlotsItem>("CAR_PICK_TIMESLOT_KEY")?.let {
                                    updatePickUpTime(it, true)
                                    remove<TimeSlotsItem>("CAR_PICK_TIMESLOT_KEY")
                                }
                            } else if (contains("CAR_RETURN_TIMESLOT_KEY")) {
                                get<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")?.let {
                                    updateReturnTime(it)
                                    remove<TimeSlotsItem>("CAR_RETURN_TIMESLOT_KEY")
                                }
                            } else if (contains("PHOTO_POSITION_KEY")) {
                                get<Int>("PHOTO_POSITION_KEY")?.let {
                                    photoLayoutManager.scrollToPosition(it)
                                    remove<Int>("PHOTO_POSITION_KEY")
                                }
                            } else if (contains("CAR_RENTAL_FILTER_KEY")) {
                                get<FendaVanData>("CAR_RENTAL_FILTER_KEY")?.let {
                                    remove<FendaVanData>("CAR_RENTAL_FILTER_KEY")
                                    // Only the package, start date and selected colour are copied
                                    // into filterData before applyFilter runs. Its other fields
                                    // keep their current values.
                                    filterData.apply {
                                        selectedPackage = it.selectedPackage
                                        selectedStartDate = it.selectedStartDate
                                        carColorState.stateSelectedColor = it.carColorState.stateSelectedColor
                                    }
                                    applyFilter()
                                }
                            } else if (contains("NAV_TO_TIMESLOT_PICKER_KEY")) {
                                get<Boolean>("NAV_TO_TIMESLOT_PICKER_KEY")
                                    ?.let {
                                        val needToNav = it
                                        // The key is removed before anything else. Navigation to
                                        // the pick-up slot picker happens only for a true flag and
                                        // a logged-in user. selectedDate is cleared first, and the
                                        // current address is requested when the pick-up address
                                        // has no full text yet.
                                        remove<Boolean>("NAV_TO_TIMESLOT_PICKER_KEY")
                                        if (needToNav && identityUtil.isLoginUser()) {
                                            selectedDate = null
                                            navigateWithKey("CAR_PICK_TIMESLOT_KEY")
                                            if (pickUpAddress.fullAddress.isNullOrEmpty()) {
                                                locationProvider.getCurrentAddress()
                                            }
                                        }
                                    }
                            } else if (contains("NAV_TO_FILTER_KEY")) {
                                // A true flag applies the filter, and onFilterClosed runs for
                                // either value before the key is removed.
                                get<Boolean>("NAV_TO_FILTER_KEY")?.let {
                                    if (it) {
                                        applyFilter()
                                    }
                                    onFilterClosed()
                                    remove<Boolean>("NAV_TO_FILTER_KEY")
                                }
                            }
                        }
                    }
                }
            }

            // The map-viewed analytics event is sent on every ON_RESUME, whether or not a result
            // is waiting. A search result takes precedence over a filter result. In both cases the
            // key is removed before the value is used and the bottom sheet is collapsed
            // afterwards.
            11 -> {
                val fragment = first as ChargingMapFragment
                val backStackEntry = second as NavBackStackEntry

                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.analyticManager.sendToAmplitude(AnalyticsEvent.CHARGING_STATION_MAP_VIEWED)
                    fragment.apply {
                        if (backStackEntry.savedStateHandle.contains("MAP_SEARCH_KEY")) {
                            backStackEntry.savedStateHandle.get<Pair<Double, Double>>("MAP_SEARCH_KEY")?.let {
                                backStackEntry.savedStateHandle.remove<Pair<Double, Double>>(
                                    "MAP_SEARCH_KEY"
                                )
                                val searchLatLng = LatLng(it.first, it.second)
                                // The camera move goes through getMapAsync, so it runs only once
                                // the map is ready. If mapFragment is null the camera does not
                                // move, but the sheet still collapses.
                                mapFragment?.getMapAsync(
                                    MapCameraCallback(
                                        searchLatLng,
                                        defaultZoom,
                                        4,
                                    )
                                )
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        } else if (backStackEntry.savedStateHandle.contains("MAP_FILTER_KEY")) {
                            backStackEntry.savedStateHandle.get<MapFilterData>("MAP_FILTER_KEY")?.let {
                                // The first component of MapFilterData is what gets assigned to
                                // connectorFilters below when a filter already exists.
                                val connectorFilters = it.component1()
                                backStackEntry.savedStateHandle.remove<MapFilterData>(
                                    "MAP_FILTER_KEY"
                                )
                                // The first filter result is stored whole. Later ones replace only
                                // connectorFilters on the existing object and keep its other
                                // fields, and the markers are then refreshed from the merged
                                // filter.
                                if (mapFilterData == null) mapFilterData = it else mapFilterData?.connectorFilters = connectorFilters
                                refreshFilteredMarkers()
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                    }
                }
            }

            // The observer is attached only when the back-confirm key exists. BackConfirmCallback
            // receives the handle as well as the fragment.
            12 -> {
                val fragment = first as EvChargingStationVoltalityWebViewFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    val key = EvChargingStationVoltalityWebViewFragment.BACK_EV_CHARGING_STATION_CONFIRM
                    if (savedStateHandle.contains(key)) {
                        savedStateHandle.getLiveData<Boolean>(key).observe(
                            fragment.viewLifecycleOwner,
                            Observer(BackConfirmCallback(savedStateHandle, fragment))
                        )
                    }
                }
            }

            // Of the return date, time, address and reset keys, only the first one present gets an
            // observer on this resume. Each listener is given the fragment and the handle.
            13 -> {
                val fragment = first as RentalBookingCancellationConditionsFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("SELECTED_RETURN_DATE")) {
                        savedStateHandle.getLiveData<LocalDate>("SELECTED_RETURN_DATE").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ReturnDateListener(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECTED_RETURN_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECTED_RETURN_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ReturnTimeListener(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECTED_RETURN_ADDRESS")) {
                        savedStateHandle.getLiveData<AddressResponse>("SELECTED_RETURN_ADDRESS").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ReturnAddressListener(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("RESET_DATE_AND_TIME")) {
                        savedStateHandle.getLiveData<Boolean>("RESET_DATE_AND_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ResetDateAndTimeObserver(fragment, savedStateHandle))
                        )
                    }
                }
            }

            // Pick-up address, calendar range and return time are checked in that order, and one
            // observer is attached per resume. The calendar result is a pair of LocalDate values,
            // and a return time result goes to NavigateToExtendBooking.
            14 -> {
                val fragment = first as RentalBookingDetailFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("BOOKING_EDITABLE_MAP_ADDRESS_PICK_UP")) {
                        savedStateHandle.getLiveData<AddressResponse>("BOOKING_EDITABLE_MAP_ADDRESS_PICK_UP").observe(
                            fragment.viewLifecycleOwner,
                            Observer(UpdatePickUpAddressAction(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_CALENDAR")) {
                        savedStateHandle.getLiveData<Pair<LocalDate, LocalDate>>("SELECT_CALENDAR").observe(
                            fragment.viewLifecycleOwner,
                            Observer(HandleCalendarSelectionAction(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_RETURN_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECT_RETURN_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(NavigateToExtendBooking(fragment, savedStateHandle))
                        )
                    }
                }
            }

            // Uses the same keys and order as the vehicle confirmation branch, without press_back,
            // but with the extend-confirm handlers. The handle is passed before the fragment here.
            15 -> {
                val fragment = first as RentalExtendsConfirmFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("payment_success")) {
                        savedStateHandle.getLiveData<Boolean>("payment_success").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ExtendPaymentSuccessHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("payment_fail")) {
                        savedStateHandle.getLiveData<String>("payment_fail").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ExtendPaymentFailHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("payment_method_selected_success")) {
                        savedStateHandle.getLiveData<PaymentMethodType?>("payment_method_selected_success").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ExtendPaymentMethodSelectedHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("remove_voucher_code")) {
                        savedStateHandle.getLiveData<Unit>("remove_voucher_code").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ExtendVoucherRemovedHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("apply_voucher_code")) {
                        savedStateHandle.getLiveData<VoucherDetailV2Response>("apply_voucher_code").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ExtendVoucherAppliedHandler(savedStateHandle, fragment))
                        )
                    }
                }
            }

            // Payment success, failure, method choice, voucher removal, voucher application and
            // back press are checked in that order, and only the first present key gets an
            // observer on a given resume.
            16 -> {
                val fragment = first as VehicleConfirmationFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("payment_success")) {
                        savedStateHandle.getLiveData<Boolean>("payment_success").observe(
                            fragment.viewLifecycleOwner,
                            Observer(VehiclePaymentSuccessHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("payment_fail")) {
                        savedStateHandle.getLiveData<String>("payment_fail").observe(
                            fragment.viewLifecycleOwner,
                            Observer(VehiclePaymentFailHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("payment_method_selected_success")) {
                        savedStateHandle.getLiveData<PaymentMethodType?>("payment_method_selected_success").observe(
                            fragment.viewLifecycleOwner,
                            Observer(VehiclePaymentMethodSelectedHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("remove_voucher_code")) {
                        savedStateHandle.getLiveData<Unit>("remove_voucher_code").observe(
                            fragment.viewLifecycleOwner,
                            Observer(VehicleVoucherRemovedHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("apply_voucher_code")) {
                        savedStateHandle.getLiveData<VoucherDetailV2Response>("apply_voucher_code").observe(
                            fragment.viewLifecycleOwner,
                            Observer(VehicleVoucherAppliedHandler(savedStateHandle, fragment))
                        )
                    } else if (savedStateHandle.contains("press_back")) {
                        savedStateHandle.getLiveData<Unit>("press_back").observe(
                            fragment.viewLifecycleOwner,
                            Observer(PressBackHandler(savedStateHandle, fragment))
                        )
                    }
                }
            }

            // Pick-up address, return address, pick-up time, return time and slot clearing are
            // checked in that order. These handlers take the fragment first and the handle second.
            17 -> {
                val fragment = first as VehicleDetailFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("MAP_ADDRESS_PICK_UP")) {
                        savedStateHandle.getLiveData<AddressResponse>("MAP_ADDRESS_PICK_UP").observe(
                            fragment.viewLifecycleOwner,
                            Observer(PickUpAddressHandler(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("MAP_ADDRESS_RETURN")) {
                        savedStateHandle.getLiveData<AddressResponse>("MAP_ADDRESS_RETURN").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ReturnAddressHandler(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_PICK_UP_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECT_PICK_UP_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(PickUpTimeSelectedHandler(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_RETURN_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECT_RETURN_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(ReturnTimeSelectedHandler(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("CLEAR_TIME_SLOT")) {
                        savedStateHandle.getLiveData<Boolean>("CLEAR_TIME_SLOT").observe(
                            fragment.viewLifecycleOwner,
                            Observer(TimeSlotClearer(fragment, savedStateHandle))
                        )
                    }
                }
            }

            // Reads the same SELECT_PICK_UP_TIME, SELECT_RETURN_TIME and SELECT_CALENDAR keys used
            // by other branches, each on its own back stack entry, but hands them to the vehicle
            // list handlers. The service area key is checked first.
            18 -> {
                val fragment = first as VehicleListFragment
                val backStackEntry = second as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME) {
                    val savedStateHandle = backStackEntry.savedStateHandle
                    if (savedStateHandle.contains("SELECT_SERVICE_LOCATION")) {
                        savedStateHandle.getLiveData<ServiceArea>("SELECT_SERVICE_LOCATION").observe(
                            fragment.viewLifecycleOwner,
                            Observer(OnServiceAreaSelected(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_PICK_UP_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECT_PICK_UP_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(OnPickUpTimeSelected(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_RETURN_TIME")) {
                        savedStateHandle.getLiveData<SelectControlItemModel>("SELECT_RETURN_TIME").observe(
                            fragment.viewLifecycleOwner,
                            Observer(OnReturnTimeSelected(fragment, savedStateHandle))
                        )
                    } else if (savedStateHandle.contains("SELECT_CALENDAR")) {
                        savedStateHandle.getLiveData<Pair<LocalDate, LocalDate>>("SELECT_CALENDAR").observe(
                            fragment.viewLifecycleOwner,
                            Observer(OnCalendarSelected(fragment, savedStateHandle))
                        )
                    }
                }
            }

            // Subscription confirmation results are handled in observeSubscriptionResult, which
            // performs its own ON_RESUME check.
            19 -> observeSubscriptionResult(event)

            // The entry comes first here, and each handler receives the whole entry rather than
            // only its handle. Car brand, car model and province are checked in that order.
            20 -> {
                val backStackEntry = first as NavBackStackEntry
                val fragment = second as SmileyRegisterFragment
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (backStackEntry.savedStateHandle.contains("select_car_brand")) {
                        backStackEntry.savedStateHandle.getLiveData<String?>("select_car_brand").observe(
                            fragment.viewLifecycleOwner,
                            Observer(SelectCarBrandResultHandler(fragment, backStackEntry))
                        )
                    } else if (backStackEntry.savedStateHandle.contains("select_car_model")) {
                        backStackEntry.savedStateHandle.getLiveData<String?>("select_car_model").observe(
                            fragment.viewLifecycleOwner,
                            Observer(SelectCarModelResultHandler(fragment, backStackEntry))
                        )
                    } else if (backStackEntry.savedStateHandle.contains("select_province")) {
                        backStackEntry.savedStateHandle.getLiveData<String?>("select_province").observe(
                            fragment.viewLifecycleOwner,
                            Observer(SelectProvinceResultHandler(fragment, backStackEntry))
                        )
                    }
                }
            }

            // Booking confirmation results are handled in observeBookingResult, which performs its
            // own ON_RESUME check.
            21 -> observeBookingResult(event)

            else -> observeTransportResult(event)
        }
    }

    /**
     * Runs for every kind not matched above. On ON_RESUME a picked map address goes to an
     * observer. Otherwise a selected pick-up location is applied directly, and the address key
     * wins when both are present.
     */
    private fun observeTransportResult(event: Lifecycle.Event) {
        val fragment = first as TransportFragment
        val backStackEntry = second as NavBackStackEntry

        if (event == Lifecycle.Event.ON_RESUME) {
            val savedStateHandle = backStackEntry.savedStateHandle
            fragment.apply {
                if (savedStateHandle.contains("MAP_ADDRESS_PICK_UP")) {
                    savedStateHandle.getLiveData<AddressResponse>("MAP_ADDRESS_PICK_UP")
                        .observe(
                            viewLifecycleOwner,
                            Observer(
                                TransportDestinationAddressHandler(
                                    this,
                                    savedStateHandle
                                )
                            )
                        )
                } else if (savedStateHandle.contains("TRANSPORT_SELECT_PICKUP_LOCATION")) {
                    savedStateHandle.get<PickUpLocationAirportModel?>(
                        "TRANSPORT_SELECT_PICKUP_LOCATION"
                    )?.let {
                        val oldPickUpLocation = pickUpLocation
                        // A location counts as new when its id differs from the current one, and
                        // with no current location the old id is null. Example: switching from id
                        // A to id B replaces the destination model and clears destinationAddress,
                        // while choosing A again keeps them.
                        val isNewLocation = it.id != oldPickUpLocation?.id

                        if (isNewLocation) {
                            val newModel = TransportDestinationLocationModel()
                            transportViewModel.transportDestinationLocationModel.value = newModel
                            destinationAddress = null
                        }

                        pickUpLocation = it
                        // Both coordinates must be present before the pick-up model, the camera
                        // position and the destination toggle are updated. Otherwise only
                        // pickUpLocation and the selected service location change.
                        if (it.latitude != null && it.longitude != null) {
                            val newModel = TransportPickUpLocationModel(
                                it.id,
                                it.airportName,
                                it.latitude,
                                it.longitude,
                                it.addressName,
                                it.distance,
                            )
                            currentLatLng = LatLng(
                                it.latitude!!,
                                it.longitude!!,
                            )
                            transportViewModel.transportPickUpLocationModel.value =
                                newModel
                            transportViewModel.enableDestinationAddressLiveData.value = true
                        }
                        // The selected location is published whether or not it had coordinates.
                        // The key is removed last, and only after a non-null location has been
                        // applied.
                        transportViewModel.selectedServiceLocationLiveData.value = it
                        savedStateHandle.remove<PickUpLocationAirportModel?>("TRANSPORT_SELECT_PICKUP_LOCATION")
                    }
                }
            }
        }
    }

    /**
     * Handles booking confirmation results for kind 21. On each ON_RESUME, one observer is
     * attached for the chosen key, and each handler receives the fragment and the handle.
     */
    private fun observeBookingResult(event: Lifecycle.Event) {
        val fragment = first as BookingConfirmationFragment
        val backStackEntry = second as NavBackStackEntry

        if (event == Lifecycle.Event.ON_RESUME) {
            val savedStateHandle = backStackEntry.savedStateHandle
            fragment.apply {
                // A selected payment method wins over success, failure and LorviLin results on a
                // single resume.
                if (savedStateHandle.contains("payment_method_selected_success")) {
                    val liveData = savedStateHandle.getLiveData<PaymentMethodType?>("payment_method_selected_success")
                    // The fragment's current viewLifecycleOwner is captured into a local and
                    // passed to observe, so the observer lives only as long as the current view.
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert =
                        PaymentMethodSelectedHandler(
                            this,
                            savedStateHandle
                        )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (savedStateHandle.contains("payment_success")) {
                    val liveData = savedStateHandle.getLiveData<Boolean>("payment_success")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = PaymentSuccessHandler(
                        this,
                        savedStateHandle
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (savedStateHandle.contains("payment_fail")) {
                    val liveData = savedStateHandle.getLiveData<String>("payment_fail")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert =
                        PaymentFailHandler(
                            this,
                            savedStateHandle
                        )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (savedStateHandle.contains("prompt_pay_qr_success")) {
                    val liveData = savedStateHandle.getLiveData<Boolean>("prompt_pay_qr_success")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert =
                        LorviLinQrSuccessHandler(
                            this,
                            savedStateHandle
                        )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                }
            }
        }
    }

    /**
     * Handles subscription confirmation results for kind 19. Unlike the booking path, failure is
     * checked first and a selected payment method is checked near the end, after update, voucher
     * and back results. Each handler receives the back stack entry rather than its handle.
     */
    private fun observeSubscriptionResult(event: Lifecycle.Event) {
        val fragment = first as SubscriptionConfirmFragment
        val backStackEntry = second as NavBackStackEntry

        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.apply {
                // Only the first present key gets an observer on a given resume, and any other
                // results wait for a later resume.
                if (backStackEntry.savedStateHandle.contains("subscription_payment_fail_key")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<String>("subscription_payment_fail_key")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = FailKeyRemover(
                        this,
                        backStackEntry
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("update_payment")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<Boolean>("update_payment")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = UpdatePaymentHandler(
                        this,
                        backStackEntry
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("remove_voucher_code")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<Unit>("remove_voucher_code")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = VoucherRemovalHandler(
                        this,
                        backStackEntry
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("apply_voucher_code")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<VoucherDetailV2Response>("apply_voucher_code")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = VoucherAppliedHandler(
                        this,
                        backStackEntry
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("press_back")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<Unit>("press_back")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert = BackPressHandler(
                        this,
                        backStackEntry
                    )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("payment_method_selected_success")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<PaymentMethodType?>("payment_method_selected_success")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert =
                        SubscriptionPaymentMethodSelectedHandler(
                            this,
                            backStackEntry
                        )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                } else if (backStackEntry.savedStateHandle.contains("prompt_pay_qr_success")) {
                    val liveData =
                        backStackEntry.savedStateHandle.getLiveData<Boolean>("prompt_pay_qr_success")
                    val viewLifecycleOwner = viewLifecycleOwner
                    val convert =
                        LorviLinSuccessHandler(
                            this,
                            backStackEntry
                        )

                    liveData.observe(
                        viewLifecycleOwner,
                        Observer(convert)
                    )
                }
            }
        }
    }
}
