/*
 * Hosts the charging-station web view. onCreateView inflates and keeps the binding, and init later
 * reads it to set up the web view clients and settings. init then ties each view model event to a
 * handler that navigates or loads a URL, and reloads the initial URL. Finally it registers a
 * saved-state result observer on this fragment's own back stack entry.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.voltality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.binding.EvChargingStationWebViewBinding
import com.garteren.android.base.common.application.observe
import com.pttplc.EVme.R
import app.galvorio.EvWebChromeClient
import app.galvorio.LoadUrlLambda
import app.galvorio.NavigateBackLambda
import app.galvorio.NavigateToConfirmLambda
import app.galvorio.NavigateToSuccessLambda
import app.galvorio.UrlOverrideClient
import androidx.navigation.fragment.findNavController
import app.navigation.RemoveObserverOnDestroy
import app.navigation.result.SavedStateResultObserver

class EvChargingStationVoltalityWebViewFragment :
    VoltalityWebViewHiltFragment(R.layout.fragment_ev_charging_station_web_view) {

    companion object {
        /**
         * Key under which the confirmation result is stored in the saved state.
         * BackConfirmCallback removes it after acting on it, so the same result is not handled
         * twice.
         */
        val BACK_EV_CHARGING_STATION_CONFIRM = "BACK_EV_CHARGING_STATION_CONFIRM"
    }

    val viewModel: EvChargingStationVoltalityWebViewViewModel by viewModels()
    var binding: EvChargingStationWebViewBinding? = null
    private var firstInit = true

    override fun getViewModelList(): List<ViewModel> {
        // Copies the parent's list, so this fragment's view model is appended without changing the
        // list the base class returned.
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        if (firstInit) {
            firstInit = false
        }

        // Throws if init runs before onCreateView has set the binding.
        binding!!.webView.apply {
            webViewClient = UrlOverrideClient(this@EvChargingStationVoltalityWebViewFragment)
            webChromeClient = EvWebChromeClient(this@EvChargingStationVoltalityWebViewFragment)

            settings.apply {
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

        viewModel.run {
            // Every observer is bound to viewLifecycleOwner, so its handler stops when the view is
            // destroyed and is attached again on the next init.
            finish.observe(viewLifecycleOwner, NavigateBackLambda(this@EvChargingStationVoltalityWebViewFragment))
            loadUrl.observe(viewLifecycleOwner, LoadUrlLambda(this@EvChargingStationVoltalityWebViewFragment))
            navigateToConfirmCharging.observe(
                viewLifecycleOwner,
                NavigateToConfirmLambda(this@EvChargingStationVoltalityWebViewFragment)
            )
            navigateToSuccessScreen.observe(
                viewLifecycleOwner,
                NavigateToSuccessLambda(this@EvChargingStationVoltalityWebViewFragment)
            )
            // Called only after the loadUrl observer is attached, so the re-emitted initial URL
            // has a receiver. On a recreated view, this reloads the start page rather than the
            // last page shown.
            restoreWebViewState()
        }

        findNavController().getBackStackEntry(R.id.evChargingStationVoltalityWebViewFragment).apply {
            // The observer is added to the back stack entry's lifecycle, which can outlive this
            // view. A second observer on the view lifecycle is therefore given both the entry and
            // this observer.
            SavedStateResultObserver(12, this@EvChargingStationVoltalityWebViewFragment, this).also {
                lifecycle.addObserver(it)
                viewLifecycleOwner.lifecycle.addObserver(RemoveObserverOnDestroy(this, it, 12))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        return EvChargingStationWebViewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }
}
