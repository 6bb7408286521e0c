package app.booking.detail

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.binding.CarBookingDetailBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.pttplc.EVme.R
import sx.clicks
import t20.subscribeBy
import ux.b_2

/**
 * Subclasses set the title, price unit, date label, booking and relay before bind runs, since
 * reading an unset lateinit throws.
 */
abstract class BookingStatusItem : BindableItem<CarBookingDetailBinding>() {
  lateinit var booking: SubscriptionsItem

  lateinit var bookingStatusTitle: String
  /**
   * Icon and the three colours fall back to defaults, so a subclass may leave any of them unset.
   */
  @DrawableRes
  var bookingStatusDrawable: Int = R.drawable.ic_safety
  @ColorRes
  var statusBackgroundColor: Int = R.color.magnetic_grey_200
  @ColorRes
  var statusStrokeColor: Int = R.color.magnetic_grey_200
  @ColorRes
  var statusTextColor: Int = R.color.magnetic_grey_200
  lateinit var priceUnit: String
  lateinit var dateLabel: String

  lateinit var onClickItemRelay: b_2<SubscriptionsItem>

  override fun bind(binding: CarBookingDetailBinding, context: Context) {
    binding.run {
      // Hides the solid separator and shows the dotted one, so both visibilities are set on each
      // bind.
      separatorLine.visibility = View.GONE
      dottedSeparator.visibility = View.VISIBLE

      statusTitle.run {
        text.text = bookingStatusTitle

        periodTitleText.text = dateLabel
        packageText.text = priceUnit

        Glide.with(context)
            .load(z1.a_2.getDrawable(context, bookingStatusDrawable))
            .into(icon)

        cwBadges.run {
          setCardBackgroundColor(z1.a_2.getColor(context, statusBackgroundColor))
          strokeColor = z1.a_2.getColor(context, statusStrokeColor)
        }
        text.setTextColor(z1.a_2.getColor(context, statusTextColor))

      }

      // Each click emits the booking held at click time, not the one held when bind ran. Every
      // bind adds another subscription to the same view.
      rootLayout.clicks()
          .map { booking }
          .subscribeBy(
              onError = e80.a_2.a_3::e,
              onNext = {
                onClickItemRelay.accept(it)
              }
          )
    }
  }
}
