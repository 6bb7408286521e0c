/*
 * Shows a vehicle's specification list in a RecyclerView, built from the selling product passed as
 * a navigation argument. init sets up the toolbar and the list, then observes the activity-scoped
 * localized-string state. On each emission it reads spec values and names by attribute code on the
 * IO dispatcher and packs them into a VehicleFeatureDetailModel. That model, with the string
 * state, goes to the injected controller, whose adapter backs the list. The lateinit fields must
 * be injected before init runs, and the single specJob field lets a newer emission cancel an older
 * one.
 */
package com.garteren.android.rental.presentation.scene.vehicleFeatureDetail

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.VehicleFeatureDetailsBinding
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.controller.VehicleFeatureDetailController
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model.VehicleFeatureDetailModel
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.model.VehicleFeatureDetailModelState
import com.pttplc.EVme.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import rental.codes.VehicleAttribute
import app.datetime.text
import rental.vehiclefeature.VehicleFeatureBackListener
import rental.vehiclefeature.VehicleFeatureDetailFragmentArgs

/**
 * The layout id goes to the base class, and the binding delegate below binds the fragment's view
 * from it.
 */
class VehicleFeatureDetailFragment :
    VehicleFeatureDetailFragmentBase(R.layout.vehicle_feature_details) {

    /**
     * The spec coroutine runs on this dispatcher, including its final controller.setData call.
     */
    @Inject lateinit var dispatcherIO: CoroutineDispatcher
    @Inject lateinit var controller: VehicleFeatureDetailController


    /**
     * A Provider rather than an instance, so init requests a layout manager each time the view is
     * set up instead of keeping one for the fragment's lifetime; a layout manager can serve only
     * one RecyclerView.
     */
    @Inject lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    val binding by viewBinding(VehicleFeatureDetailsBinding::bind)
    private val navArgs: VehicleFeatureDetailFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the localized string state is shared with the hosting activity rather
     * than rebuilt per fragment.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * The most recent spec-building coroutine; it is null until the first emission that has a
     * selling product.
     */
    private var specJob: Job? = null

    /**
     * Replaces every pipe with a space, for example "Type2|CCS" becomes "Type2 CCS".
     */
    private fun mappingStringPipeToString(value: String): String = value.replace("|", " ")


    override fun init() {
        // An initial title taken directly from the view model; the observer below overwrites it
        // with the title carried in each emitted state.
        binding.toolbarVehicleFeatureDetails.messageTitle = text(lsViewModel.textVehicleDetailFeatureDetail)
        shouldChangeStatusBarTintToDark = true
        binding.toolbarVehicleFeatureDetails.listener = VehicleFeatureBackListener(this)

        with(binding.recyclerView) {
            layoutManager = linearLayoutManager.get()
            adapter = controller.adapter
        }

        // Every localized-string emission rebuilds the whole model, so a language change refreshes
        // both the toolbar title and the spec labels. Each emission starts a new coroutine, and
        // it cancels the one started by the previous emission.
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner) { stateModel ->
            binding.toolbarVehicleFeatureDetails.messageTitle =
                stateModel.textVehicleDetailFeatureDetail

            // Without a selling product the title is still updated, but nothing is passed to the
            // controller.
            navArgs.sellingProduct?.let { sellingProduct ->

                specJob?.cancel()
                // Launched in the view lifecycle scope, so destroying the view also cancels this
                // job.
                specJob = viewLifecycleOwner.lifecycleScope.launch(dispatcherIO) {

                    // The condition value is pipe-separated: "A|B" becomes ["A", "B"], and a value
                    // without a pipe becomes a one-element list. split never returns an empty
                    // list.
                    val conditionCodes = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.CONDITION.code
                    ).split("|")

                    // Localize each condition key, falling back to the raw key
                    val conditionStringValues = conditionCodes.map { key ->
                        lsViewModel.getStringValueByKey(key).firstOrNull() ?: key
                    }

                    // Several conditions are shown as a bullet list, a single one as plain text
                    val conditionName = when {
                         // For ["Wet", "Dry"] this yields "• Wet\n• Dry". Because split always
                         // leaves at least one entry, firstOrNull in the other branch is not null
                         // here.
                         conditionStringValues.size > 1 -> conditionStringValues.joinToString("\n• ", prefix = "• ")
                        else -> conditionStringValues.firstOrNull()
                    }.toString()

                    // Every attribute is looked up twice by the same code: once for its value here
                    // and once for its name further down. The two groups go to the model
                    // separately.
                    val bodyTypeValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.BODY_TYPE.code
                    )

                    val seatsValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.SEATS.code
                    )

                    val yearValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.YEAR.code
                    )

                    val accelerationValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.ACCELERATION.code
                    )

                    val topSpeedValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.TOP_SPEED.code
                    )

                    val rangeValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.RANGE.code
                    )

                    val batteryCapacityValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.BATTERY_CAPACITY.code
                    )

                    val horsePowerValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.HORSE_POWER.code
                    )

                    val slowChargeTimeValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.SLOW_CHARGE_TIME.code
                    )

                    val quickChargeTimeValue = sellingProduct.getValueProductSpecByCode(
                        VehicleAttribute.QUICK_CHARGE_TIME.code
                    )

                    // Only the charge type goes through the pipe-to-space mapping, for both its
                    // value and its name.
                    val connectorTypeValue = mappingStringPipeToString(
                        sellingProduct.getValueProductSpecByCode(
                            VehicleAttribute.CHARGE_TYPE.code
                        )
                    )

                    val bodyName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.BODY_TYPE.code
                    )

                    val seatName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.SEATS.code
                    )

                    val yearName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.YEAR.code
                    )

                    val accelerationName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.ACCELERATION.code
                    )

                    val topSpeedName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.TOP_SPEED.code
                    )

                    val rangeName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.RANGE.code
                    )

                    val batteryName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.BATTERY_CAPACITY.code
                    )

                    val powerName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.HORSE_POWER.code
                    )

                    val slowCharName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.SLOW_CHARGE_TIME.code
                    )

                    val quickCharName = sellingProduct.getNameProductSpecByCode(
                        VehicleAttribute.QUICK_CHARGE_TIME.code
                    )

                    val conNameName = mappingStringPipeToString(
                        sellingProduct.getNameProductSpecByCode(
                            VehicleAttribute.CHARGE_TYPE.code
                        )
                    )

                    // The arguments are positional, so their order must match the model's
                    // constructor. Among the values, the connector comes before the two charge
                    // times, and the condition name sits between the values and the names. Among
                    // the names, the connector follows powerName.
                    val productSpecData = VehicleFeatureDetailModel(
                        bodyTypeValue,
                        seatsValue,
                        yearValue,
                        accelerationValue,
                        topSpeedValue,
                        rangeValue,
                        batteryCapacityValue,
                        horsePowerValue,
                        connectorTypeValue,
                        slowChargeTimeValue,
                        quickChargeTimeValue,
                        conditionName,
                        bodyName,
                        seatName,
                        yearName,
                        accelerationName,
                        topSpeedName,
                        rangeName,
                        batteryName,
                        powerName,
                        conNameName,
                        slowCharName,
                        quickCharName
                    )
                    // The spec model is paired with the string state from this same emission, so
                    // the title text and spec data reaching the controller come from one emission.
                    controller.setData(
                        VehicleFeatureDetailModelState(
                            stateModel, productSpecData
                        )
                    )
                }
            }
        }
    }

}
