/*
 * Turns each RentalExtendsConfirmState into the booking-extension confirmation screen: it shows
 * the total price, builds four sections, stores the combined PaymentTemplateState on the fragment
 * and passes it to the controller. The four sections are vehicle and return, payment summary,
 * payment detail and rental agreement. Each section is built inside fragment.run, so names such as
 * getOrderItemList, identityUtil and shareRentalBookingDetailViewModel resolve against the
 * fragment. The return task, end date, time slot and card number come from the fragment's view
 * models, not from the emitted state. Every call rebuilds the whole template and then sets the
 * confirm button from the agreement flag.
 */
package app.rental.extendsconfirm

import app.datetime.DateUtils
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
 * Implements the function type (RentalExtendsConfirmState) -> Unit, so an instance can be passed
 * wherever such a function is expected.
 */
internal class ExtendsConfirmStateObserver(
    private val fragment: RentalExtendsConfirmFragment
) : (RentalExtendsConfirmState)->Unit{

    override fun invoke(state: RentalExtendsConfirmState) {

        // Localized texts and the calculation response are read once and shared by every section
        // below.
        val lsString = state.lsVehicleString
        val calculationRes = state.vehicleBookingCalculationResponse

        // The bottom bar gets this value, while the summary total further down calls getTotalPrice
        // again with the same response instead of reusing it.
        val priceText: String = fragment.getTotalPrice(calculationRes)

        //display price
        fragment.binding.paymentTotalValueText.text = priceText
        // A null here means no common voucher code, and the voucher row then falls back to its
        // prompt text.
        val commonVoucherCode = fragment.identityUtil.commonVoucherCode

        // These four vals have no initializer, and each is assigned exactly once by the run blocks
        // below before it is used in the template.
        val paymentConfirmVehicleData : VehicleProductItemData
        val paymentSummaryData : PaymentSummaryData
        val paymentDetailData : PaymentDetailData
        val carRentalAgreementData : CarRentalAgreementData
        //init view type
        paymentConfirmVehicleData = fragment.run {
            //create title header (vehicle details)
            val vehicleHeader = IconHeader(
                header = lsString.textVehicleConfirmationBookingDetailTitle,
                icon = R.drawable.ic_confirmation_vehicle_product
            )

            // Each section header gets the same 20 dp gap, separate from the 8 dp gap between
            // sections.
            val headerPadding = Padding(heightDp = 20)


            // Image, brand and model are looked up by attribute code in the calculation response,
            // and the badge always shows the "similar" text.
            val vehicleBody = VehicleProductItem(
                imageUrl = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE),
                brandName = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND),
                modelName = calculationRes.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL),
                badgeName = lsString.textRentalVehicleListBadgeSimilar,
                brandNameElementId = R.id.booking_details_vehicle_brand_value_txt,
                modelNameElementId = R.id.booking_details_vehicle_model_value_txt,
                badgeNameElementId = R.id.booking_details_or_similar_txt,
            )
            // Return details come from the extension booking detail response; if it, its booking
            // or its returnBookingTask is null, each field falls back to "-" or to the delivery
            // badge.
            val vehicleAddressPayload = VehicleAddress(
                title = lsString.textVehicleConfirmationReturn,
                badgeName = lsString.textSelfReturn.takeIf {
                    // A null anywhere in this chain compares unequal to SELF_SERVICE, so the
                    // self-return badge appears only for a known self-service return.
                    shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.deliveryType == RentalServiceType.SELF_SERVICE
                } ?: lsString.textVehicleDetailDeliverByEvme,
                fullAddress = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.address ?: "-",
                note = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.returnBookingTask?.remarkAddress?.takeIf {
                    (it ?: "").isNotBlank()
                } ?: "-",
                dateAndTime = ModelHelpers.joinStrings(
                    shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.endDateTime?.zonedDateTime?.let {
                        // The end date is formatted in the user's language and joined to the
                        // selected time-slot title with ", ", and "-" is used when joinStrings
                        // yields null.
                        DateUtils.displayDMMMYY(
                            it,
                            identityUtil.languageCode
                        )
                    },
                    ", ",
                    shareRentalBookingDetailViewModel.selectedExtendsReturnTimeSlotLiveData.value?.title
                ) ?: "-",
                titleElementId = R.id.return_address_txt,
                fullAddressElementId = R.id.return_address_value_txt,
                dateAndTimeElementId = R.id.return_date_time_value_txt,
            )

            // As the last expression of run, this object becomes the value assigned to
            // paymentConfirmVehicleData.
            VehicleProductItemData(
                header = vehicleHeader,
                paddingHeader = headerPadding,
                product = vehicleBody,
                returnAddress = vehicleAddressPayload
            )
        }
        paymentSummaryData = fragment.run {
            // create title header (payment summary)
            val summaryHeader = IconHeader(
                header = lsString.textVehicleConfirmationPaymentSummaryTitle,
                icon = R.drawable.ic_payment_summary,
                headerElementId = R.id.payment_summary_txt
            )

            // Order items read state.vehicleBookingCalculationResponse, which is the same object
            // as calculationRes, so both lists describe one calculation.
            val headerPadding = Padding(heightDp = 20)
            // create content body (order summary and payment schedule)
            val orderList = getOrderItemList(
                state = lsString,
                response = state.vehicleBookingCalculationResponse
            )
            val paymentList = getPaymentList(
                state = lsString,
                response = calculationRes
            )

            // The total row shows its own getTotalPrice result, labeled as including VAT.
            val summaryDesc = SummaryDesc(
                title = lsString.textCommonTotal,
                subTitle = lsString.textCommonIncludeVat,
                value = getTotalPrice(calculationRes),
                titleElementId = R.id.payment_summary_total_txt,
                subTitleElementId = R.id.payment_summary_vat_txt,
                valueElementId = R.id.payment_summary_total_value_txt,
            )

            PaymentSummaryData(
                header = summaryHeader, paddingHeader = headerPadding, orderItems = orderList,
                payments = paymentList, total = summaryDesc
            )
        }
        // The payment method text is whatever getCreditCardNumber returns when given the localized
        // "add payment method" text, read from lsViewModel with an empty-string fallback; its
        // click is a reference to navigateToPaymentMethod.
        paymentDetailData = fragment.run {

            // create title header (payment detail)
            val detailHeader = IconHeader(
                header = lsString.textVehicleConfirmationPaymentDetailTitle,
                icon = R.drawable.ic_payment_detail,
                headerElementId = R.id.payment_details_txt
            )

            val headerPadding = Padding(heightDp = 20)

            // create item for payment method
            val paymentMethod = PaymentMethod(
                paymentTitle = lsString.textCommonPayMethods,
                paymentDesc = shareRentalBookingDetailViewModel.getCreditCardNumber((lsViewModel.textCommonAddPayMethod.value.orEmpty())),
                paymentTitleElementId = R.id.payment_details_add_payment_method_txt,
                paymentButtonElementId = R.id.payment_details_add_payment_method_btn,
                paymentDescElementId = R.id.payment_details_add_payment_method_value_txt,
                onClick = ::navigateToPaymentMethod,
            )

            // Shows the applied common voucher code when there is one, otherwise the voucher
            // prompt; the click lambda captures this emission's calculationRes.
            val voucher = Voucher(
                voucherTitle = lsString.textRentalVoucherTitle,
                voucherDesc = commonVoucherCode?.voucherCode
                    ?: lsString.textRentalVoucherDesc,
                onClick = { handleClickVoucher(calculationRes) }
            )

            // Headers, padding, payment method and voucher are bundled into the detail section.
            PaymentDetailData(
                header = detailHeader, paddingHeader = headerPadding,
                paymentMethod = paymentMethod, voucher = voucher
            )
        }

        carRentalAgreementData = fragment.run {

            val documentHeader = IconHeader(
                header = lsString.textVehicleConfirmationCarRentalAgreementTitle,
                icon = R.drawable.ic_car_rental_agreement,
                headerElementId = R.id.car_rental_agreement_txt
            )

            val headerPadding = Padding(heightDp = 20)

            // Opens the document page for the cancellation policy agreement type.
            val cancellationPolicyAction = GotoAction(
                title = lsString.textVehicleConfirmationCancellationPolicy,
                onClick = { navigateToDocumentContentPage(RentalBookingAgreementType.CANCELLATION_POLICY) },
                sectionButton = R.id.car_rental_agreement_cancellation_policy_btn
            )

            // String.replace swaps every "{percent}" in the template for the fee formatted by
            // currencyFormatter, and a template without the placeholder is shown unchanged.
            val cancellationPolicyInfo = InfoBanner(
                content = lsString.textVehicleConfirmationCancellationPolicyInformation
                    .replace("{percent}", currencyFormatter(cancellationFee))
            )

            // The agreement section holds one document, the cancellation policy link, together
            // with its information banner.
            val documentItem = DocumentItemData(
                document = cancellationPolicyAction,
                informationContent = cancellationPolicyInfo,
            )

            CarRentalAgreementData(
                header = documentHeader, paddingHeader = headerPadding,
                documentItems = listOf(documentItem)
            )
        }

        // The template is stored on the fragment first, so the fragment keeps the latest screen
        // state alongside what the controller renders.
        fragment.paymentTemplateState = PaymentTemplateState(
            productItemData = paymentConfirmVehicleData,
            paymentSummary = paymentSummaryData,
            paymentDetail = paymentDetailData,
            carRentalAgreement = carRentalAgreementData,
            paddingBetweenItem = Padding(heightDp = 8)
        )

        // The controller receives the same instance that was just stored.
        fragment.controller.setData(fragment.paymentTemplateState)


        // The confirm button stays disabled until the agreement is accepted, and it is
        // re-evaluated on every emission.
        fragment.binding.confirmBookingButton.isEnabled = state.isAcceptAgreement
    }
}
