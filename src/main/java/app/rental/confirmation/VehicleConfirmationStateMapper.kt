/*
 * Turns a VehicleConfirmationState into the sections of the rental payment confirmation screen and
 * hands them to the fragment's list controller. Each call reads three things from the state: the
 * booking argument, the price calculation and the localized strings. It also reads a voucher held
 * by fragment.identityUtil. When that voucher carries an order calculation, the voucher's totals
 * replace the calculation's totals everywhere a price is shown. The built sections are stored as
 * fragment.paymentTemplateState before the same object goes to fragment.controller.setData. Click
 * lambdas created here call back into the fragment only when tapped.
 */
package app.rental.confirmation

import app.datetime.currencyFormatter
import app.datetime.displayYYYYMMDD
import app.util4.Language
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

/**
 * Implemented as a plain function type so it can be passed where a state observer is expected. It
 * keeps no state of its own: every input and every output lives on the fragment.
 */
class VehicleConfirmationStateMapper(
    private val fragment: VehicleConfirmationFragment
) : (VehicleConfirmationState) -> Unit {

    /**
     * Rebuilds the whole template on every state emission rather than patching the previous one,
     * so repeated calls with the same state produce equivalent output.
     */
    override fun invoke(state: VehicleConfirmationState) {
        val dataArgument = state.dataArgument
        val vehicleBookingCalculationResponse = state.calculationResponse
        val lvState = state.lsVehicleStringState

        // The voucher comes from the fragment, not from the state. hasVoucher depends on the order
        // calculation being present. A voucher without one still shows its code and opens its
        // detail on tap, while every price falls back to the booking calculation.
        val validatedVoucher = fragment.identityUtil.commonVoucherCode
        val orderCalculation = validatedVoucher?.orderCalculationV2ResponseBody
        val hasVoucher = orderCalculation != null
        // These 0.0 fallbacks never reach the screen, because each of them is read only when
        // hasVoucher is true, which means orderCalculation is non-null.
        val netTotalWithVoucher = orderCalculation?.netTotal ?: 0.0
        val totalWithVoucher = orderCalculation?.total ?: 0.0
        val discountTotal = orderCalculation?.discountTotal ?: 0.0

        // Bound directly on the view, outside the template. It shows the same amount as the
        // summary's total row built below, so both must pick between the voucher and booking
        // totals the same way.
        fragment.binding.netTotalText.text =
            fragment.formatCurrencyWithUnit(
                if (hasVoucher) netTotalWithVoucher else vehicleBookingCalculationResponse.netTotal,
                true
            )

        // Kept nullable so listOfNotNull in the summary drops the discount row when no voucher
        // applies.
        var discountItem: ItemDesc? = null
        // A missing pick-up time gives an empty string rather than a partial date. The date alone
        // is never formatted.
        val pickDateTime = dataArgument.pickUpTime
            ?.let { fragment.formatDateAndTime(dataArgument.startDate, it) }
            .orEmpty()
        val returnDateTime = dataArgument.returnTime
            ?.let { fragment.formatDateAndTime(dataArgument.endDate, it) }
            .orEmpty()

        // The subtotal uses total, while the bottom line uses netTotal. genericTrigger follows
        // hasVoucher, so it is set only when voucher figures are shown.
        val subtotalItem = ItemDesc(
            title = lvState.textCommonSubtotal,
            value = fragment.formatCurrencyWithUnit(
                if (hasVoucher) totalWithVoucher else vehicleBookingCalculationResponse.total,
                true
            ),
            genericTrigger = hasVoucher,
            titleElementId = R.id.payment_summary_sub_total_txt,
            valueElementId = R.id.payment_summary_sub_total_value_txt
        )

        // The discount is negated before formatting. For example, a discountTotal of 150.0 is
        // passed as -150.0 and tinted green_dark.
        if (hasVoucher) {
            discountItem = ItemDesc(
                title = lvState.textRentalConfirmBookingDiscountTitle,
                value = fragment.formatCurrencyWithUnit(-discountTotal, true),
                valueColor = R.color.green_dark,
                titleElementId = R.id.payment_summary_discount_txt,
                valueElementId = R.id.payment_summary_discount_value_txt
            )
        }

        // Image, brand and model are looked up by attribute code on the calculation response, so
        // the card reflects the priced vehicle model.
        val vehicleProduct = VehicleProductItemData(
            header = IconHeader(
                header = lvState.textVehicleConfirmationBookingDetailTitle,
                icon = R.drawable.ic_confirmation_vehicle_product
            ),
            paddingHeader = Padding(heightDp = 20),
            product = VehicleProductItem(
                imageUrl = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.EXTERIOR_LIGHT_ON_IMAGE
                ),
                brandName = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.BRAND
                ),
                modelName = vehicleBookingCalculationResponse.getVehicleModelProductSpecByCode(
                    VehicleAttribute.MODEL
                ),
                badgeName = lvState.textRentalVehicleListBadgeSimilar,
                brandNameElementId = R.id.booking_details_vehicle_brand_value_txt,
                modelNameElementId = R.id.booking_details_vehicle_model_value_txt,
                badgeNameElementId = R.id.booking_details_or_similar_txt
            ),
            pickUpAddress = VehicleAddress(
                title = lvState.textVehicleConfirmationPickUp,
                badgeName = if (dataArgument.isSelfService) {
                    // Self-service bookings label pick-up as self pick-up, and the element id
                    // below switches with the same flag.
                    lvState.textVehicleDetailSelfPickUp
                } else {
                    // Non-self-service bookings use the delivery label for both pick-up and
                    // return.
                    lvState.textVehicleDetailDeliverByEvme
                },
                fullAddress = dataArgument.pickUpFullAddress,
                dateAndTime = pickDateTime,
                note = dataArgument.pickUpNote.ifBlank { "-" },
                badgeNameElementId = if (dataArgument.isSelfService) R.id.pick_up_self_pick_up_txt else R.id.pick_up_delivery_by_evme_txt,
                titleElementId = R.id.pick_up_address_txt,
                fullAddressElementId = R.id.pick_up_address_value_txt,
                dateAndTimeElementId = R.id.pick_up_date_time_value_txt
            ),
            returnAddress = VehicleAddress(
                title = lvState.textVehicleConfirmationReturn,
                badgeName = if (dataArgument.isSelfService) {
                    // The return address passes no badgeNameElementId, so it gets that parameter's
                    // default value.
                    lvState.textSelfReturn
                } else {
                    lvState.textVehicleDetailDeliverByEvme
                },
                fullAddress = dataArgument.returnFullAddress,
                dateAndTime = returnDateTime,
                note = dataArgument.returnNote.ifBlank { "-" },
                titleElementId = R.id.return_address_txt,
                fullAddressElementId = R.id.return_address_value_txt,
                dateAndTimeElementId = R.id.return_date_time_value_txt
            )
        )

        // The local name starts with a capital letter but is an ordinary value. Order rows come
        // from the fragment, and the payment rows list the subtotal first, then the optional
        // discount.
        val PaymentSummary = PaymentSummaryData(
            header = IconHeader(
                header = lvState.textVehicleConfirmationPaymentSummaryTitle,
                icon = R.drawable.ic_payment_summary,
                headerElementId = R.id.payment_summary_txt
            ),
            paddingHeader = Padding(heightDp = 20),
            orderItems = fragment.getOrderItemList(
                lvState,
                dataArgument,
                vehicleBookingCalculationResponse
            ),
            payments = listOfNotNull(subtotalItem, discountItem),
            total = SummaryDesc(
                title = lvState.textCommonTotal,
                subTitle = lvState.textCommonIncludeVat,
                value = fragment.formatCurrencyWithUnit(
                    if (hasVoucher) netTotalWithVoucher else vehicleBookingCalculationResponse.netTotal,
                    true
                ),
                titleElementId = R.id.payment_summary_total_txt,
                subTitleElementId = R.id.payment_summary_vat_txt,
                valueElementId = R.id.payment_summary_total_value_txt
            )
        )

        // Holds the payment-method and voucher rows. Their lambdas run only when the user taps.
        val paymentDetail = PaymentDetailData(
            header = IconHeader(
                header = lvState.textVehicleConfirmationPaymentDetailTitle,
                icon = R.drawable.ic_payment_detail,
                headerElementId = R.id.payment_details_txt
            ),
            paddingHeader = Padding(heightDp = 20),
            paymentMethod = PaymentMethod(
                paymentTitle = lvState.textCommonPayMethods,
                paymentDesc = fragment.getCreditCardNumber(),
                paymentTitleElementId = R.id.payment_details_add_payment_method_txt,
                paymentDescElementId = R.id.payment_details_add_payment_method_value_txt,
                paymentButtonElementId = R.id.payment_details_add_payment_method_btn,
                onClick = {
                    fragment.navigateToPaymentMethod()
                }
            ),
            voucher = Voucher(
                voucherTitle = lvState.textRentalVoucherTitle,
                voucherDesc = validatedVoucher?.voucherCode
                    ?: lvState.textRentalVoucherDesc,
                onClick = {
                    val originalBooking = vehicleBookingCalculationResponse

                    // An applied voucher opens its detail; otherwise the booked items are sent to voucher input
                    if (validatedVoucher != null) {
                        // If the fragment has no voucher detail loaded, tapping an applied voucher
                        // does nothing.
                        fragment.voucherDetail?.let {
                            fragment.navigateToVoucherDetail(validatedVoucher.voucherCode, it)
                        }
                    } else {
                        // Each booked item becomes a SellingProductId for voucher validation. A
                        // vehicle model is counted in rental days, for example periodDay 3 gives
                        // quantity 3, and it carries the start date as an English-formatted
                        // effective date. Insurance keeps its booked quantity. Any other item type
                        // counts as 1.
                        val listIds = originalBooking.items.map {
                            when (it.rentalProductItemType) {
                                BookingItemType.VEHICLE_MODEL -> {
                                    SellingProductId(
                                        sellingProductId = it.sellingProductId,
                                        quantity = dataArgument.periodDay,
                                        effectiveDate = dataArgument.startDate.displayYYYYMMDD(
                                            Language.EN.code
                                        )

                                    )
                                }

                                BookingItemType.INSURANCE -> {
                                    SellingProductId(
                                        sellingProductId = it.sellingProductId,
                                        quantity = it.quantity
                                    )
                                }

                                else -> {
                                    SellingProductId(
                                        sellingProductId = it.sellingProductId,
                                        quantity = 1
                                    )
                                }
                            }
                        }

                        // Saved on the fragment before navigating, and the navigation call then
                        // reads back this same list. The store id is kept in pendingMessage
                        // alongside it.
                        fragment.sellingProductIds = listIds
                        fragment.pendingMessage = originalBooking.storeId
                        fragment.navigateToVoucherInput(
                            fragment.sellingProductIds,
                            originalBooking.storeId
                        )
                    }
                }
            )
        )

        // Four agreement rows in fixed order: rental policy, similar model, required documents and
        // cancellation policy. Only the cancellation row carries an information banner.
        val carRentalAgreement = CarRentalAgreementData(
            header = IconHeader(
                header = lvState.textVehicleConfirmationCarRentalAgreementTitle,
                icon = R.drawable.ic_car_rental_agreement,
                headerElementId = R.id.car_rental_agreement_txt
            ),
            paddingHeader = Padding(heightDp = 20),
            documentItems = listOf(
                DocumentItemData(
                    document = GotoAction(
                        title = lvState.textVehicleConfirmationEvRentalPolicy,
                        onClick = {
                            fragment.showAgreementDocument(RentalBookingAgreementType.RENTAL_POLICY, false)
                        },
                        sectionButton = R.id.car_rental_agreement_ev_rental_policy_btn
                    )
                ),
                DocumentItemData(
                    document = GotoAction(
                        title = lvState.textVehicleConfirmationSimilarModel,
                        onClick = {
                            fragment.showAgreementDocument(
                                RentalBookingAgreementType.SIMILAR_POLICY,
                                false
                            )
                        },
                        sectionButton = R.id.car_rental_agreement_similar_model_btn
                    )
                ),
                DocumentItemData(
                    document = GotoAction(
                        title = fragment.lsViewModel.textRentalVehicleConfirmationRequireDocument.value.orEmpty(),
                        onClick = { fragment.navigateToRequireDocumentPage() },
                        sectionButton = R.id.car_rental_agreement_required_documents_btn
                    )
                ),
                DocumentItemData(
                    document = GotoAction(
                        title = lvState.textVehicleConfirmationCancellationPolicy,
                        onClick = {
                            fragment.showAgreementDocument(RentalBookingAgreementType.CANCELLATION_POLICY, false)
                        },
                        sectionButton = R.id.car_rental_agreement_cancellation_policy_btn
                    ),
                    informationContent = InfoBanner(
                        content = lvState.textVehicleConfirmationCancellationPolicyInformation
                            .replace("{percent}", currencyFormatter(fragment.cancellationFee))
                    )
                )
            )
        )

        // The arguments are positional, so their order decides which section each value fills. The
        // trailing 8 dp padding closes the list.
        fragment.paymentTemplateState = PaymentTemplateState(
            vehicleProduct,
            PaymentSummary,
            paymentDetail,
            carRentalAgreement,
            PaymentConfirmationViewTypes.Padding(heightDp = 8)
        )

        // The controller receives the exact object just stored on the fragment, so the fragment
        // and the list show the same template.
        fragment.controller.setData(fragment.paymentTemplateState)
    }
}
