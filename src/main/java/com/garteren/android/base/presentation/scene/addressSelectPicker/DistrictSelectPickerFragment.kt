/*
 * Shows the districts of the province passed in the navigation args, lets the user pick one, and
 * passes that choice on to the next picker. On the first init it asks the view model to load
 * districts and builds a state holding the language and the selected province. That state goes to
 * the controller, which feeds the RecyclerView adapter. A tap arrives through the controller's
 * relay, is throttled, written into the state and re-rendered, and then triggers navigation after
 * a short delay. A scroll listener keeps a running scroll offset and switches the toolbar and
 * status bar between white and transparent.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import addressPicker.AddressNavigationAction
import addressPicker.DistrictsLoadedLambda
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DistrictPickerBinding
import app.datetime.text
import app.util4.UserPreferences
import addressPicker.DistrictSelectPickerArgs
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.DistrictSelectPickerController
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.DistrictSelectPickerState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class DistrictSelectPickerFragment :
    DistrictSelectPickerBaseFragment(R.layout.fragment_district_select_picker) {

    /**
     * Properties
     */
    @Inject
    lateinit var identityUtil: UserPreferences
    /**
     * This is first assigned in init while initialized is true, so refreshController must not run
     * before that.
     */
    lateinit var state: DistrictSelectPickerState
    /**
     * Running sum of vertical scroll deltas, where 0 means the list is at its top; scrolling down
     * 40 and then up 40 brings it back to 0.
     */
    private var scrollOffset = 0

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: DistrictSelectPickerController

    override var shouldChangeStatusBarTintToDark = true

    private val districtViewModel: DistrictSelectPickerViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val binding by viewBinding(DistrictPickerBinding::bind)
    val args: DistrictSelectPickerArgs by navArgs()
    private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                this@DistrictSelectPickerFragment.findNavController().popBackStack()
            }
        }
    }

    /**
     * The flag stays on the fragment rather than the view, so when the view is rebuilt the
     * existing state is reused and districts are not requested again.
     */
    private var initialized = true
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dy
            // Any positive offset gives a 90% white toolbar and a white status bar; an offset of 0
            // or less restores the transparent look.
            if (scrollOffset > 0) {
                binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbar.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            }
        }
    }

    /**
     * Lifecycle functions
     */
    override fun init() {
        if (initialized) {
            districtViewModel.getDistricts(args.province.provinceCode)
            state = DistrictSelectPickerState(
                languageCode = identityUtil.languageCode,
                selectedProvince = args.province,
            )
            refreshController()
            initialized = false
        }

        binding.toolbar.run {
            setMessageTitle(lsViewModel.selectDistrictTitle.text())
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbar)
        with(binding.recyclerView) {
            // The layout manager comes from the provider on every init instead of being held as
            // one field instance.
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }
        subscribeUiEvent()
        observeViewData()
        // This refresh runs on every init, so a newly attached adapter shows the current state,
        // including any district already selected.
        refreshController()
    }

    override fun onPause() {
        super.onPause()
        // Every scroll listener is dropped while paused, and onResume adds this one back.
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        // The listener is removed before it is added, because onViewCreated may have attached it
        // already, and adding it twice would count each dy twice.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    fun refreshController() {
        mController.setData(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Action and event functions
     */
    private fun observeViewData() {
        districtViewModel.districtsEvent.observe(viewLifecycleOwner, DistrictsLoadedLambda(this))
    }

    private fun subscribeUiEvent() {
        // throttleLast keeps only the last tap in each 500 ms window, so rapid taps lead to one
        // selection; results are observed on the ui scheduler because onSelectDistrict updates
        // views.
        subscriptions += mController.selectDistrictRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { district ->
                    onSelectDistrict(district)
                }
            )
    }

    fun onSelectDistrict(district: DistrictData) {
        // A selection that arrives while the fragment is not resumed is ignored, and the state
        // does not change.
        if (isResumed) {
            state.selectedDistrict = district
            refreshController()
            // Return the selection after a short delay
            subscriptions += Completable.timer(300, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                .subscribe {
                    // The chosen district goes on to the sub-district picker.
                    AddressNavigationAction(this, district, 0).run()
                }
        }
    }

    /**
     * The base list is extended with this screen's localized-string and district view models.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(lsViewModel)
        list.add(districtViewModel)
        return list
    }
}
