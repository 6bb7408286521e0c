/*
 * Builds a contact-us bottom sheet. init fills the title and both button labels from
 * activity-scoped localized strings. Taps on the line and call buttons are throttled and passed to
 * handler objects. The view model's line and call events are handed to two action objects. Button
 * subscriptions go into the inherited subscriptions container, and the event observers follow the
 * view lifecycle.
 */
package com.garteren.android.rental.presentation.scene.contactUsBottomSheet

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garteren.android.base.common.application.BottomSheetModel
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.ContactUsDialogBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.contactus.CallSupportAction
import app.contactus.ContactUsBottomSheetBaseFragment
import app.contactus.CustomerSupportCaller
import app.contactus.LineOfficialHandler
import app.contactus.OpenLineChatAction
import app.contactus.SupportErrorForwarder
import app.contactus.SupportErrorReporterForwarder
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.analytics2.RemoteConfigAccessor

class ContactUsBottomSheetFragment :
    ContactUsBottomSheetBaseFragment(R.layout.fragment_vehicle_contact_us_bottom_sheet) {

    /**
     * Scoped to the host activity, so these strings are shared with other fragments of that
     * activity.
     */
    val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()
    val binding: ContactUsDialogBinding by viewBinding(ContactUsDialogBinding::bind)
    val viewModel: ContactUsBottomSheetViewModel by viewModels()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    override fun init() {
        // Each label takes the value present when init runs, so a later change is not shown while
        // the sheet is open.
        binding.contact_us_dialog_title.setText(localizedStringViewModel.carRentalDialogContactUsTitleText.value)
        binding.contact_us_dialog_via_line_btn.setText(localizedStringViewModel.carRentalDialogContactUsViaLineOfficialText.value)
        binding.contact_us_dialog_via_call_btn.setText(localizedStringViewModel.carRentalDialogContactUsViaCallCustomerSupportText.value)
        // throttleLast passes only the newest tap in each 500 ms window, at the window's end. For
        // example, taps at 100, 300 and 450 ms deliver just the 450 ms tap, at 500 ms.
        subscriptions += binding.contact_us_dialog_via_line_btn.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = SupportErrorForwarder(Timber.Forest),
                onNext = LineOfficialHandler(this),
            )

        // Uses the same 500 ms sampling and UI delivery, but with its own error forwarder and tap
        // handler.
        subscriptions += binding.contact_us_dialog_via_call_btn.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = SupportErrorReporterForwarder(Timber.Forest),
                onNext = CustomerSupportCaller(this),
            )

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        observe(
            liveData = viewModel.viaCallEvent,
            owner = viewLifecycleOwner,
            body = CallSupportAction(this)
        )
        observe(
            liveData = viewModel.viaLineEvent,
            owner = viewLifecycleOwner,
            body = OpenLineChatAction(this)
        )
    }

    override val baseBottomSheetDialogFragmentModel: BottomSheetModel = BottomSheetModel(false)
}
