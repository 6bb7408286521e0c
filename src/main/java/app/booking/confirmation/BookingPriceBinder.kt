/*
 * Fills the price-summary card from string properties assigned before bind, with two optional
 * parts: the discount row, shown only when discountAmount is non-null, and the charge-day row,
 * hidden for a free booking. Both visibilities are recomputed on every bind, so a reused binding
 * reflects the current values. Texts are written first, then each view gets its own resource id
 * through setViewNamingId.
 */
package app.booking.confirmation

import android.content.Context
import android.view.View
import app.binding.ConfirmBookingPriceBinding
import app.binding2.setViewNamingId
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class BookingPriceBinder : BindableItem<ConfirmBookingPriceBinding>() {
    lateinit var bookingPriceLabel: String
    lateinit var detailsLabel: String
    lateinit var carModel: String
    lateinit var packageDescription: String
    lateinit var packagePrice: String
    lateinit var subtotalLabel: String
    lateinit var subtotalPrice: String
    lateinit var totalLabel: String
    lateinit var totalPrice: String
    lateinit var vatDescription: String
    lateinit var chargeDay: String
    lateinit var discountLabel: String
    /**
     * Optional; voucherCode is read only when discountAmount is non-null, and a null voucherCode
     * shows as empty text.
     */
    var voucherCode: String? = null
    var discountAmount: String? = null
    /**
     * Only hides the charge-day row; chargeDay is still read in bind, so it must be assigned even
     * when this is true.
     */
    var freeBooking = false

    override fun bind(binding: ConfirmBookingPriceBinding, context: Context) {
        binding.discountContainer.visibility = if (discountAmount == null) View.GONE else View.VISIBLE
        // Skipped when discountAmount is null, so the hidden row keeps whatever texts an earlier
        // bind left in it, and discountLabel may stay unassigned then. Example: discountAmount
        // "-50" with voucherCode null shows the label, an empty voucher text and "-50".
        discountAmount?.let {
            binding.discountLabel.text = discountLabel
            binding.discountVoucher.text = voucherCode.orEmpty()
            binding.discountValue.text = it
        }
        binding.priceLabel.text = bookingPriceLabel
        binding.priceDetailsLabel.text = detailsLabel
        binding.pricePackage.text = packageDescription
        binding.priceCar.text = carModel
        binding.price.text = packagePrice
        binding.subtotalLabel.text = subtotalLabel
        binding.subtotalValue.text = subtotalPrice
        binding.totalLabel.text = totalLabel
        binding.totalValue.text = totalPrice
        binding.vat.text = vatDescription
        binding.chargeDay.text = chargeDay
        binding.chargeDayContainer.visibility = if (freeBooking) View.GONE else View.VISIBLE
        binding.priceLabel.setViewNamingId(R.id.car_booking_confirmation__booking_price_title_txt)
        binding.priceDetailsLabel.setViewNamingId(R.id.car_booking_confirmation__booking_price_details_title_txt)
        binding.pricePackage.setViewNamingId(R.id.car_booking_confirmation__booking_price_package_txt)
        binding.priceCar.setViewNamingId(R.id.car_booking_confirmation__booking_price_car_name_txt)
        binding.price.setViewNamingId(R.id.car_booking_confirmation__booking_price_package_price_txt)
        binding.subtotalLabel.setViewNamingId(R.id.car_booking_confirmation__booking_price_subtotal_title_txt)
        binding.subtotalValue.setViewNamingId(R.id.car_booking_confirmation__booking_price_subtotal_price_txt)
        binding.totalLabel.setViewNamingId(R.id.car_booking_confirmation__booking_price_total_title_txt)
        binding.totalValue.setViewNamingId(R.id.car_booking_confirmation__booking_price_total_prices_txt)
        binding.vat.setViewNamingId(R.id.car_booking_confirmation__booking_price_incl_VAT_txt)
        binding.chargeDay.setViewNamingId(R.id.car_booking_confirmation__booking_price_charged_date_txt)
        binding.discountLabel.setViewNamingId(R.id.car_booking_confirmation__booking_price_discount_title_txt)
        binding.discountValue.setViewNamingId(R.id.car_booking_confirmation__booking_price_discount_txt)
        binding.discountVoucher.setViewNamingId(R.id.car_booking_confirmation__booking_price_voucher_code_txt)
    }

}
