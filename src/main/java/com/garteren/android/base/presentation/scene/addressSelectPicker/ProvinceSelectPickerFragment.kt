/*
 * Shows a list of provinces, marks the one the user picks, and after a short pause navigates on
 * with it. The first init call loads provinces through the view model, seeds the state with the
 * language code and the province from the navigation args, and pushes that state to the
 * controller. The controller renders the list and reports taps through a relay, which is throttled
 * before onSelectProvince records the choice, re-renders and starts the navigation after 300 ms. A
 * scroll listener switches the toolbar and status bar between transparent and near-opaque white;
 * it is attached on view creation and on resume, and removed on pause.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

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
import app.binding.ProvincePickerBinding
import app.datetime.text
import app.util4.UserPreferences
import addressPicker.AddressNavigationAction
import addressPicker.ProvinceSelectPickerArgs
import addressPicker.ProvincesLoadedLambda
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.ProvinceSelectPickerController
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.ProvinceSelectPickerState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class ProvinceSelectPickerFragment :
    ProvinceSelectPickerBaseFragment(R.layout.fragment_province_select_picker) {

    /**
     * init calls get() each time it binds the list, rather than keeping one layout manager
     * instance.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Set only in the first init pass, so calling updateController or onSelectProvince before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var provinceSelectPickerState: ProvinceSelectPickerState

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var mController: ProvinceSelectPickerController

    /**
     * Scoped to the host activity, so it is shared with other fragments there rather than owned by
     * this one.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val viewModel: ProvinceSelectPickerViewModel by viewModels()

    val binding by viewBinding(ProvincePickerBinding::bind)
    val navArgs by navArgs<ProvinceSelectPickerArgs>()

    override var shouldChangeStatusBarTintToDark: Boolean = true

    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * toMutableList copies the base list, so adding both view models leaves the base class's own
     * list unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList()
            .toMutableList()
            .also {
                it.add(lsViewModel)
                it.add(viewModel)
            }
    }

    fun updateController() {
        mController.setData(provinceSelectPickerState)
    }

    /**
     * Ignores selections while not resumed, so a throttled tap delivered after pause neither
     * changes the state nor navigates.
     */
    fun onSelectProvince(data: ProvinceData) {
        if (isResumed) {
            provinceSelectPickerState.selectedProvince = data
            mController.setData(provinceSelectPickerState)
            // Deliver the selection after a short delay.
            subscriptions += Completable.timer(300, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                .subscribe {
                    // The chosen province goes on to the district picker.
                    AddressNavigationAction(this, data, 1).run()
                }
        }
    }

    /**
     * When init runs again on the same instance, this flag skips reloading and reseeding, so the
     * selection held in provinceSelectPickerState survives.
     */
    private var needsInit = true
    override fun init() {
        if (needsInit) {
            viewModel.getProvinces()
            provinceSelectPickerState = ProvinceSelectPickerState(
                identityUtil.languageCode,
                selectedProvince = navArgs.province
            )
            mController.setData(provinceSelectPickerState)
            needsInit = false
        }

        binding.toolbar.apply {
            setMessageTitle(lsViewModel.selectProvinceTitle.text())
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbar)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // throttleLast emits only the latest tap in each 500 ms window, at the end of that window;
        // taps at 0 and 200 ms yield just the second.
        subscriptions += mController.selectProvinceRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                onSelectProvince(it)
            })

        // Tied to the view lifecycle, so the observer is dropped with the view and a later init
        // does not stack duplicate observers.
        viewModel.provincesEvent.observe(this.viewLifecycleOwner, ProvincesLoadedLambda(this))
        // Re-renders after the adapter is rebound so a recreated view shows the current selection;
        // on the first pass this repeats the earlier push.
        mController.setData(provinceSelectPickerState)
    }

    /**
     * Removing the listener here, and clearing before each add, keeps a single copy attached
     * across onViewCreated and onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.apply {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    // Makes the toolbar opaque once the list is scrolled away from its top.
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition =
                    layoutManager?.findFirstCompletelyVisibleItemPosition()

                // dy of 12 turns the toolbar white; dy of -5 keeps it white while the first fully
                // visible item is 3, and makes it transparent at item 0 or -1, or when there is no
                // layout manager.
                if (dy > 0 || (firstVisibleItemPosition != null && firstVisibleItemPosition > 0)) {
                    binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    setStatusBarColor(R.color.white)
                } else {
                    binding.toolbar.setBackgroundTransparent()
                    setStatusBarColor(android.R.color.transparent, true)
                }
            }
        }

}
