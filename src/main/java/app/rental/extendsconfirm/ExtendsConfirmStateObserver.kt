package app.rental.extendsconfirm

import app.datetime.DateUtils2
import app.datetime.currencyFormatter
import app.payment.type.RentalServiceType
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.CarRentalAgreementData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.DocumentItemData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.GotoAction
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.IconHeader
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.InfoBanner
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.Padding
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.PaymentMethod
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.SummaryDesc
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.VehicleAddress
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.VehicleProductItem
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.Voucher
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentDetailData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentSummaryData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentTemplateState
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.VehicleProductItemData
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.model.RentalExtendsConfirmState
import com.pttplc.EVme.R
import rental.codes.VehicleAttribute

/**
 * Rebuilds the whole confirmation screen from one state; each emission replaces the previous
 * template rather than patching it.
 */
internal class ExtendsConfirmStateObserver(
    private val fragment: RentalExtendsConfirmFragment
) : (RentalExtendsConfirmState)->Unit{

    /**
     * Every call rebuilds all four sections, so the list always matches the latest calculation and
     * agreement flag.
     */
    override fun invoke(state: RentalExtendsConfirmState) {

        val lsString = state.lsVehicleString
        val calculationRes = state.vehicleBookingCalculationResponse

        // The same total is computed again for the summary section, so the header price and
        // summary total come from one calculation response.
        val priceText: String = fragment.getTotalPrice(calculationRes)

        //display price
        fragment.binding.totalPriceTxt.text = priceText
        // Read on every emission, so a voucher applied elsewhere shows up the next time state
        // arrives.
        val commonVoucherCode = fragment.identityUtil.commonVoucherCode

        val paymentConfirmVehicleData : VehicleProductItemData
        val paymentSummaryData : PaymentSummaryData
        val paymentDetailData : PaymentDetailData
        val carRentalAgreementData : CarRentalAgreementData
        //init view type
        paymentConfirmVehicleData = fragment.run {
            //create title header (vehicle details)
            val vehicleHeader = IconHeader(
                headerTitle = lsString.textVehicleConfirmationBookingDetailTitle,
                headerIcon = R.drawable.ic_confirmation_vehicle_product
            )

            val headerPadding = Padding(size = 20)


            val vehicleBody = VehicleProductItem(
                image = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE),
                brand = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND),
                model = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL),
                similar = lsString.textRentalVehicleListBadgeSimilar,
                brandValueId = R.id.booking_details_vehicle_brand_value_txt,
                modelValueId = R.id.booking_details_vehicle_model_value_txt,
                similarTextId = R.id.booking_details_or_similar_txt,
            )
            val vehicleAddressPayload = VehicleAddress(
                addressTitle = lsString.textVehicleConfirmationReturn,
                returnLocationText = lsString.textSelfReturn.takeIf {
                    // Only a self-service return task shows the self-return text; any other
                    // delivery type, or no booking loaded yet, falls back to the delivery text.
                    shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.deliveryType == RentalServiceType.SELF_SERVICE
                } ?: lsString.textVehicleDetailDeliverByEvme,
                addressText = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.address ?: "-",
                remark = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.remarkAddress?.takeIf {
                    (it ?: "").isNotBlank()
                } ?: "-",
                date = ModelHelpers.joinStrings(
                    sourceString = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.endDateTime?.zonedDateTime?.let {
                        // The date and time slot are joined with ", "; if the join yields null,
                        // "-" is shown instead.
                        DateUtils2.displayDMMMYY(
                            it,
                            identityUtil.languageCode
                        )
                    },
                    separator = ", ",
                    joiningString = shareRentalBookingDetailViewModel.selectedExtendsReturnTimeSlotLiveData.value?.title
                ) ?: "-",
                addressTitleId = R.id.return_address_txt,
                addressTextId = R.id.return_address_value_txt,
                dateTextId = R.id.return_date_time_value_txt,
            )

            VehicleProductItemData(
                header = vehicleHeader,
                headerPadding = headerPadding,
                bodyPayload = vehicleBody,
                addressPayload = vehicleAddressPayload
            )
        }
        paymentSummaryData = fragment.run {
            // create title header (payment summary)
            val summaryHeader = IconHeader(
                headerTitle = lsString.textVehicleConfirmationPaymentSummaryTitle,
                headerIcon = R.drawable.ic_payment_summary,
                headerTitleId = R.id.payment_summary_txt
            )

            val headerPadding = Padding(size = 20)
            // create content body (order summary and payment schedule)
            val orderList = getOrderItemList(
                lsString = lsString,
                vehicleBookingCalculationResponse = state.vehicleBookingCalculationResponse
            )
            // The order list passes state.vehicleBookingCalculationResponse and this passes
            // calculationRes; both are the same object, read once above.
            val paymentList = getPaymentList(
                lsString = lsString,
                vehicleBookingCalculationResponse = calculationRes
            )

            val summaryDesc = SummaryDesc(
                totalSummaryTitle = lsString.textCommonTotal,
                totalVatTitle = lsString.textCommonIncludeVat,
                totalSummaryValue = getTotalPrice(calculationRes),
                totalSummaryTitleId = R.id.payment_summary_total_txt,
                totalVatTitleId = R.id.payment_summary_vat_txt,
                totalSummaryValueId = R.id.payment_summary_total_value_txt,
            )

            PaymentSummaryData(
                summaryHeader = summaryHeader, headerPadding = headerPadding, orderList = orderList,
                paymentList = paymentList, sumDesc = summaryDesc
            )
        }
        paymentDetailData = fragment.run {

            // create title header (payment detail)
            val detailHeader = IconHeader(
                headerTitle = lsString.textVehicleConfirmationPaymentDetailTitle,
                headerIcon = R.drawable.ic_payment_detail,
                headerTitleId = R.id.payment_details_txt
            )

            val headerPadding = Padding(size = 20)

            // create item for payment method
            val paymentMethod = PaymentMethod(
                payMethodTitle = lsString.textCommonPayMethods,
                cardNumber = shareRentalBookingDetailViewModel.getCreditCardNumber((lsViewModel.textCommonAddPayMethod.value.orEmpty())),
                payMethodTitleId = R.id.payment_details_add_payment_method_txt,
                addPayBtnId = R.id.payment_details_add_payment_method_btn,
                cardNumberId = R.id.payment_details_add_payment_method_value_txt,
                onActionButtonClicked = ::navigateToPaymentMethod,
            )

            // With no common voucher code, the description text stands in for the value.
            val voucher = Voucher(
                voucherTitle = lsString.textRentalVoucherTitle,
                voucherValue = commonVoucherCode?.voucherCode
                    ?: lsString.textRentalVoucherDesc,
                onVoucherClicked = { handleClickVoucher(calculationRes) }
            )

            PaymentDetailData(
                paymentMethodHeader = detailHeader, paymentMethodPadding = headerPadding,
                paymentMethod = paymentMethod, voucher = voucher
            )
        }

        carRentalAgreementData = fragment.run {

            val documentHeader = IconHeader(
                headerTitle = lsString.textVehicleConfirmationCarRentalAgreementTitle,
                headerIcon = R.drawable.ic_car_rental_agreement,
                headerTitleId = R.id.car_rental_agreement_txt
            )

            val headerPadding = Padding(size = 20)

            val cancellationPolicyAction = GotoAction(
                actionTitle = lsString.textVehicleConfirmationCancellationPolicy,
                onActionClicked = { navigateToDocumentContentPage(RentalBookingAgreementType.CANCELLATION_POLICY) },
                actionButtonId = R.id.car_rental_agreement_cancellation_policy_btn
            )

            // The {percent} placeholder is replaced with the formatted cancellation fee; if the
            // text lacks the placeholder, it is shown unchanged.
            val cancellationPolicyInfo = InfoBanner(
                bannerInfo = lsString.textVehicleConfirmationCancellationPolicyInformation
                    .replace("{percent}", cancellationFee.currencyFormatter())
            )

            val documentItem = DocumentItemData(
                action = cancellationPolicyAction,
                infoBanner = cancellationPolicyInfo,
            )

            CarRentalAgreementData(
                documentHeader = documentHeader, headerPadding = headerPadding,
                document = listOf(documentItem)
            )
        }

        // Stored on the fragment before being handed to the controller, so the fragment keeps the
        // same template the controller renders.
        fragment.paymentTemplateState = PaymentTemplateState(
            vehicle = paymentConfirmVehicleData,
            summary = paymentSummaryData,
            detail = paymentDetailData,
            document = carRentalAgreementData,
            endPadding = Padding(size = 8)
        )

        fragment.controller.setData(fragment.paymentTemplateState)


        // Confirmation stays disabled until the agreement is accepted; this is set on every
        // emission, so unticking disables it again.
        fragment.binding.confirmBtn.isEnabled = state.isAcceptAgreement
    }
}
