/*
 * Shows a list of phone country codes in an Epoxy-driven RecyclerView and returns the user's pick
 * to the previous screen. init builds a CountrySelectPickerState from the stored codes and the
 * navigation args, then hands it to the controller. Selections arrive through the controller's
 * relay, throttled to the last one per 200 ms, so a burst of taps yields a single selection. Each
 * selection updates the state, redraws the list and then calls onContinue. A scroll listener
 * switches the toolbar and status bar between transparent and white depending on scroll position.
 */
package com.garteren.android.base.presentation.scene.countrySelectPicker

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.countrySelectPicker.controller.CountrySelectPickerController
import com.garteren.android.base.presentation.scene.countrySelectPicker.model.CountrySelectPickerState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentCountrySelectPickerBinding
import com.pttplc.EVme.R
import app.countrypicker.CountrySelectPickerFragmentArgs
import app.countrypicker.ScrollToPositionTask
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.util4.UserPreferences
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

internal class CountrySelectPickerFragment :
    CountrySelectPickerBaseFragment(R.layout.fragment_country_select_picker) {

    val binding by viewBinding(FragmentCountrySelectPickerBinding::bind)

    private val navArgs by navArgs<CountrySelectPickerFragmentArgs>()
    /**
     * Kept together with the timer so a pending delayed scroll can be cancelled on pause or when
     * init schedules a new one.
     */
    private var pendingScrollTask: ScrollToPositionTask? = null
    private var pendingScrollTimer: Timer? = null

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: CountrySelectPickerController

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Assigned in init, so calling onContinue or updateController before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countrySelectPickerState: CountrySelectPickerState
    override var shouldChangeStatusBarTintToDark = true
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Adds the activity-scoped localized-string view model to whatever list the base class
     * supplies.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
        }

    override fun init() {
        // Init toolbar
        binding.toolbar.setListener(backPressListener)
        setEvmeToolbarListener(binding.toolbar)
        binding.toolbar.setIconBackButton(
            true,
            EvmeToolbar.BackButtonType.BLACK.ordinal
        )

        // Init Epoxy RecyclerView
        val epoxyRecyclerView = binding.recyclerView
        // The layout manager is taken from the Provider here, and the scroll listener later casts
        // the layout manager to LinearLayoutManager.
        epoxyRecyclerView.layoutManager = linearLayoutManager.get()
        epoxyRecyclerView.adapter = mController.adapter

        /** Subscribe user select country */
        subscriptions += mController.selectPhoneCountryRelay
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    countrySelectPickerState.selectedCountry = it
                    updateController()
                    onContinue()
                }
            )

        // Get phone country code
        countrySelectPickerState = CountrySelectPickerState()

        val countries = identityUtil.phoneCountryCodes

        // In the payment flow the selection comes only from the nav args and may stay null, and
        // the country code column is hidden.
        if (navArgs.isFromPayment) {
            countrySelectPickerState.countries = countries
            if (countries.isNotEmpty()) {
                countrySelectPickerState.selectedCountry = navArgs.selectedCountry
            }
            countrySelectPickerState.isShowCountryCode = false
        } else {
            countrySelectPickerState.countries = countries
            // Outside payment, a missing nav arg falls back to the first country. For example, a
            // null arg with countries [A, B] selects A.
            if (countries.isNotEmpty()) {
                countrySelectPickerState.selectedCountry = navArgs.selectedCountry
                    ?: countries.first()
            }
            countrySelectPickerState.isShowCountryCode =
                true
        }
        // This first render has no section texts yet; they are filled in and rendered again at the
        // end of init.
        mController.setData(countrySelectPickerState)

        // Highlight country and scroll RecyclerView to selected country position
        navArgs.selectedCountry?.let { selectedCountry ->
            val selectedCountryIndex =
                countries.indexOfFirst {
                    // The preselected country is matched by its English name, and the first match
                    // wins.
                    it.nameEn == selectedCountry.nameEn
                }

            // Index 0 is already at the top and -1 means no match, so neither schedules a scroll.
            if (selectedCountryIndex > 0) {
                pendingScrollTask?.cancel()
                pendingScrollTimer?.cancel()
                val task = ScrollToPositionTask(
                    fragment = this@CountrySelectPickerFragment,
                    position = selectedCountryIndex
                )
                // The Timer runs the task on its own background thread after 100 ms. Any older
                // task and timer were cancelled just above.
                val timer = Timer()
                timer.schedule(task, 100)
                pendingScrollTask = task
                pendingScrollTimer = timer
            }
        }

        /** Hide back button when opened from payment */
        if (navArgs.isFromPayment) {
            // This overrides the back button state set at the start of init, based on whether the
            // picker was opened from payment.
            binding.toolbar.setIconBackButton(
                false,
                EvmeToolbar.BackButtonType.BLACK.ordinal
            )
        } else {
            binding.toolbar.setIconBackButton(
                true,
                EvmeToolbar.BackButtonType.BLACK.ordinal
            )
        }

        // A missing localized value becomes an empty title rather than null.
        binding.toolbar.setMessageTitle(lsViewModel.textAuthenticationPhoneNumberSelectCountry.value ?: "")
        countrySelectPickerState.suggestedText = lsViewModel.textAuthenticationPhoneNumberCountrySuggestion.value ?: ""
        countrySelectPickerState.allText = lsViewModel.textAuthenticationPhoneNumberCountryAll.value ?: ""
        // The second setData redraws the list with the suggested and all section texts now filled
        // in.
        mController.setData(countrySelectPickerState)
    }

    /** Return the selected country to the previous screen and close this one */
    fun onContinue() {
        // If there is no previous entry, nothing is stored, but the screen still pops.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "COUNTRY_SELECT_PICKER_KEY",
            countrySelectPickerState.selectedCountry
        )
        findNavController().popBackStack()
    }

    fun updateController() {
        mController.setData(countrySelectPickerState)
    }

    override fun onPause() {
        super.onPause()
        // Listeners are dropped while paused and added back in onResume. The timer reference is
        // cleared, but the task reference is kept, so cancelling it again later is harmless.
        binding.recyclerView.clearOnScrollListeners()
        pendingScrollTask?.cancel()
        pendingScrollTimer?.cancel()
        pendingScrollTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding prevents the same listener from being registered twice when
        // onViewCreated has already added it.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private val backPressListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // The toolbar is transparent only while scrolling up or idle with the first item at
            // the top. For example, dy = -5 with the first visible item at 0 gives transparent,
            // while dy = 3 gives white at 0.9 alpha.
            if (dy <= 0 && firstVisibleItem <= 0) {
                binding.toolbar.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            } else {
                binding.toolbar.setBackgroundWithAlpha(
                    Color.WHITE,
                    0.9f
                )
                setStatusBarColor(R.color.white)
            }
        }
    }
}
