/*
 * Shows the details of a car model in a RecyclerView driven by SelbeTiaDetailsController. init
 * sets the toolbar back action, attaches the injected layout manager and the controller's adapter,
 * and builds a SelbeTiaDetailsState from the carModel navigation argument. It then builds the
 * state again on the injected dispatcher inside the shared LocalizedStringViewModel's scope and
 * calls observeLsViewModel on the main thread. updateController hands whatever state is current to
 * the controller.
 */
package com.garteren.android.car_rental.presentation.scene.selbeTiaDetails

import app.cardetails.di.SelbeTiaDetailsFragmentArgs
import app.cardetails.di.observeLsViewModel
import app.binding.SelbeTiaDetailsBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.controller.SelbeTiaDetailsController
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.model.SelbeTiaDetailsState

import com.pttplc.EVme.R

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Provider
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SelbeTiaDetailsFragment : HiltSelbeTiaDetailsFragment(R.layout.fragment_car_feature_details) {
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: SelbeTiaDetailsController

    /**
     * This is first assigned in init. Calling updateController before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selbeTiaDetailsState: SelbeTiaDetailsState

    @Inject
    lateinit var dispatcherIO: CoroutineDispatcher

    /**
     * This is scoped to the host activity, so its viewModelScope outlives this fragment's view.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val binding by viewBinding(SelbeTiaDetailsBinding::bind)

    val argsNav: SelbeTiaDetailsFragmentArgs by navArgs()

    /**
     * The listener object is created once, on its first use in init.
     */
    private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                // Back removes this destination and returns to the previous screen.
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        binding.toolbar.setListener(toolbarListener)
        setEvmeToolbarListener(binding.toolbar)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // This synchronous assignment means the state is already set before the background
        // coroutine runs.
        selbeTiaDetailsState = SelbeTiaDetailsState(
            carModel = argsNav.carModel
        )

        // The state is built off the main thread, the list is refreshed on it
        lsViewModel.viewModelScope.launch(dispatcherIO) {
            selbeTiaDetailsState = SelbeTiaDetailsState(
                carModel = argsNav.carModel
            )
            // The localized labels and conditions are copied in and the list redrawn on the main thread.
            withContext(Dispatchers.Main) {
                observeLsViewModel()
            }
        }
    }

    fun updateController() {
        // This passes the current state, which may still be the synchronous one if the coroutine
        // has not finished yet.
        mController.setData(selbeTiaDetailsState)
    }

}
