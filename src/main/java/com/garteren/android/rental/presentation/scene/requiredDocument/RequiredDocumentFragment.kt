/*
 * Fills a fixed required-documents screen from localized strings held by an activity-scoped view
 * model. The strings form two document sets, one for Thai customers and one for foreign customers,
 * plus three general notes, and all of it is passed to the injected controller as one
 * RequiredDocumentState. init then wires the toolbar back button to pop the navigation stack and
 * attaches the controller's adapter to the recycler view, using a layout manager from the injected
 * provider.
 */
package com.garteren.android.rental.presentation.scene.requiredDocument

import com.garteren.android.databinding.FragmentRequiredDocumentBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.datetime.text
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.rental.presentation.scene.requiredDocument.controller.BookingInformController
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentInfoData
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentState
import com.pttplc.EVme.R
import javax.inject.Provider
import javax.inject.Inject

class RequiredDocumentFragment :
    RequiredDocumentFragmentBase(R.layout.fragment_required_document) {

    /**
     * A provider is injected rather than an instance, so the layout manager is obtained only when
     * init attaches the recycler view.
     */
    @Inject
    lateinit var mLinearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: BookingInformController

    /**
     * Binds against the fragment's view, so mBinding can only be used while that view exists, as
     * it does in init.
     */
    private val bindingDelegate = viewBinding(FragmentRequiredDocumentBinding::bind)
    private val mBinding: FragmentRequiredDocumentBinding by bindingDelegate

    /**
     * Scoped to the activity, so this fragment reads the same localized string holders as the
     * activity's other fragments.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Built on first use in init and then reused, so a repeated init installs the same listener
     * object.
     */
    private val backPressListenerLazy = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Each string is read once through .value, so the screen shows whatever the view model holds
     * when init runs; a null becomes an empty string and is not updated later, since nothing here
     * observes the holders.
     */
    override fun init() {
        mBinding.toolbar.setMessageTitle(
            lsViewModel.textRentalVehicleRequiredDocumentPageTitle.value.orEmpty()
        )
        val subTitle =
            lsViewModel.textRentalVehicleRequiredDocumentPageSubTitle.value.orEmpty()

        val customerThaiTitle =
            lsViewModel.textRentalVehicleRequiredDocumentThaiCustomer.value.orEmpty()
        val idCard =
            lsViewModel.textRentalVehicleRequiredDocumentIdCard.value.orEmpty()
        val driverLicenseThai =
            lsViewModel.textRentalVehicleRequiredDocumentDriverLicense.value.orEmpty()
        val creditCardThai =
            lsViewModel.textRentalVehicleRequiredDocumentCreditCard.text()
        val creditCardDescriptionThai =
            lsViewModel.textRentalVehicleRequiredDocumentCreditCardDescription.text()

        // The Thai set places the driver licence in the options slot with the ID card icon. Fields
        // not passed here take the defaults of RequiredDocumentPrepareData.
        val required1 = RequiredDocumentPrepareData(
            title = customerThaiTitle,
            idCardIcon = R.drawable.ic_round_license,
            idCard = idCard,
            optionsUserDriverIcon = R.drawable.ic_inform_id_card,
            optionsUserDriver = driverLicenseThai,
            requiredCreditCardIcon = R.drawable.ic_round_credit_card,
            requiredCreditCard = creditCardThai,

            requiredCreditCardDescription = creditCardDescriptionThai
        )

        val customerForeignerTitle =
            lsViewModel.textRentalVehicleRequiredDocumentForeignerCustomer.value
                .orEmpty()
        val passport =
            lsViewModel.textRentalVehicleRequiredDocumentPassport.value.orEmpty()
        val driverLicenseInter =
            lsViewModel.textRentalVehicleRequiredDocumentInterDriverLicense.value.orEmpty()
        val visa =
            lsViewModel.textRentalVehicleRequiredDocumentVisa.value.orEmpty()
        val visaDescription =
            lsViewModel.textRentalVehicleRequiredDocumentVisaDescription.value.orEmpty()

        // The same credit card strings are read again for the foreign set.
        val creditCard = lsViewModel.textRentalVehicleRequiredDocumentCreditCard.text()
        val creditCardDescription =
            lsViewModel.textRentalVehicleRequiredDocumentCreditCardDescription.text()

        val optionalDocuments = lsViewModel.textRentalVehicleRequiredDocumentOptionalDocuments
            .value.orEmpty()
        val driverLicense =
            lsViewModel.textRentalVehicleRequiredDocumentLocalDriverLicense.value
                .orEmpty()

        // The foreign set uses the header, passport, licence and visa fields as required items.
        // The local driver licence goes under the optional-documents header.
        val required2 = RequiredDocumentPrepareData(
            requiredHeader = customerForeignerTitle,
            requiredPassportIcon = R.drawable.ic_round_passport,
            requiredPassport = passport,
            requiredNationalDriverLicenseIcon = R.drawable.ic_round_license,
            requiredNationalDriverLicense = driverLicenseInter,
            requiredVisaIcon = R.drawable.ic_round_visa,
            requiredVisa = visa,

            requiredVisaDetail = visaDescription,

            requiredCreditCardIcon = R.drawable.ic_round_credit_card,
            requiredCreditCard = creditCard,

            requiredCreditCardDescription = creditCardDescription,

            optionsHeader = optionalDocuments,
            optionsUserDriver = driverLicense,
            optionsUserDriverIcon = R.drawable.ic_round_license
        )

        val belongTo =
            lsViewModel.textRentalVehicleRequiredDocumentAllDocumentBelongTo.value
                .orEmpty()
        val notExpire =
            lsViewModel.textRentalVehicleRequiredDocumentAllDocumentNotExpire.value
                .orEmpty()
        val reserve =
            lsViewModel.textRentalVehicleRequiredDocumentReserveTheRightToCancel.value
                .orEmpty()

        // The three notes appear in this fixed order, each pairing an icon with its text.
        val info = listOf(
            RequiredDocumentInfoData(R.drawable.ic_inform_person, belongTo),
            RequiredDocumentInfoData(R.drawable.ic_inform_required_all_not_expired, notExpire),
            RequiredDocumentInfoData(R.drawable.ic_inform_cancellation, reserve)
        )

        // Hands the whole screen state to the controller in one call, and the controller builds
        // its models from it.
        mController.setData(
            RequiredDocumentState(
                prepareHeader = subTitle,
                thaiInformDocument = required1,
                foreignerInformDocument = required2,
                informInformations = info
            )
        )

        // Pressing back in the toolbar pops this fragment off the navigation back stack.
        mBinding.toolbar.setListener(backPressListenerLazy.value)

        mBinding.recyclerView.apply {
            // A layout manager is taken from the provider each time init runs.
            layoutManager = mLinearLayoutManager.get()
            adapter = mController.adapter
        }
    }
}
