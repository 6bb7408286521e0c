/*
 * Shows the postal codes for the province, district and sub-district passed in as navigation
 * arguments, and hands the chosen address to the tax invoice flow. init builds a
 * PostalCodeSelectPickerState once, gives it to the controller that renders the list, and listens
 * to the controller's selection relay. A selection updates the state, re-renders the list, and
 * after a short delay sends the address to the shared view model and pops the back stack up to and
 * including the province picker. A scroll listener keeps a running offset that switches the
 * toolbar and status bar between white and transparent.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker

import addressPicker.PostalCodeSelectPickerArgs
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
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.addressSelectPicker.controller.PostalCodeSelectPickerController
import com.garteren.android.base.presentation.scene.addressSelectPicker.model.PostalCodeSelectPickerState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.model.ShareRequestTaxInvoiceViewModel
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.ShareTaxInvoiceViewModel
import com.pttplc.EVme.R
import app.binding.PostalCodePickerBinding
import javax.inject.Provider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.datetime.text
import timber.log.Timber
import app.util4.UserPreferences

class PostalCodeSelectPickerFragment :
    PostalCodeSelectPickerBaseFragment(R.layout.fragment_postal_code_select_picker) {

    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    internal val shareRequestTaxInvoiceViewModel: ShareRequestTaxInvoiceViewModel by activityViewModels()

    private val binding by viewBinding(PostalCodePickerBinding::bind)

    internal val args by navArgs<PostalCodeSelectPickerArgs>()

    internal val shareTaxInvoiceViewModel: ShareTaxInvoiceViewModel by activityViewModels()

    @Inject
    lateinit var mController: PostalCodeSelectPickerController

    @Inject
    lateinit var identityUtil: UserPreferences

    private lateinit var state: PostalCodeSelectPickerState

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Running sum of every dy from onScrolled; for example, scrolling down 120 px and then up 50
     * px leaves 70, so the toolbar stays white until the sum falls back to 0 or below.
     */
    private var scrollOffset = 0

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    // The state is built from the navigation arguments only on the first init
    private var needsStateInit = true

    /**
     * Lazy, so one listener instance is created and reused each time init sets up the toolbar.
     */
    private val toolbarListener by lazy { ToolbarBackPressedListener(this) }

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList() + lsViewModel
    }

    /**
     * Once needsStateInit is false, later calls keep the existing state and its selection, and
     * only set up the toolbar, recycler view and relay subscription again.
     */
    override fun init() {
        if (needsStateInit) {
            // postalCodes holds only the sub-district's own postal code, so the list shows a
            // single entry.
            state = PostalCodeSelectPickerState(
                languageCode = identityUtil.languageCode,
                selectedProvince = args.province,
                selectedDistrict = args.district,
                selectedSubDistrict = args.subDistrict,
                postalCodes = listOf(args.subDistrict.postalCode)
            )
            mController.setData(state)
            needsStateInit = false
        }
        binding.toolbarpostalCodePicker.run {
            setMessageTitle(lsViewModel.selectPostalCodeTitle.text())
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbarpostalCodePicker)
        binding.recyclerView.run {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }
        // throttleLast passes on only the latest selection in each 500 ms window, so several quick
        // taps lead to one onSelectPostalCode call on the UI scheduler; errors are only logged.
        subscriptions += mController.selectPostalCodeRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) { postalCode ->
                onSelectPostalCode(postalCode)
            }
        // Set again on every call, so a newly bound recycler view gets the current state,
        // including the selected postal code.
        mController.setData(state)
    }

    fun onSelectPostalCode(postalCode: String) {
        // Selections that arrive while the fragment is not resumed are dropped, so nothing
        // navigates from a paused screen.
        if (isResumed) {
            state.selectedPostalCode = postalCode
            mController.setData(state)
            // Apply the selection and leave the picker after a short delay
            subscriptions += Completable.timer(300, TimeUnit.MILLISECONDS, schedulersFacade.ui)
                .subscribe {
                    state.run {
                        // The tax invoice screen waiting behind the pickers takes the chosen
                        // province, district and sub-district (which carries the postal code),
                        // and the picker chain is left.
                        shareRequestTaxInvoiceViewModel.selectAddressData(selectedProvince, selectedDistrict, selectedSubDistrict)
                        // The true flag also removes the province picker itself, not just the
                        // pickers above it.
                        findNavController().popBackStack(R.id.provinceSelectPickerFragment, true)
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()

        // The scroll listener is removed while paused and attached again in onResume;
        // clearing first there keeps it from being registered twice.
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onResume() {
        super.onResume()

        binding.recyclerView.run {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Together with onResume, clearing before adding keeps exactly one scroll listener attached,
     * even though both callbacks run when the screen first appears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Back pops only this destination and returns to the previous one, unlike a selection, which
     * leaves the whole picker chain.
     */
    private class ToolbarBackPressedListener(private val fragment: PostalCodeSelectPickerFragment) :
        EvmeToolbar.OnBackPressedListener {
        override fun onBackPressed() {
            fragment.findNavController().popBackStack()
        }
    }

    /**
     * Each scroll event applies the colors again: any positive offset gives a 90% white toolbar
     * and a white status bar, and an offset of 0 or less makes both transparent.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            scrollOffset += dy

            if (scrollOffset > 0) {
                binding.toolbarpostalCodePicker.setBackgroundWithAlpha(Color.WHITE, .9f)
                setStatusBarColor(R.color.white)
            } else {
                binding.toolbarpostalCodePicker.setBackgroundTransparent()
                setStatusBarColor(android.R.color.transparent, true)
            }
        }
    }
}
