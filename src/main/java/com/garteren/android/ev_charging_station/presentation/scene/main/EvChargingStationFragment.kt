/*
 * Runs the EV charging landing screen: it fills localized labels, wires throttled clicks on the
 * menu buttons to action objects that receive the fragment, and observes two view models whose
 * LiveData events trigger navigation, permission requests and UI updates. The selected car decides
 * which of three layouts is shown: the add-EV prompt, an owned EV or a rental. Location and camera
 * requests share one launcher whose grant calls handleNavigateToDestination, and both map paths
 * store the destination state before launching it. Results from screens further along the back
 * stack arrive through the current entry's SavedStateHandle and are removed once handled.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.charging.model.AccountType
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.evcharging.EvChargingStationFragmentArgs
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.datetime.text
import app.model.ActivityDomain
import app.evcharging.*
import app.model.ActivityIconType
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.CustomerActivity
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.EvHomeBinding
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.util3.LoginNavDirections
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EvChargingStationFragment : EvChargingStationFragmentBase(R.layout.fragment_ev_charging_station) {
    /**
     * Read only for isEngLanguage, which picks English or Thai text in displayCustomerActivity.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val binding by viewBinding(EvHomeBinding::bind)

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val evChargingStationViewModel: EvChargingStationViewModel by viewModels()

    /**
     * Navigation arguments; only screen and locationUrl are read, both in onCreate.
     */
    private val args by navArgs<EvChargingStationFragmentArgs>()

    /**
     * Holds the edit-button click subscription of whichever selected-car layout was bound last, so
     * a rebind of either layout can drop it from subscriptions before adding its own.
     */
    private var editButtonClickSubscription: Disposable? = null

    val customerActivityViewModel: CustomerActivityViewModel by viewModels()

    /**
     * Built lazily, so the same listener instance goes to the toolbar; a back press pops the
     * navigation back stack.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    // Shared launcher for both the camera and the location permission requests
    private val requestCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // On denial nothing happens, and the destination state set before the request stays as
            // it was.
            evChargingStationViewModel.handleNavigateToDestination()
        }
    }

    /**
     * Returns a new mutable copy of the base list with this screen's two view models appended,
     * leaving the base list unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(evChargingStationViewModel)
            add(customerActivityViewModel)
        }
    }

    override fun init() {
        // Pads the content top by the status bar height, so a 24px status bar gives 24px of top
        // padding; the insets are returned unconsumed so they still reach other listeners.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        shouldChangeStatusBarTintToDark = false

        binding.evChargingStationToolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.white)
            setTitleTextColor(R.color.white)

            setListener(toolbarListener)
        }

        // Each label takes its LiveData's current value once; later changes to those values are
        // not observed here.
        binding.evChargingStationToolbar.setMessageTitle(lsViewModel.textEvChargingStationLandingTitle.value)

        binding.findStationTitleText.text = lsViewModel.textEvChargingStationLandingMenuFindStationTitle.value
        binding.findStationDetailText.text = lsViewModel.textEvChargingStationLandingMenuFindStationDetail.value
        binding.tripPlannerTitleText.text =
            lsViewModel.textEvChargingStationLandingMenuTripPlannerTitle.value
        binding.tripPlannerSubTitleText.text =
            lsViewModel.textEvChargingStationLandingMenuTripPlannerDetail.value
        binding.scanCheckInText.text = lsViewModel.textEvChargingStationLandingMenuCheckInTitle.value
        binding.myEvTitleText.text = lsViewModel.textEvChargingStationLandingMyEvTitle.value
        binding.addEvText.text = lsViewModel.textEvChargingStationLandingAddYourEv.value

        // onClickThrottle returns a Disposable that is added to subscriptions, which ties each
        // listener to that collection; the menu buttons build a fresh action object with the
        // fragment on every click and invoke it.
        subscriptions += binding.customerActivityContainer.onClickThrottle {
            customerActivityViewModel.handleOnActivityClicked()
        }

        subscriptions += binding.findStationButton.onClickThrottle {
            FindStationClickAction(this)()
        }

        subscriptions += binding.tripPlannerButton.onClickThrottle {
            TripPlannerClickAction(this)()
        }

        subscriptions += binding.scanCheckInButton.onClickThrottle {
            CheckInClickAction(this)()
        }

        subscriptions += binding.evWelviViaButton.onClickThrottle {
            WelviViaClickAction(this)()
        }

        subscriptions += binding.addEvContainer.onClickThrottle {
            SelectCarClickAction(this)()
        }

        // Observe ViewModel LiveData
        customerActivityViewModel.apply {
            // Deeplink URIs may be null, and only non-null ones are passed to NavigateUriAction.
            navigateToVoltality.observe(viewLifecycleOwner, NavigateVoltalityDeeplinkAction(this@EvChargingStationFragment))
            navigateActivityDeeplink.observe(viewLifecycleOwner) { uri ->
                uri?.let { NavigateUriAction(this@EvChargingStationFragment)(it) }
            }
            customerActivity.observe(viewLifecycleOwner, CustomerActivityAction(this@EvChargingStationFragment))
        }

        evChargingStationViewModel.apply {
            showOutstandingBalanceDialog.observe(viewLifecycleOwner, RePaymentDialogLauncher(this@EvChargingStationFragment))
            navigateToWelviVia.observe(viewLifecycleOwner) {
                navigateToWelviVia()
            }
            navigateToVerifyPhone.observe(viewLifecycleOwner, VerifyPhoneNavigator(this@EvChargingStationFragment))
            navigateToSelectCar.observe(viewLifecycleOwner, DestinationArgumentAction(this@EvChargingStationFragment))
            navigateToMap.observe(viewLifecycleOwner, WebViewNavigator(this@EvChargingStationFragment))
            navigateToCheckIn.observe(viewLifecycleOwner, VoltalityWebViewNavigator(this@EvChargingStationFragment))
            // One flag controls both the check-in and WelviVia buttons; GONE removes them from the
            // layout instead of leaving empty space.
            isFeatureChargingEnabled.observe(viewLifecycleOwner) { isEnabled ->
                val visibility = if (isEnabled) View.VISIBLE else View.GONE
                binding.scanCheckInButton.visibility = visibility
                binding.evWelviViaButton.visibility = visibility
            }
            // The null check comes first so item is non-null for the ownerType test; an EVME owner
            // gets the rental layout and any other owner the owned-EV layout.
            selectedCar.observe(viewLifecycleOwner) { item ->
                when {
                    item == null -> handleNoSelectCar()
                    item.ownerType == AccountType.EVME -> handleSelectedRental(item)
                    else -> handleSelectedMyEV(item)
                }
            }
        }
        // Sent once per call of init.
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGEPOINT_LANDING_VIEWED)

        // If there is no current back stack entry, none of these results are observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // A true value resumes the pending destination; the key is removed in both cases so a
            // stale value is not handled again.
            getLiveData<Boolean>("is_login_success").observe(viewLifecycleOwner) {
                if (it) {
                    evChargingStationViewModel.handleNavigateToDestination()
                }
                remove<Boolean>("is_login_success")
            }

            // Reloads the EV list only when the value is "vehicle_selection_page"; the key is
            // cleared after every value.
            getLiveData<String>("src_page").observe(viewLifecycleOwner) {
                if (it == "vehicle_selection_page") {
                    evChargingStationViewModel.getEVs()
                }
                remove<String>("src_page")
            }
            getLiveData<String>("src_page").observe(viewLifecycleOwner) {
                if (it == "vehicle_selection_page") {
                    evChargingStationViewModel.getEVs()
                }
                remove<String>("src_page")
            }

            // The Triple is read in order as screen, user id and channel id, and the third element
            // is passed as vehicleId, so ("a", "b", "c") navigates with vehicleId = "c" before the
            // key is removed.
            getLiveData<Triple<String, String, String>>("start_charging")
                .observe(viewLifecycleOwner) { analyticsdata ->
                    val (scrnStartCharging, userOuid, chanId) = analyticsdata
                    val action = EvChargingStationFragmentDirections
                        .actionEvChargingStationToEvChargingStationVoltalityWebViewFragment(scrnStartCharging, userOuid, vehicleId = chanId)
                    navigateNext(action)
                    remove<Triple<String, String, String>>("start_charging")
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation with screen "map", so a restored instance does not handle
        // the deep link a second time; a null locationUrl becomes an empty string.
        if (savedInstanceState == null && args.screen == "map") {
            evChargingStationViewModel.setDestinationState(FromSource.DeepLink(args.locationUrl.orEmpty()))
            // When the rationale should be shown, the settings dialog appears in place of a system
            // prompt.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionDialog(isLocation = true)
            } else {
                requestCameraPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the activity card is reloaded each time the screen comes
        // back to the foreground.
        customerActivityViewModel.getCustomerActivities(ActivityDomain.EV_CHARGING)
    }

    /**
     * A camera grant goes through the same callback as location, so it also ends in
     * handleNavigateToDestination.
     */
    fun checkCameraPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionDialog(isLocation = false)
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Picks the English or Thai title and description, then chooses between the image and Lottie
     * views according to iconType.
     */
    fun displayCustomerActivity(activity: CustomerActivity) {
        val engLanguage = identityUtil.isEngLanguage
        binding.customerActivityTitle.text = if (engLanguage) activity.titleEn else activity.titleTh
        binding.customerActivityDescription.text =
            if (engLanguage) activity.descriptionEn else activity.descriptionTh
        when (activity.iconType) {
            ActivityIconType.IMAGE -> {
                val iconUrl = activity.iconUrl
                binding.iconLottieAnimation.visibility = View.GONE
                binding.iconImage.apply {
                    visibility = View.VISIBLE
                    loadImage(iconUrl, R.drawable.bg_icon_activity, R.drawable.bg_icon_activity)
                }
            }
            ActivityIconType.LOTTIE -> {
                val iconUrl = activity.iconUrl
                binding.iconImage.visibility = View.GONE
                binding.iconLottieAnimation.apply {
                    visibility = View.VISIBLE
                    setSafeMode(true)
                    // On a load failure the animation view is hidden, and because the image view
                    // was already set to GONE, neither icon is left visible.
                    setFailureListener { visibility = View.GONE }
                    setAnimationFromUrl(iconUrl)
                    playAnimation()
                }
            }
            else -> {
                // Unknown icon types show the image view without loading anything into it, so it
                // keeps whatever it last displayed.
                binding.iconImage.visibility = View.VISIBLE
                binding.iconLottieAnimation.visibility = View.GONE
            }
        }
    }

    /**
     * Shows only the add-EV prompt and hides both car layouts.
     */
    fun handleNoSelectCar() {
        binding.myEvCarContainer.root.visibility = View.GONE
        binding.rentalCarContainer.root.visibility = View.GONE
        binding.addEvContainer.visibility = View.VISIBLE
    }

    fun handleSelectedMyEV(item: EVItem) {
        binding.myEvCarContainer.root.visibility = View.VISIBLE
        binding.rentalCarContainer.root.visibility = View.GONE
        binding.addEvContainer.visibility = View.GONE
        binding.myEvCarContainer.apply {
            addImage.loadImage(item.carImage, R.drawable.placeholder, R.drawable.placeholder)
            // Locale.ROOT keeps the uppercasing the same whatever the device language.
            carTitle.text = item.brand.uppercase(Locale.ROOT)
            if (!item.model.isNullOrEmpty()) {
                modelTitle.visibility = View.VISIBLE
                // For example, model "Ioniq" with subModel "EV" gives "Ioniq (EV)", and a null or
                // empty subModel gives "Ioniq"; a null or empty model hides the line.
                modelTitle.text = buildString {
                    append(item.model)
                    item.subModel?.takeIf { it.isNotEmpty() }?.let { append(" ($it)") }
                }
            } else {
                modelTitle.visibility = View.GONE
            }
            plateNumber.text = item.plateNumber
            editButton.text = lsViewModel.textEvChargingStationLandingSelectedEVChangeTitle.value
            // Each time this layout is rebound, the previous click subscription is removed from
            // subscriptions before a new one is added.
            editButtonClickSubscription?.let { subscriptions.remove(it) }
            editButtonClickSubscription = editButton.onClickThrottle {
                SelectCarClickAction(this@EvChargingStationFragment)()
            }.also { subscriptions += it }
        }
    }

    /**
     * Works like handleSelectedMyEV but on the rental layout, and also sets the rental badge
     * label.
     */
    fun handleSelectedRental(item: EVItem) {
        binding.myEvCarContainer.root.visibility = View.GONE
        binding.rentalCarContainer.root.visibility = View.VISIBLE
        binding.addEvContainer.visibility = View.GONE
        binding.rentalCarContainer.apply {
            imgEvAdd.loadImage(item.carImage, R.drawable.placeholder, R.drawable.placeholder)
            selectedCarTitle.text = item.brand.uppercase(Locale.ROOT)
            if (!item.model.isNullOrEmpty()) {
                selectedCarModelTitle.visibility = View.VISIBLE
                selectedCarModelTitle.text = buildString {
                    append(item.model)
                    item.subModel?.takeIf { it.isNotEmpty() }?.let { append(" ($it)") }
                }
            } else {
                selectedCarModelTitle.visibility = View.GONE
            }
            selectedCarPlateNumber.text = item.plateNumber
            selectedCarEditBtn.text = lsViewModel.textEvChargingStationLandingSelectedEVChangeTitle.value
            selectedCarBadge.text = lsViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value
            // Same as the owned-EV layout: the previous click subscription is removed before a
            // new one is added on selectedCarEditBtn.
            editButtonClickSubscription?.let { subscriptions.remove(it) }
            editButtonClickSubscription = selectedCarEditBtn.onClickThrottle {
                SelectCarClickAction(this@EvChargingStationFragment)()
            }.also { subscriptions += it }
        }
    }

    fun navigateToWelviVia() {
        navigateSelf(
            EvChargingStationFragmentDirections.actionEvChargingStationFragmentToEvChargingStationWelviViaFragment()
        )
    }

    /**
     * Opens vehicle selection and passes the given action to it.
     */
    fun navigateToSelectEV(action: SelectAction) {
        navigateNext(EvChargingStationFragmentDirections.actionEvChargingStationToVehicleSelectionFragment(action))
    }

    /**
     * Stores the source before asking for location, so the grant callback's
     * handleNavigateToDestination acts on this source.
     */
    fun onOpenMapBtnClicked(source: FromSource) {
        evChargingStationViewModel.setDestinationState(source)
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog(isLocation = true)
        } else {
            requestCameraPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    fun navigateToLogin() {
        // Without a current destination, the elvis returns early and no login screen opens;
        // otherwise login is forced and receives this destination's id so it can stay on the
        // current screen.
        val action = LoginNavDirections.actionGlobalToLoginPortal(
            LoginState.ForceLogin,
            NavigationType.StayCurrent(findNavController().currentDestination?.id ?: return, true)
        )
        navigateNext(action)
    }

    /**
     * The dialog only explains and links out and never requests the permission itself. Its
     * positive button opens this app's system settings page through a package: URI, and Cancel has
     * no listener, so it only closes the dialog.
     */
    private fun showPermissionDialog(isLocation: Boolean) {
        val message = if (isLocation) {
            text(lsViewModel.textEvChargingStationLandingSettingLocationPopupTitle)
        } else {
            text(lsViewModel.textEvChargingStationLandingSettingCameraPopupTitle)
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(
                text(lsViewModel.textEvChargingStationLandingPopupSetting)
            ) { dialog, _ ->
                dialog.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                )
            }
            .setNegativeButton(
                text(lsViewModel.textCommonCancel),
                null
            )
            .show()
    }
}
