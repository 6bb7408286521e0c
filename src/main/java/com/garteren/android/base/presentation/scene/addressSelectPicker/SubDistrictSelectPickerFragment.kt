/*
 * Shows a list of sub-districts for the province and district in the navigation arguments and lets
 * the user pick one. On the first init, the view model is asked to load the sub-districts. At the
 * same time, a state holding the language, province and district is pushed to the controller,
 * which feeds the list adapter. Taps come through the controller's relay and are throttled. Each
 * tap is then stored in the state and redrawn before a delayed navigation action runs. A scroll
 * listener switches the toolbar and status bar between transparent and white.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import addressPicker.SubDistrictsLoadedLambda
import addressPicker.AddressNavigationAction
import addressPicker.SubDistrictSelectPickerArgs
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SubDistrictPickerBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.SubDistrictSelectPickerController
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.SubDistrictSelectPickerState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import javax.inject.Provider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import timber.log.Timber
import app.util4.UserPreferences

class SubDistrictSelectPickerFragment :
    SubDistrictSelectPickerBaseFragment(R.layout.fragment_sub_district_select_picker) {

    @Inject
    lateinit var identityUtil: UserPreferences

    private val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val binding by viewBinding(SubDistrictPickerBinding::bind)
    val args: SubDistrictSelectPickerArgs by navArgs()

    private val viewModel by viewModels<SubDistrictSelectPickerViewModel>()
    /**
     * Built once in init and kept afterwards. refreshState and onSelectSubDistrict read it, and
     * reading an unset lateinit throws.
     */
    lateinit var state: SubDistrictSelectPickerState

    @Inject
    lateinit var mController: SubDistrictSelectPickerController

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Running sum of every vertical scroll delta, used as the list's distance from its top.
     */
    private var scrollOffset = 0
    override var shouldChangeStatusBarTintToDark = true

    fun refreshState() {
        mController.setData(state)
    }

    /**
     * Adds this screen's two view models to the list the base class collects.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList()
        .toMutableList()
        .apply {
            add(lsViewModel)
            add(viewModel)
        }

    override fun init() {
        // needsInit stays false after the first pass. A rebuilt view therefore rewires the UI but
        // does not reload the data or replace the state with its selection.
        if (needsInit) {
            viewModel.getSubDistricts(args.province.provinceCode, args.district.districtCode)
            state = SubDistrictSelectPickerState(identityUtil.languageCode, args.province, args.district)
            refreshState()
            needsInit = false
        }

        val toolbar = binding.toolbarSubDistrictPicker
        toolbar.setMessageTitle(text(lsViewModel.selectSubDistrictTitle))
        toolbar.setListener(backPressListener)
        setEvmeToolbarListener(binding.toolbarSubDistrictPicker)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = linearLayoutManager.get()
        recyclerView.adapter = mController.adapter
        // throttleLast passes on only the latest tap in each 500 ms window. Taps at 100, 200 and
        // 400 ms give one selection, the third.
        subscriptions.plusAssign(
            mController.selectSubDistrictRelay
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        onSelectSubDistrict(it)
                    }
                )
        )
        viewModel.subDistrictsEvent.observe(viewLifecycleOwner, SubDistrictsLoadedLambda(this))
        // Pushes the existing state into the adapter just attached, so a rebuilt view keeps any
        // earlier selection.
        refreshState()
    }

    private val backPressListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private var needsInit = true
    override fun onPause() {
        super.onPause()
        // Listeners are removed on pause and added again on resume.
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps the listener from being registered twice, because onViewCreated has
        // already added it before the first resume.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any listeners on the list before adding this one, so a single copy is active.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // dy is positive when scrolling down. Scrolling down 40 px and then up 40 px brings
            // the offset back to 0, which selects the transparent branch again.
            scrollOffset += dy
            if (scrollOffset > 0) {
                binding.toolbarSubDistrictPicker.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbarSubDistrictPicker.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            }
        }
    }

    fun onSelectSubDistrict(data: SubDistrictData) {
        // Selections that arrive while the fragment is not resumed are dropped, so nothing changes
        // and no navigation starts.
        if (!isResumed) return
        state.selectedSubDistrict = data
        refreshState()
        // The 300 ms timer on the UI scheduler lets the redrawn selection show before
        // AddressNavigationAction runs with the chosen data.
        subscriptions.plusAssign(
            Completable
                .timer(
                    300,
                    TimeUnit.MILLISECONDS,
                    schedulersFacade.ui
                )
                .subscribe(AddressNavigationAction(this, data, 2)))
    }

}
