/*
 * Shows a form for adding or editing a car's brand, model, sub-model, plate number and province
 * plate. Button clicks go through throttled subscriptions to action objects, and the view model's
 * LiveData fields are observed by binder objects, each of which is given this fragment. All
 * labels, hints and error messages come from the activity-scoped localized string view model.
 * Values chosen on a picker screen return through the back stack entry's saved state handle under
 * the localized field titles as keys. Each returned value is passed to the matching view model
 * setter.
 */
package com.garteren.android.ev_charging_station.presentation.scene.addedit

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.EvChargingStationFormBinding
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import app.evcharging.di.BrandTextBinder
import app.evcharging.di.CarBrandClickAction
import app.evcharging.di.CarModelClickAction
import app.evcharging.di.ModelErrorBinder
import app.evcharging.di.DeleteBackAction
import app.evcharging.di.DeleteDialogLauncher
import app.evcharging.di.CarBrandErrorBinder
import app.evcharging.di.AddEditArgs
import evcharging.PlateNumberWatcher
import app.evcharging.di.ProvincePlateErrorBinder
import app.evcharging.di.ModelTextBinder
import app.evcharging.di.PickerNavigator
import app.evcharging.di.PlateErrorBinder
import app.evcharging.di.ProvincePlateBinder
import app.evcharging.di.ProvincePlateClickAction
import app.evcharging.di.SaveButtonAction
import app.evcharging.di.ModelButtonEnabler
import app.evcharging.di.SubModelButtonEnabler
import app.evcharging.di.SubModelErrorBinder
import app.evcharging.di.SubModelClickAction
import app.evcharging.di.SubModelTextBinder
import app.evcharging.di.SuccessToastShower
import app.evcharging.di.TitleBinder
import app.evcharging.di.ToolbarBackHandler
import app.datetime.getSpannableStringWithRedAsterisk
import app.datetime.onClickThrottle

class EvChargingStationAddEditFragment :
    EvChargingStationAddEditFragmentBase(R.layout.fragment_ev_charging_station_add_edit) {
    /**
     * The generated binding is created from the fragment's view with its static bind method.
     */
    val binding: EvChargingStationFormBinding by viewBinding(EvChargingStationFormBinding::bind)
    /**
     * Scoped to this fragment, so the form state is separate from other screens, while the
     * localized strings below are shared with the whole activity.
     */
    val viewModel: EvChargingStationAddEditViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Supplies the optional plate number that is pre-filled into the input at the end of init.
     */
    private val navArgs: AddEditArgs by navArgs()

    /**
     * Builds a new list from the base class's list and appends this fragment's view model, leaving
     * the list returned by the base call unmodified.
     */
    override fun getViewModelList(): List<ViewModel> =
            super.getViewModelList().toMutableList().apply {
                add(viewModel)
            }

    companion object {}

    /**
     * The order matters: the plate number watcher is attached before the plate text is set at the
     * end, so that pre-fill reaches the watcher. Every observer is tied to viewLifecycleOwner, so
     * it stops when the view is destroyed rather than when the fragment is destroyed.
     */
    override fun init() {
        shouldChangeStatusBarTintToDark = true
        binding.toolbar.apply {
            setBackgroundTransparent()
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            // Falls back to an empty title while the localized value is still null.
            setMessageTitle(lsViewModel.textEvChargingStationAddCarTitle.value ?: "")
            setListener(ToolbarBackHandler(this@EvChargingStationAddEditFragment))
        }

        // A plain TextWatcher, so it also fires for programmatic setText calls, including the
        // pre-fill from navArgs.
        binding.plateNumberInput.addTextChangedListener(
            PlateNumberWatcher(this@EvChargingStationAddEditFragment),
        )
        // onClickThrottle returns a disposable; adding it with += (RxJava plusAssign) keeps it in
        // subscriptions.
        subscriptions += binding.carBrandButton.onClickThrottle(
            CarBrandClickAction(this@EvChargingStationAddEditFragment),
        )
        subscriptions += binding.modelButton.onClickThrottle(
            CarModelClickAction(this@EvChargingStationAddEditFragment),
        )
        subscriptions += binding.subModelButton.onClickThrottle(
            SubModelClickAction(this@EvChargingStationAddEditFragment),
        )
        subscriptions += binding.provincePlateButton.onClickThrottle(
            ProvincePlateClickAction(this@EvChargingStationAddEditFragment),
        )

        subscriptions += binding.saveButton.onClickThrottle(
            SaveButtonAction(this@EvChargingStationAddEditFragment),
        )
        // Like the other throttled clicks, this subscription is added to subscriptions, so it is
        // released along with them.
        subscriptions += binding.deleteButton.onClickThrottle(
            DeleteDialogLauncher(this@EvChargingStationAddEditFragment),
        )

        // The add-or-edit flag is routed to a binder that receives the whole fragment and can
        // therefore reach the binding and the string view model.
        viewModel.isAddEVInfoFlow.observe(
            viewLifecycleOwner,
            TitleBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.carBrand.observe(
            viewLifecycleOwner,
            BrandTextBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.model.observe(
            viewLifecycleOwner,
            ModelTextBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.subModel.observe(
            viewLifecycleOwner,
            SubModelTextBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.provincePlate.observe(
            viewLifecycleOwner,
            ProvincePlateBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        // The isModelEnabled flag drives the model button through ModelButtonEnabler, and
        // isSubModelEnabled drives SubModelButtonEnabler. Renaming either flag needs care because of
        // this mapping.
        viewModel.isModelEnabled.observe(
            viewLifecycleOwner,
            ModelButtonEnabler(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.isSubModelEnabled.observe(
            viewLifecycleOwner,
            SubModelButtonEnabler(
                this@EvChargingStationAddEditFragment,
            ),
        )
        // This picker navigation is paired with the saved state handle observers below, which read
        // the value the picker leaves behind.
        viewModel.navigateToPickerScreen.observe(
            viewLifecycleOwner,
            PickerNavigator(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.showUpdateEVInfoSuccess.observe(
            viewLifecycleOwner,
            SuccessToastShower(
                this@EvChargingStationAddEditFragment,
            ),
        )
        // The finish event of an update is handled by DeleteBackAction, the same kind of action
        // whose name matches the delete flow.
        viewModel.updateEVInfoFinish.observe(
            viewLifecycleOwner,
            DeleteBackAction(
                this@EvChargingStationAddEditFragment,
            ),
        )
        // Each of the five error flags has its own binder. The message text for all five is set
        // once further down in this method.
        viewModel.isCarBrandError.observe(
            viewLifecycleOwner,
            CarBrandErrorBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.isModelError.observe(
            viewLifecycleOwner,
            ModelErrorBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.isSubModelError.observe(
            viewLifecycleOwner,
            SubModelErrorBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.isPlateNumberError.observe(
            viewLifecycleOwner,
            PlateErrorBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )
        viewModel.isProvincePlateError.observe(
            viewLifecycleOwner,
            ProvincePlateErrorBinder(
                this@EvChargingStationAddEditFragment,
            ),
        )

        // These texts are read once from the current values, so they are not refreshed if the
        // localized LiveData changes later.
        binding.apply {
            // orEmpty turns a missing localized value into an empty string before the red asterisk
            // is added. requireContext throws if the fragment is not attached, but init runs while
            // a view exists.
            carBrandTitle.text =
                lsViewModel.textEvChargingStationAddCarBrand
                    .value
                    .orEmpty()
                    .getSpannableStringWithRedAsterisk(requireContext())
            modelTitle.text =
                lsViewModel.textEvChargingStationAddCarModel
                    .value
                    .orEmpty()
                    .getSpannableStringWithRedAsterisk(requireContext())
            subModelTitle.text =
                lsViewModel.textEvChargingStationAddCarSubModel
                    .value
                    .orEmpty()
                    .getSpannableStringWithRedAsterisk(requireContext())
            plateNumberTitle.text =
                lsViewModel.textEvChargingStationAddCarPlateNumber
                    .value
                    .orEmpty()
                    .getSpannableStringWithRedAsterisk(requireContext())
            provincePlateTitle.text =
                lsViewModel.textEvChargingStationAddCarProvincePlateNumber
                    .value
                    .orEmpty()
                    .getSpannableStringWithRedAsterisk(requireContext())

            saveButton.text = lsViewModel.textEvChargingStationAddCarSave.value
            // The underline span covers indices 0 to length, for example 0 to 6 for a
            // six-character label. Flag 0 means no special span flags are set.
            SpannableString(lsViewModel.textEvChargingStationEditCarDelete.value.orEmpty()).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
                deleteButton.text = this
            }

            // All five fields show the same required-field message; which message is visible is
            // decided by the error binders above.
            carBrandErrorText.text = lsViewModel.textEvChargingStationAddCarErrorRequired.value
            modelErrorText.text = lsViewModel.textEvChargingStationAddCarErrorRequired.value
            subModelErrorText.text = lsViewModel.textEvChargingStationAddCarErrorRequired.value
            plateNumberErrorText.text = lsViewModel.textEvChargingStationAddCarErrorRequired.value
            provincePlateErrorText.text = lsViewModel.textEvChargingStationAddCarErrorRequired.value

            // Sets only the hint; the actual plate text comes from navArgs or from the user.
            plateNumberInput.hint = lsViewModel.textEvChargingStationAddCarEnterPlateNumber.value
        }

        // Picker results come back through the saved state handle, keyed by the localized field titles.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // getLiveData only emits values stored under this exact string, so a null title falls
            // back to an empty key.
            val carBrandKey = lsViewModel.textEvChargingStationAddCarBrand.value ?: ""
            val modelKey = lsViewModel.textEvChargingStationAddCarModel.value ?: ""
            val subModelKey = lsViewModel.textEvChargingStationAddCarSubModel.value ?: ""
            val provincePlateKey = lsViewModel.textEvChargingStationAddCarProvincePlateNumber.value ?: ""

            // The picked value is forwarded to the view model first and then removed from the
            // handle, so the stored entry does not linger after it has been handled.
            getLiveData<String>(carBrandKey).observe(viewLifecycleOwner) { value ->
                viewModel.setCarBrand(value)
                remove<String>(carBrandKey)
            }
            // Same forward-then-remove pattern for the model picker result.
            getLiveData<String>(modelKey).observe(viewLifecycleOwner) { value ->
                viewModel.setModel(value)
                remove<String>(modelKey)
            }
            // Same forward-then-remove pattern for the sub-model picker result.
            getLiveData<String>(subModelKey).observe(viewLifecycleOwner) { value ->
                viewModel.setSubModel(value)
                remove<String>(subModelKey)
            }
            // Same forward-then-remove pattern for the province plate picker result.
            getLiveData<String>(provincePlateKey).observe(viewLifecycleOwner) { value ->
                viewModel.setProvincePlate(value)
                remove<String>(provincePlateKey)
            }

            // This check sits inside the savedStateHandle apply block, so the plate is pre-filled
            // only when a current back stack entry exists and the argument is not null.
            if (navArgs.plateNumber != null) {
                // The watcher attached earlier receives this text change just as it would receive
                // typed input.
                binding.plateNumberInput.setText(navArgs.plateNumber)
            }
        }
    }
}
