package app.rental.confirmation

import app.datetime.currencyFormatter
import app.datetime.displayYYYYMMDD
import com.garteren.android.base.common.model.Language
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.CarRentalAgreementData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.DocumentItemData
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.GotoAction
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.IconHeader
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.InfoBanner
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes.ItemDesc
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
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.model.VehicleConfirmationState
import com.pttplc.EVme.R
import rental.codes.BookingItemType
import rental.codes.VehicleAttribute

class VehicleConfirmationStateMapper(
    private val fragment: VehicleConfirmationFragment
) : (VehicleConfirmationState) -> Unit {

    override fun invoke(state: VehicleConfirmationState) {
        val dataArgument = state.dataArgument
        val vehicleBookingCalculationResponse = state.calculationResponse
        val lvState = state.lsVehicleStringState

        // The voucher state comes from the shared identity utility rather than from the incoming
        // state. A voucher only counts as applied when it carries an order calculation; a voucher
        // object without one is treated as no voucher for pricing.
        val validatedVoucher = fragment.identityUtil.commonVoucherCode
        val orderCalculation = validatedVoucher?.orderCalculationV2ResponseBody
        val hasVoucher = orderCalculation != null
        // These defaults of 0.0 are only read when hasVoucher is true, and then orderCalculation
        // is non-null. So the zeros never reach the screen in place of a real total.
        val netTotalWithVoucher = orderCalculation?.netTotal ?: 0.0
        val totalWithVoucher = orderCalculation?.total ?: 0.0
        val discountTotal = orderCalculation?.discountTotal ?: 0.0

        // The bottom total bar and the summary total further down use the same expression. Both
        // switch together between the voucher net total and the booking net total.
        fragment.binding.netTotalText.text =
            fragment.formatCurrencyWithUnit(
                if (hasVoucher) netTotalWithVoucher else vehicleBookingCalculationResponse.netTotal,
                true
            )

        // This stays null without a voucher. listOfNotNull then drops it, so the summary shows
        // only the subtotal row.
        var itemDesc: ItemDesc? = null
        // When the pick-up or return time is missing, the date line becomes an empty string
        // instead of showing the date alone.
        val pickDateTime = dataArgument.pickUpTime
            ?.let { fragment.formatDateAndTime(dataArgument.startDate, it) }
            .orEmpty()
        val returnDateTime = dataArgument.returnTime
            ?.let { fragment.formatDateAndTime(dataArgument.endDate, it) }
            .orEmpty()

        // With a voucher, the subtotal shows the voucher calculation's total and is highlighted.
        // Otherwise it shows the booking's own total.
        val itemDesc1 = ItemDesc(
            title = lvState.textCommonSubtotal,
            totalPrice = fragment.formatCurrencyWithUnit(
                if (hasVoucher) totalWithVoucher else vehicleBookingCalculationResponse.total,
                true
            ),
            textHighlightTag = hasVoucher,
            itemDescTitle = R.id.payment_summary_sub_total_txt,
            itemDescPrice = R.id.payment_summary_sub_total_value_txt
        )

        // The discount is negated before formatting, so it displays as a deduction. For example, a
        // discountTotal of 100.0 is formatted from -100.0.
        if (hasVoucher) {
            itemDesc = ItemDesc(
                title = lvState.textRentalConfirmBookingDiscountTitle,
                totalPrice = fragment.formatCurrencyWithUnit(-discountTotal, true),
                totalTextColor = R.color.green_dark,
                itemDescTitle = R.id.payment_summary_discount_txt,
                itemDescPrice = R.id.payment_summary_discount_value_txt
            )
        }

        // Image, brand and model are looked up by attribute code from the booking calculation
        // response.
        val vehicleProduct = VehicleProductItemData(
            header = IconHeader(
                title = lvState.textVehicleConfirmationBookingDetailTitle,
                iconResId = R.drawable.ic_confirmation_vehicle_product
            ),
            padding = Padding(top = 20),
            vehicleProductItem = VehicleProductItem(
                imageUrl = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE
                ),
                vehicleBrand = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.BRAND
                ),
                vehicleModel = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.MODEL
                ),
                rentalVehicleListBadge = lvState.textRentalVehicleListBadgeSimilar,
                vehicleBrandValue = R.id.booking_details_vehicle_brand_value_txt,
                vehicleModelValue = R.id.booking_details_vehicle_model_value_txt,
                orSimilar = R.id.booking_details_or_similar_txt
            ),
            pickUp = VehicleAddress(
                title = lvState.textVehicleConfirmationPickUp,
                tagProduct = if (dataArgument.selfService) {
                    // Self service selects the self pick-up tag; otherwise the delivery tag is
                    // used.
                    lvState.textVehicleDetailSelfPickUp
                } else {
                    lvState.textVehicleDetailDeliverByEvme
                },
                location = dataArgument.pickUpFullAddress,
                dateTime = pickDateTime,
                noteInformation = dataArgument.pickUpNote.ifBlank { "-" },
                tagProductId = if (dataArgument.selfService) R.id.pick_up_self_pick_up_txt else R.id.pick_up_delivery_by_evme_txt,
                locationId = R.id.pick_up_address_txt,
                locationValue = R.id.pick_up_address_value_txt,
                dateTimeValue = R.id.pick_up_date_time_value_txt
            ),
            `return` = VehicleAddress(
                title = lvState.textVehicleConfirmationReturn,
                tagProduct = if (dataArgument.selfService) {
                    // The return tag mirrors the pick-up choice. It uses the self-return text or
                    // the same delivery text.
                    lvState.textSelfReturn
                } else {
                    lvState.textVehicleDetailDeliverByEvme
                },
                location = dataArgument.returnFullAddress,
                dateTime = returnDateTime,
                noteInformation = dataArgument.returnNote.ifBlank { "-" },
                locationId = R.id.return_address_txt,
                locationValue = R.id.return_address_value_txt,
                dateTimeValue = R.id.return_date_time_value_txt
            )
        )

        // The summary rows are ordered as order items, then subtotal, then the discount if any,
        // then the total including VAT.
        val PaymentSummary = PaymentSummaryData(
            header = IconHeader(
                title = lvState.textVehicleConfirmationPaymentSummaryTitle,
                iconResId = R.drawable.ic_payment_summary,
                titleId = R.id.payment_summary_txt
            ),
            padding = Padding(top = 20),
            items = fragment.getOrderItemList(
                lvState = lvState,
                lsDataArgument = dataArgument,
                vehicleBookingCalculationResponse = vehicleBookingCalculationResponse
            ),
            totalList = listOfNotNull(itemDesc1, itemDesc),
            summaryDesc = SummaryDesc(
                total = lvState.textCommonTotal,
                includeVat = lvState.textCommonIncludeVat,
                totalPrice = fragment.formatCurrencyWithUnit(
                    if (hasVoucher) netTotalWithVoucher else vehicleBookingCalculationResponse.netTotal,
                    true
                ),
                summaryTitleId = R.id.payment_summary_total_txt,
                summaryVatId = R.id.payment_summary_vat_txt,
                summaryPriceId = R.id.payment_summary_total_value_txt
            )
        )

        // Tapping add payment method always navigates to the payment method screen, whether or not
        // a card is already shown.
        val paymentDetail = PaymentDetailData(
            header = IconHeader(
                title = lvState.textVehicleConfirmationPaymentDetailTitle,
                iconResId = R.drawable.ic_payment_detail,
                titleId = R.id.payment_details_txt
            ),
            padding = Padding(top = 20),
            paymentMethod = PaymentMethod(
                title = lvState.textCommonPayMethods,
                payMethodDetail = fragment.getCreditCardNumber(),
                payMethodActionDetailId = R.id.payment_details_add_payment_method_txt,
                payMethodActionId = R.id.payment_details_add_payment_method_value_txt,
                addPaymentMethodBtnId = R.id.payment_details_add_payment_method_btn,
                addPaymentMethodBtnAction = {
                    fragment.navigateToPaymentMethod()
                }
            ),
            voucher = Voucher(
                title = lvState.textRentalVoucherTitle,
                voucherCode = validatedVoucher?.voucherCode
                    ?: lvState.textRentalVoucherDesc,
                gotoAction = {
                    val originalBooking = vehicleBookingCalculationResponse

                    // An applied voucher opens its detail; otherwise the booked items are sent to voucher input
                    if (validatedVoucher != null) {
                        fragment.navigateToVoucherDetail(
                            voucherCode = validatedVoucher.voucherCode,
                            voucherDetail = fragment.voucherDetail
                        )
                    } else {
                        // Each booked item becomes a SellingProductId, and its quantity depends on
                        // the item type. For example, with a 3-day rental, the vehicle model gets
                        // quantity 3, an insurance item keeps its own quantity, and every other
                        // item counts as 1.
                        val listIds = originalBooking.items.map {
                            when (it.rentalProductItemType) {
                                // The vehicle line is priced per day, so its quantity is the
                                // rental length in days. The check-in date is formatted with the
                                // EN language code so the date string does not depend on the
                                // display language.
                                BookingItemType.VEHICLE_MODEL -> {
                                    SellingProductId(
                                        id = it.sellingProductId,
                                        quantity = dataArgument.periodDay,
                                        checkInDate = displayYYYYMMDD(
                                            date = dataArgument.startDate,
                                            language = Language.EN.code
                                        )

                                    )
                                }

                                // Insurance keeps the quantity already stored on the booked item
                                // rather than the rental length.
                                BookingItemType.INSURANCE -> {
                                    SellingProductId(
                                        id = it.sellingProductId,
                                        quantity = it.quantity
                                    )
                                }

                                else -> {
                                    // Any item type other than vehicle model or insurance is sent
                                    // with a fixed quantity of 1.
                                    SellingProductId(
                                        id = it.sellingProductId,
                                        quantity = 1
                                    )
                                }
                            }
                        }

                        // The list is stored on the fragment before navigating, and the same
                        // stored list is passed on as rentalDetailIds.
                        fragment.sellingProductIds = listIds
                        // The store id is also kept in pendingMessage before voucher input opens.
                        fragment.pendingMessage = originalBooking.storeId
                        fragment.navigateToVoucherInput(
                            rentalDetailIds = fragment.sellingProductIds,
                            storeId = originalBooking.storeId
                        )
                    }
                }
            )
        )

        // The four agreement links appear in list order. Every agreement document is opened with
        // false as its second argument.
        val carRentalAgreement = CarRentalAgreementData(
            header = IconHeader(
                title = lvState.textVehicleConfirmationCarRentalAgreementTitle,
                iconResId = R.drawable.ic_car_rental_agreement,
                titleId = R.id.car_rental_agreement_txt
            ),
            padding = Padding(top = 20),
            list = listOf(
                DocumentItemData(
                    gotoAction = GotoAction(
                        title = lvState.textVehicleConfirmationEvRentalPolicy,
                        gotoAction = {
                            fragment.showAgreementDocument(RentalBookingAgreementType.RENTAL_POLICY, false)
                        },
                        gotoActionId = R.id.car_rental_agreement_ev_rental_policy_btn
                    )
                ),
                DocumentItemData(
                    gotoAction = GotoAction(
                        title = lvState.textVehicleConfirmationSimilarModel,
                        gotoAction = {
                            fragment.showAgreementDocument(
                                rentalBookingAgreementType = RentalBookingAgreementType.SIMILAR_POLICY,
                                false
                            )
                        },
                        gotoActionId = R.id.car_rental_agreement_similar_model_btn
                    )
                ),
                DocumentItemData(
                    gotoAction = GotoAction(
                        title = fragment.lsViewModel.textRentalVehicleConfirmationRequireDocument.value.orEmpty(),
                        gotoAction = { fragment.navigateToRequireDocumentPage() },
                        gotoActionId = R.id.car_rental_agreement_required_documents_btn
                    )
                ),
                DocumentItemData(
                    gotoAction = GotoAction(
                        title = lvState.textVehicleConfirmationCancellationPolicy,
                        gotoAction = {
                            fragment.showAgreementDocument(RentalBookingAgreementType.CANCELLATION_POLICY, false)
                        },
                        gotoActionId = R.id.car_rental_agreement_cancellation_policy_btn
                    ),
                    infoBanner = InfoBanner(
                        content = lvState.textVehicleConfirmationCancellationPolicyInformation
                            .replace("{percent}", fragment.cancellationFee.currencyFormatter())
                    )
                )
            )
        )

        // The sections are passed by position, so this order matters: vehicle, summary, payment
        // detail, agreement, then a trailing 8 padding.
        fragment.paymentTemplateState = PaymentTemplateState(
            vehicleProduct,
            PaymentSummary,
            paymentDetail,
            carRentalAgreement,
            PaymentConfirmationViewTypes.Padding(top = 8)
        )

        // The template is stored on the fragment first and then handed to the controller, so the
        // fragment and the rendered list hold the same state.
        fragment.controller.setData(fragment.paymentTemplateState)
    }
}
