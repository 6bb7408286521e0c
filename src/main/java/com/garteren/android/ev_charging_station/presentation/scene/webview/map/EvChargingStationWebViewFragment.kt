/*
 * Shows the charging station map in a WebView. init configures the WebView with custom clients and
 * settings, then setupListener routes each ViewModel LiveData event to a handler object. The
 * handlers cover navigation, the camera check, location sharing and URL loading. The page URL is
 * handed to the ViewModel when the view is destroyed, and restoration is requested once the
 * observers are attached. Camera permission grants and login results from the back stack are
 * forwarded to the ViewModel.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.map

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.binding.EvChargingStationWebViewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.text
import evcharging.webview.di.ChargingWebChromeClient
import evcharging.webview.di.ChargingWebViewClient
import evcharging.webview.di.CheckCameraPermissionLambda
import evcharging.webview.di.LoadUrlLambda
import evcharging.webview.di.NavigateToLoginLambda
import evcharging.webview.di.NavigateToVoltalityLambda
import evcharging.webview.di.PopBackStackLambda
import webview.ShareLocationLambda

@AndroidEntryPoint
class EvChargingStationWebViewFragment :
    MapWebViewHiltFragment(R.layout.fragment_ev_charging_station_web_view) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to this fragment, while lsViewModel is shared with the activity and supplies the
     * localized dialog texts.
     */
    val viewModel: EvChargingStationWebViewViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EvChargingStationWebViewBinding

    /**
     * Adds this fragment's own ViewModel to the list the superclass returns.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        binding.webView.let {
            it.webViewClient = ChargingWebViewClient(this)
            it.webChromeClient = ChargingWebChromeClient(this)
            it.settings.apply {
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                javaScriptEnabled = true
                setGeolocationEnabled(true)
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                setSupportMultipleWindows(true)
            }
        }

        // Observers use viewLifecycleOwner, so this must run only after the view exists.
        setupListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EvChargingStationWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The URL is read before super tears the view down, while binding still points at the live
        // WebView. It is null if no page has loaded.
        viewModel.saveWebViewState(url = binding.webView.url)
        super.onDestroyView()
    }

    fun checkCameraPermission() {
        // When this is true, the user has denied the permission before. The dialog then sends them
        // to the app's settings page instead of asking again; Cancel just closes the dialog.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            AlertDialog.Builder(requireContext())
                .setMessage(text(lsViewModel.textEvChargingStationLandingSettingCameraPopupTitle))
                .setPositiveButton(text(lsViewModel.textEvChargingStationLandingPopupSetting)) { _, _ ->
                    // Opens the app's system settings so the camera permission can be granted there
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                }
                .setNegativeButton(text(lsViewModel.textCommonCancel), null)
                .show()
        } else {
            // The system's answer arrives in the cameraPermissionLauncher callback below.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun setupListener() {
        viewModel.requestCheckIn.observe(viewLifecycleOwner, CheckCameraPermissionLambda(this))
        viewModel.navigateToVoltalityScreen.observe(viewLifecycleOwner, NavigateToVoltalityLambda(this))
        viewModel.finish.observe(viewLifecycleOwner, PopBackStackLambda(this))
        viewModel.navigateToLogin.observe(viewLifecycleOwner, NavigateToLoginLambda(this))
        viewModel.shareLocation.observe(viewLifecycleOwner, ShareLocationLambda(this))
        viewModel.loadUrl.observe(viewLifecycleOwner, LoadUrlLambda(this))
        // Called only after every observer above has been registered.
        viewModel.restoreWebViewState()

        // Login result handed back through the current back stack entry
        findNavController().currentBackStackEntry?.savedStateHandle?.let { stateHandle ->
            stateHandle.getLiveData<Boolean>("is_login_success").observe(viewLifecycleOwner) {
                if (it) viewModel.onLoginSuccess()
                // Removing the key makes each login result act once, so a later view with a new
                // observer does not see it again.
                stateHandle.remove<Boolean>("is_login_success")
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires. A denial does nothing.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) viewModel.onCameraPermissionGranted()
        }
}
