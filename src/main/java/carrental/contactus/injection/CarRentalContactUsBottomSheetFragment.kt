/*
 * Shows a bottom sheet with two ways to reach support: opening a LINE profile or dialing a phone
 * number. Taps on either button are throttled, logged as a click event with that button's label,
 * and passed to the view model. The view model's viaCall and viaLine streams then launch the
 * intents, built from values in the remote config accessor. Click subscriptions live in a
 * CompositeDisposable that is recreated in onCreateView and cleared in onDestroyView, so each view
 * gets its own set.
 */
package carrental.contactus.injection

import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetViewModel
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.model.ContactUsBottomSheetAnalyticModel
import com.garteren.android.databinding.FragmentBottomSheetContactUsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import java.util.concurrent.TimeUnit

/**
 * The analytic model is passed in, not copied here, and each click writes its button label into it
 * before logging.
 */
class CarRentalContactUsBottomSheetFragment(
    val analyticModel: ContactUsBottomSheetAnalyticModel,
    val contactInfo: RemoteConfigAccessor,
    val analyticsLogger: AnalyticsTracker,
) : BottomSheetDialogFragment(R.layout.fragment_bottom_sheet_contact_us) {
    companion object Factory {
        /**
         * Forwards its arguments unchanged to the constructor.
         */
        fun newInstance(
            analyticModel: ContactUsBottomSheetAnalyticModel,
            contactUsUpdate: RemoteConfigAccessor,
            analyticsLogger: AnalyticsTracker,
        ) = CarRentalContactUsBottomSheetFragment(analyticModel, contactUsUpdate, analyticsLogger)
    }

    private val binding by viewBinding(FragmentBottomSheetContactUsBinding::bind)
    private val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike localizedStringViewModel, which is shared with the host
     * activity.
     */
    private val mViewModel: ContactUsBottomSheetViewModel by viewModels({ this })

    private val schedulers = Schedulers()

    /**
     * A var because onCreateView replaces it for each new view.
     */
    private var disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the custom style controls how the
        // sheet looks.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A fresh container makes sure the subscriptions added in onViewCreated belong to the
        // current view.
        disposables = CompositeDisposable()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Stops click handling when the view goes away, before the base class tears the view down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads each localized string once, so later changes to these values do not update the
        // labels shown.
        binding.title.text = localizedStringViewModel.carRentalDialogContactUsTitleText.value
        binding.lineButton.text =
            localizedStringViewModel.carRentalDialogContactUsViaLineOfficialText.value
        binding.callButton.text =
            localizedStringViewModel.carRentalDialogContactUsViaCallCustomerSupportText.value

        // Repeated taps within the throttle window are collapsed into one
        disposables += binding.lineButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    writeLogAmplitudeEventClick(ParamValue.CONTACT_US_VIA_LINE_OFFICIAL.key)
                    mViewModel.goToLineOfficial()
                },
            )

        // throttleLast emits only the last tap in each 500 ms window, so taps at 0, 120 and 400 ms
        // give one action near 500 ms. observeOn keeps the logging and view-model calls on the UI
        // scheduler.
        disposables += binding.callButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    writeLogAmplitudeEventClick(ParamValue.CONTACT_US_VIA_CALL_CUSTOMER_SUPPORT.key)
                    mViewModel.callCustomerSupport()
                },
            )

        // Tied to viewLifecycleOwner, so it stops when the view is destroyed. ACTION_DIAL opens
        // the dialer with the number filled in instead of placing the call. If the fragment has no
        // activity, nothing is launched.
        mViewModel.viaCall.observe(viewLifecycleOwner) {
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${contactInfo.customerSupportPhoneNumber}")
                activity?.startActivity(this)
            }
        }

        // The LINE id from remote config is added to the end of the profile path. ACTION_VIEW lets
        // the system choose which app opens it.
        mViewModel.viaLine.observe(viewLifecycleOwner) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://line.me/ti/p/${contactInfo.customerSupportLine}")
                activity?.startActivity(this)
            }
        }

        // Logged each time a view is created, so a recreated view logs another page view.
        analyticsLogger.logContactUsBottomSheetAnalytic(
            AnalyticsEvent.CONTACT_US_BOTTOM_SHEET_PAGE_VIEWED,
            analyticModel,
        )
    }

    /**
     * The label stays set on the model after this call, so later events that log the same model
     * carry the last clicked label.
     */
    private fun writeLogAmplitudeEventClick(buttonLabel: String) {
        analyticModel.ctbButtonLabel = buttonLabel
        analyticsLogger.logContactUsBottomSheetAnalytic(
            AnalyticsEvent.CONTACT_US_BOTTOMSHEET_BUTTON_CLICKED,
            analyticModel,
        )
    }
}
