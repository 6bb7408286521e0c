/*
 * Shows a booking's driver information, with a confirm checkbox and a next button that leads to
 * the rental-extension confirmation. init wires the binding, the list adapter from the injected
 * controller, the checkbox listener and the button stream. It then observes the driver-information
 * state and the localized strings through binder objects. Finally it requests the data for the
 * booking id from the navigation arguments, and the result arrives through the observer. The
 * lifecycle overrides flip the shared mainState.forceConsentDocumentPdpa flag.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.driverInformation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.DriverInformationBinding
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.controller.DriverInformationController
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.di.driverinfo.DriverInfoStateBinder
import app.di.driverinfo.DriverInformationFragmentArgs
import app.di.driverinfo.LocalizedStringsBinder
import app.di.driverinfo.NavigateToRentalExtendsConfirm
import app.di.driverinfo.ThrowableHandlerRef
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.registration.MainState
import app.theme.Theme
import rental.bookingcancel.CancellationCheckboxListener

class DriverInformationFragment : DriverInformationFragmentBase(R.layout.fragment_driver_information) {

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var mController: DriverInformationController

    val mBinding by viewBinding(DriverInformationBinding::bind)
    val mViewModel: DriverInformationViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val navArgs by navArgs<DriverInformationFragmentArgs>()

    /**
     * The base list is extended with both view models. lsViewModel is activity-scoped, so its
     * state is shared with other fragments in the same activity.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
        }
    }

    override fun init() {
        mBinding.apply {
            container.selectedTheme.set(Theme.WHITE_V2)

            setEvmeToolbarListener(toolbar)

            // A LinearLayoutManager can be attached to only one RecyclerView, so one is fetched
            // from the Provider here rather than held as a field.
            recyclerView.layoutManager = linearLayoutManager.get()
            recyclerView.adapter = mController.adapter

            confirmCheckbox.listener = checkboxListener
            confirmCheckbox.setTextColor(R.color.magnetic_grey_800)

            // throttleLast emits at most the last click in each 500 ms window, so a double tap
            // navigates once, after a delay of up to 500 ms. It runs on the computation scheduler,
            // which is why observeOn moves navigation back to the UI thread.
            subscriptions += nextButton.clicks()
                    .throttleLast(500L, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onError = ThrowableHandlerRef(Timber.Forest),
                            onNext = NavigateToRentalExtendsConfirm(this@DriverInformationFragment),
                    )
        }

        mViewModel.run {
            driverInformationStateLiveData.observe(viewLifecycleOwner, DriverInfoStateBinder(this@DriverInformationFragment))
        }

        lsViewModel.run {
            localizedDriverInformationStringStateLiveData.observe(viewLifecycleOwner, LocalizedStringsBinder(this@DriverInformationFragment))
        }

        mViewModel.getDriverInformation(navArgs.vehicleDetail.bookingId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is false from onResume until destroy and is not reset on pause, so it stays
        // false while the fragment is paused in the back stack.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    /**
     * Created lazily on first use in init, which passes this fragment and the value 1 to the
     * listener.
     */
    private val checkboxListener by lazy {
        CancellationCheckboxListener(this, 1)
    }
}
