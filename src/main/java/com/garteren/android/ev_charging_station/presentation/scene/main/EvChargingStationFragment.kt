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
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.evcharging.EvChargingStationFragmentArgs
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.datetime.text
import app.model.ChargingType2
import app.model.MediaType2
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.CustomerActivity
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.databinding.FragmentEvChargingStationBinding
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import evcharging.webview.di.WebViewNavActions
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EvChargingStationFragment : EvChargingStationFragmentBase(R.layout.fragment_ev_charging_station) {
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val binding by viewBinding(FragmentEvChargingStationBinding::bind)

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val evChargingStationViewModel: EvChargingStationViewModel by viewModels()

    private val args by navArgs<EvChargingStationFragmentArgs>()

    private val customerActivityViewModel: CustomerActivityViewModel by viewModels()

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
            evChargingStationViewModel.handleNavigateToDestination()
        }
    }

    /**
     * The ViewModels are added to the base list, presumably so the base class can treat them the
     * same way as its own.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(evChargingStationViewModel)
            add(customerActivityViewModel)
        }
    }

    override fun init() {
        // The top padding equals the status bar inset, so content under the transparent toolbar is
        // not drawn behind the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        setShouldChangeStatusBarTintToDark(false)

        binding.evChargingStationToolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.white)
            setTitleTextColor(R.color.white)

            setListener(toolbarListener)
        }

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

        subscriptions += binding.customerActivityContainer.onClickThrottle {
            customerActivityViewModel.onActivityClicked()
        }

        subscriptions += binding.findStationButton.onClickThrottle {
            evChargingStationViewModel.onFindStationClicked()
        }

        subscriptions += binding.tripPlannerButton.onClickThrottle {
            evChargingStationViewModel.onTripPlannerClicked()
        }

        subscriptions += binding.scanCheckInButton.onClickThrottle {
            evChargingStationViewModel.onCheckInClicked()
        }

        subscriptions += binding.evWelviViaButton.onClickThrottle {
            evChargingStationViewModel.onWelviViaClicked()
        }

        subscriptions += binding.addEvContainer.onClickThrottle {
            evChargingStationViewModel.onSelectCarClicked()
        }

        // Observe ViewModel LiveData
        customerActivityViewModel.apply {
            navigateToVoltality.observe(viewLifecycleOwner) { directions ->
                navigateNext(directions)
            }
            navigateActivityDeeplink.observe(viewLifecycleOwner) { uri ->
                findNavController().navigate(uri)
            }
            customerActivity.observe(viewLifecycleOwner) { activity ->
                displayCustomerActivity(activity)
            }
        }

        evChargingStationViewModel.apply {
            showOutstandingBalanceDialog.observe(viewLifecycleOwner) { directions ->
                navigateNext(directions)
            }
            navigateToWelviVia.observe(viewLifecycleOwner) {
                navigateToWelviVia()
            }
            navigateToVerifyPhone.observe(viewLifecycleOwner) { directions ->
                navigateNext(directions)
            }
            navigateToSelectCar.observe(viewLifecycleOwner) { action ->
                navigateToSelectEV(action)
            }
            navigateToMap.observe(viewLifecycleOwner) { source ->
                onOpenMapBtnClicked(source)
            }
            navigateToCheckIn.observe(viewLifecycleOwner) {
                checkCameraPermission()
            }
            // The check-in and charging history buttons are shown or hidden together, depending on
            // the charging feature flag.
            isFeatureChargingEnabled.observe(viewLifecycleOwner) { isEnabled ->
                val visibility = if (isEnabled) View.VISIBLE else View.GONE
                binding.scanCheckInButton.visibility = visibility
                binding.evWelviViaButton.visibility = visibility
            }
            // Null means no car is selected. A rental car takes priority over the owned-EV layout.
            // Each handler shows exactly one of the three containers and hides the other two.
            selectedCar.observe(viewLifecycleOwner) { item ->
                when {
                    item == null -> handleNoSelectCar()
                    item.isRental -> handleSelectedRental(item)
                    else -> handleSelectedMyEV(item)
                }
            }
        }
        analyticManager.sendToAmplitude(AnalyticsEvent.CHARGEPOINT_LANDING_VIEWED)

        // The savedStateHandle keys act as one-shot results from other destinations. Each observer
        // removes its key after handling it, so the result is not handled again when the view is
        // recreated or the entry is observed again.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Boolean>("is_login_success").observe(viewLifecycleOwner) {
                if (it) {
                    evChargingStationViewModel.handleNavigateToDestination()
                }
                // The key is removed even when the value is false. A failed login result is
                // consumed too, and will not be replayed.
                remove<Boolean>("is_login_success")
            }

            // Both "src_page" observers watch the same key. After the first one removes the key,
            // the second one can see the cleared value, which is not equal to
            // "vehicle_selection_page". Either way, getEVs runs only for that page value.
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

            // The Triple is unpacked by position into screen, user id and channel id. A sender
            // that puts the values in a different order would pass them to the wrong navigation
            // arguments.
            getLiveData<Triple<String, String, String>>("start_charging")
                .observe(viewLifecycleOwner) { analyticsdata ->
                    val (scrnStartCharging, userOuid, chanId) = analyticsdata
                    val action = EvChargingStationFragmentDirections
                        .actionEvChargingStationToEvChargingStationVoltalityWebViewFragment(scrnStartCharging, userOuid, chanId = chanId)
                    navigateNext(action)
                    // The key is removed after navigating, so returning to this screen does not
                    // open the web view a second time.
                    remove<Triple<String, String, String>>("start_charging")
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deep link entry: when the nav args ask for the map screen, the destination is stored
        // before any permission request. A grant then calls handleNavigateToDestination, which
        // uses that stored state. A missing locationUrl becomes an empty string instead of null.
        if (args.screen == "map") {
            evChargingStationViewModel.setDestinationState(FromSource.DeepLink(args.locationUrl.orEmpty()))
            // The rationale dialog only sends the user to app settings; it never requests the
            // permission itself. Otherwise the location permission is requested directly through
            // the shared launcher.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionDialog(isLocation = true)
            } else {
                requestCameraPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Customer activities are reloaded on every resume, not only on first creation, so the
        // banner reflects changes made on other screens.
        customerActivityViewModel.getCustomerActivities(ChargingType2.EV_CHARGING)
    }

    /**
     * Mirrors the location flow: once a rationale applies, the user is sent to settings. Otherwise
     * the camera permission is requested, and a grant leads to handleNavigateToDestination.
     */
    fun checkCameraPermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionDialog(isLocation = false)
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    fun displayCustomerActivity(activity: CustomerActivity) {
        // Any language other than English falls back to the Thai fields.
        val engLanguage = identityUtil.isEngLanguage()
        binding.customerActivityTitleText.text = if (engLanguage) activity.titleEn else activity.titleTh
        binding.customerActivityDescriptionText.text =
            if (engLanguage) activity.descriptionEn else activity.descriptionTh
        when (activity.iconType) {
            MediaType2.IMAGE -> {
                val iconUrl = activity.iconUrl
                binding.customerActivityLottie.visibility = View.GONE
                binding.customerActivityImage.apply {
                    visibility = View.VISIBLE
                    loadImage(iconUrl, R.drawable.bg_icon_activity, R.drawable.bg_icon_activity)
                }
            }
            MediaType2.LOTTIE -> {
                val iconUrl = activity.iconUrl
                binding.customerActivityImage.visibility = View.GONE
                binding.customerActivityLottie.apply {
                    visibility = View.VISIBLE
                    // Safe mode, together with the failure listener, hides the Lottie view when
                    // the remote animation fails to load, instead of leaving an empty area.
                    setSafeMode(true)
                    setFailureListener { visibility = View.GONE }
                    setAnimationFromUrl(iconUrl)
                    playAnimation()
                }
            }
            else -> {
                binding.customerActivityImage.visibility = View.VISIBLE
                binding.customerActivityLottie.visibility = View.GONE
            }
        }
    }

    fun handleNoSelectCar() {
        binding.selectedMyEvLayout.root.visibility = View.GONE
        binding.selectedRentalLayout.root.visibility = View.GONE
        binding.addEvContainer.visibility = View.VISIBLE
    }

    fun handleSelectedMyEV(item: EVItem) {
        binding.selectedMyEvLayout.root.visibility = View.VISIBLE
        binding.selectedRentalLayout.root.visibility = View.GONE
        binding.addEvContainer.visibility = View.GONE
        binding.selectedMyEvLayout.apply {
            carImage.loadImage(item.carImage, R.drawable.placeholder, R.drawable.placeholder)
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            brandText.text = item.brand.uppercase(Locale.ROOT)
            if (!item.model.isNullOrEmpty()) {
                modelText.visibility = View.VISIBLE
                // Builds text such as "Model 3 (Long Range)" from model "Model 3" and subModel
                // "Long Range". An empty or null subModel adds nothing.
                modelText.text = buildString {
                    append(item.model)
                    item.subModel?.takeIf { it.isNotEmpty() }?.let { append(" ($it)") }
                }
            } else {
                modelText.visibility = View.GONE
            }
            plateNumberText.text = item.plateNumber
            changeText.text = lsViewModel.textEvChargingStationLandingSelectedEVChangeTitle.value
            // Each time this layout is rebound, another throttled click subscription is added to
            // subscriptions. Earlier ones are not removed here.
            subscriptions += changeText.onClickThrottle {
                evChargingStationViewModel.onSelectCarClicked()
            }
        }
    }

    fun handleSelectedRental(item: EVItem) {
        binding.selectedMyEvLayout.root.visibility = View.GONE
        binding.selectedRentalLayout.root.visibility = View.VISIBLE
        binding.addEvContainer.visibility = View.GONE
        binding.selectedRentalLayout.apply {
            carImage.loadImage(item.carImage, R.drawable.placeholder, R.drawable.placeholder)
            brandText.text = item.brand.uppercase(Locale.ROOT)
            if (!item.model.isNullOrEmpty()) {
                modelText.visibility = View.VISIBLE
                modelText.text = buildString {
                    append(item.model)
                    item.subModel?.takeIf { it.isNotEmpty() }?.let { append(" ($it)") }
                }
            } else {
                modelText.visibility = View.GONE
            }
            plateNumberText.text = item.plateNumber
            changeText.text = lsViewModel.textEvChargingStationLandingSelectedEVChangeTitle.value
            rentalTitleText.text = lsViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value
            // Same as the owned-EV layout: every rebinding adds a click subscription on
            // changeText.
            subscriptions += changeText.onClickThrottle {
                evChargingStationViewModel.onSelectCarClicked()
            }
        }
    }

    fun navigateToWelviVia() {
        navigateSelf(
            EvChargingStationFragmentDirections.actionEvChargingStationFragmentToEvChargingStationWelviViaFragment()
        )
    }

    fun navigateToSelectEV(action: SelectAction) {
        navigateNext(EvChargingStationFragmentDirections.actionEvChargingStationToVehicleSelectionFragment(action))
    }

    fun onOpenMapBtnClicked(source: FromSource) {
        evChargingStationViewModel.setDestinationState(source)
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog(isLocation = true)
        } else {
            requestCameraPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    fun navigateToLoginPortal() {
        val action = WebViewNavActions.actionGlobalToLoginPortal(
            LoginState.ForceLogin,
            NavigationType.StayCurrent(findNavController().currentDestination?.id ?: return, true)
        )
        navigateNext(action)
    }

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
                // Opens this app's details page in system settings, the only place the user can
                // grant a permission after refusing it.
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
