/*
 * Builds the Epoxy row list for the payment confirmation screen from one PaymentTemplateState.
 * Each time data is set, buildModels adds up to four sections in a fixed order: product item,
 * payment summary, payment detail and car rental agreement. A section appears only when its part
 * of the state is non-null, and a padding row sits between sections whether or not the
 * neighbouring sections exist. Every row gets a stable id, with the list index added for repeated
 * rows, so Epoxy can diff one build against the next. Badge taps on the product row are passed on
 * through a relay that callers subscribe to.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentTemplateState
import com.pttplc.EVme.R
import paymentconfirmation.line
import paymentconfirmation.padding
import paymentconfirmation.paymentConfirmationDashedLine
import paymentconfirmation.paymentConfirmationGoToAction
import paymentconfirmation.paymentConfirmationIconHeader
import paymentconfirmation.paymentConfirmationInfoBanner
import paymentconfirmation.paymentConfirmationItemDesc
import paymentconfirmation.paymentConfirmationSeparatorLine
import paymentconfirmation.paymentConfirmationSummaryDesc
import paymentconfirmation.paymentConfirmationVehicleAddress
import paymentconfirmation.paymentConfirmationVehicleProduct
import paymentconfirmation.paymentMethod
import paymentconfirmation.voucher
import com.jakewharton.rxrelay3.PublishRelay

class PaymentConfirmationController : TypedEpoxyController<PaymentTemplateState>() {

    /**
     * The relay is created on first access and handed to the product row, so every build reuses
     * the same relay and subscribers keep getting badge taps across rebuilds.
     */
    val onBadgeClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * A null state builds no rows at all, which leaves the list empty.
     */
    override fun buildModels(data: PaymentTemplateState?) {
        data?.let {
            it.productItemData?.let { productItemData ->
                paymentConfirmationIconHeader {
                    id("PAYMENT_CONFIRMATION_ICON_HEADER_PRODUCT_ITEM")
                    data(productItemData.header)
                }
                line {
                    id("LINE_1")
                }
                paymentConfirmationVehicleProduct {
                    id("PAYMENT_CONFIRMATION_VEHICLE_PRODUCT")
                    data(productItemData.product)
                    onBadgeClick(onBadgeClickRelay)
                }
                // The pick-up address row is optional, while the return address row below is
                // always added whenever the product section exists.
                productItemData.pickUpAddress?.let { pickUpAddress ->
                    paymentConfirmationVehicleAddress {
                        id("PAYMENT_CONFIRMATION_VEHICLE_PICK_UP_ADDRESS")
                        data(pickUpAddress)
                    }
                }
                paymentConfirmationVehicleAddress {
                    id("PAYMENT_CONFIRMATION_VEHICLE_RETURN_ADDRESS")
                    data(productItemData.returnAddress)
                }
            }
            // The padding rows here and below sit outside the section blocks, so with every
            // section null the list still holds three padding rows.
            padding {
                id("PAYMENT_CONFIRMATION_PADDING_2")
                data(it.paddingBetweenItem)
            }
            it.paymentSummary?.let { paymentSummary ->
                paymentConfirmationIconHeader {
                    id("PAYMENT_CONFIRMATION_ICON_HEADER_PAYMENT_SUMMARY")
                    data(paymentSummary.header)
                }
                line {
                    id("LINE_HEADER_PAYMENT_SUMMARY")
                }
                padding {
                    id("PAYMENT_CONFIRMATION_PADDING_5")
                    // This is a fixed padding of 4 in white, unlike the section gaps, which take
                    // their size from paddingBetweenItem.
                    data(PaymentConfirmationViewTypes.Padding(4, R.color.white))
                }
                // Order rows and payment rows use the same row type, so their id prefixes differ
                // to keep ids unique within one build.
                paymentSummary.orderItems.forEachIndexed { index, desc ->
                    paymentConfirmationItemDesc {
                        id("PAYMENT_CONFIRMATION_ORDER_ITEM_DESC", index.toString())
                        data(desc)
                    }
                    // A dashed line follows any row that asks for one and always follows the last
                    // order row; with three rows and no hasLine set, only index 2 gets a line.
                    if (desc.hasLine || index == paymentSummary.orderItems.size - 1) {
                        paymentConfirmationDashedLine {
                            id("PAYMENT_CONFIRMATION_DASHED_LINE", index.toString())
                        }
                    }
                }
                paymentSummary.payments.forEachIndexed { index, desc ->
                    paymentConfirmationItemDesc {
                        id("PAYMENT_CONFIRMATION_SUMMARY_DESC", index.toString())
                        data(desc)
                    }
                    // Payment rows get a dashed line unless genericTrigger is set.
                    if (desc.genericTrigger.not()) {
                        paymentConfirmationDashedLine {
                            id("PAYMENT_CONFIRMATION_SUMMARY_DASHED_LINE", index.toString())
                        }
                    }
                }
                paymentConfirmationSummaryDesc {
                    id("PAYMENT_CONFIRMATION_SUMMARY_TOTAL_DESC")
                    data(paymentSummary.total)
                }
            }
            padding {
                id("PAYMENT_CONFIRMATION_PADDING_4")
                data(it.paddingBetweenItem)
            }
            it.paymentDetail?.let { paymentDetail ->
                paymentConfirmationIconHeader {
                    id("PAYMENT_CONFIRMATION_ICON_HEADER_PAYMENT_DETAIL")
                    data(paymentDetail.header)
                }
                line {
                    id("PAYMENT_CONFIRMATION_LINE")
                }
                paymentMethod {
                    id("PAYMENT_CONFIRMATION_PAYMENT_METHOD")
                    data(paymentDetail.paymentMethod)
                }
                paymentDetail.voucher?.let { voucherData ->
                    voucher {
                        id("PAYMENT_CONFIRMATION_VOUCHER")
                        data(voucherData)
                    }
                }
            }
            padding {
                id("PAYMENT_CONFIRMATION_PADDING_6")
                data(it.paddingBetweenItem)
            }
            it.carRentalAgreement?.let { carRentalAgreement ->
                paymentConfirmationIconHeader {
                    id("PAYMENT_CONFIRMATION_ICON_HEADER_CAR_RENTAL_AGREEMENT")
                    data(carRentalAgreement.header)
                }
                line {
                    id("LINE_HEADER_CAR_RENTAL_AGREEMENT")
                }
                carRentalAgreement.documentItems.forEachIndexed { index, documentItem ->
                    paymentConfirmationGoToAction {
                        id("PAYMENT_CONFIRMATION_GO_TO_ACTION", index.toString())
                        data(documentItem.document)
                    }
                    // When present, the info banner sits right under its document's action row and
                    // before the separator.
                    documentItem.informationContent?.let { informationContent ->
                        paymentConfirmationInfoBanner {
                            id("PAYMENT_CONFIRMATION_INFO_BANNER", index.toString())
                            data(informationContent)
                        }
                    }
                    // Separators go between documents, not after the last one: with three
                    // documents, lines follow indexes 0 and 1 only.
                    if (index != carRentalAgreement.documentItems.size - 1) {
                        paymentConfirmationSeparatorLine {
                            id("PAYMENT_CONFIRMATION_SEPARATOR_LINE", index.toString())
                        }
                    }
                }
            }
        }
    }
}
