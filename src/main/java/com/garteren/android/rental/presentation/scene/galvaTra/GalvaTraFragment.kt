/*
 * Shows a menu whose items are read from remote configuration in a vertical list, and routes item
 * taps to a deep link or to the web view screen. init sets up the toolbar and recycler, observes
 * the view model's menu LiveData and feeds it to the controller, subscribes to the controller's
 * click stream, and only then asks the view model to load the menu. Each click arrives as a (type,
 * url) pair; it is throttled and handled on the UI scheduler, where handlePackageItemClick picks
 * the route from the type string.
 */
package com.garteren.android.rental.presentation.scene.galvaTra

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.RemoteConfigAccessor
import app.theme.Theme
import app.util4.UserPreferences
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.databinding.FragmentGalvaTraBinding
import com.garteren.android.rental.presentation.scene.galvaTra.controller.GalvaTraController
import com.pttplc.EVme.R
import app.deeplink.DeepLinkHandlerModel
import app.deeplink.DeepLinkHandler
import timber.log.Timber
import app.util3.GlobalNavDirections
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GalvaTraFragment :
    GalvaTraFragmentBase(R.layout.fragment_package_rental) {

    private val mBinding by viewBinding(FragmentGalvaTraBinding::bind)
    private val viewModel: GalvaTraViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    @Inject
    lateinit var mController: GalvaTraController

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    override var shouldChangeStatusBarTintToDark = false

    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        with(mBinding) {
            toolbar.apply {
                setMessageTitle(
                    lsViewModel.textGalvaTraToolbarTitle.value ?: ""
                )
                setIconBackButton(
                    true,
                    EvmeToolbar.BackButtonType.BLACK.ordinal
                )
                setTitleTextColor(R.color.white)
                setBackButtonColor(R.color.white)
                setListener(toolbarListener)
            }
            pattern.selectedTheme.set(Theme.DARK_V3_CORE_HEADER)
            val rentalRecycler = rentalRecycler
            rentalRecycler.layoutManager = linearLayoutManager.get()
            rentalRecycler.adapter = mController.adapter
        }

        // Null entries are dropped before the controller sees the list; the observer stops when
        // the view is destroyed.
        viewModel.galvaTraMenuLiveData.observe(viewLifecycleOwner) { mController.setData(it.filterNotNull()) }

        // throttleLast passes on only the last click in each 500 ms window, so three quick taps
        // cause one navigation, up to 500 ms late. Navigation runs on the UI scheduler, and errors
        // are logged.
        subscriptions += mController.bindMenuItemRelay()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { (type, url) -> handlePackageItemClick(type, url) }
            )

        // Loading comes after the observer is registered, so the first value reaches the
        // controller directly.
        viewModel.getGalvaTraMenu()
    }

    // Opens a menu item either through the deep link handler or in the web view screen.
    fun handlePackageItemClick(type: String, url: String) {
        // The match is exact and case-sensitive; any other type is ignored and does nothing.
        if (type == "deeplink") {
            DeepLinkHandler.handleDeepLink(
                DeepLinkHandlerModel(
                    url,
                    findNavController(),
                    navOptionsModal.get(),
                    identityUtil,
                    firebaseRemoteConfigManager = remoteConfigManager,
                    featureToggleManager = featureToggleManager
                )
            )
        } else if (type == "web_url") {
            // The web view is told not to leave the app for this URL.
            navigateNext(GlobalNavDirections.actionGlobalWebviewFragment(webUrl = url, allowToNavigateOutsideApp = false))
        }
    }
}
