/*
 * A list item that draws a booking's status onto a CarBookingDetailBinding2 and reports taps on
 * it. Callers or subclasses must set every lateinit field before bind runs, or Kotlin throws
 * UninitializedPropertyAccessException. bind shows the dotted separator instead of the solid line,
 * fills the title, date and price texts, and loads the status icon. It then colours the badge and
 * the title text and forwards each root-layout click to onClickItemRelay.
 */
package app.booking.detail

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.binding.CarBookingDetailBinding2
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.pttplc.EVme.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

abstract class BookingStatusItem : BindableItem<CarBookingDetailBinding2>() {
  lateinit var booking: SubscriptionsItem

  lateinit var bookingStatusTitle: String
  /**
   * The drawable and the three colours have defaults, so a subclass only overrides the ones its
   * status needs.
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

  lateinit var onClickItemRelay: Relay<SubscriptionsItem>

  override fun bind(binding: CarBookingDetailBinding2, context: Context) {
    binding.run {
      separatorLine.visibility = View.GONE
      dottedSeparator.visibility = View.VISIBLE

      statusTitle.run {
        text.text = bookingStatusTitle

        periodTitleText.text = dateLabel
        packageText.text = priceUnit

        // The drawable is resolved from the resource id first, then handed to Glide to load into
        // icon.
        Glide.with(context)
            .load(androidx.core.content.ContextCompat.getDrawable(context, bookingStatusDrawable))
            .into(icon)

        cwBadges.run {
          // The badge fill and its stroke use separate colour resources, so they can differ per
          // status.
          setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, statusBackgroundColor))
          strokeColor = androidx.core.content.ContextCompat.getColor(context, statusStrokeColor)
        }
        text.setTextColor(androidx.core.content.ContextCompat.getColor(context, statusTextColor))

      }

      // map reads booking when each click happens, so reassigning booking after bind changes what
      // later clicks emit.
      rootLayout.clicks()
          .map { booking }
          .subscribeBy(
              onError = timber.log.Timber::e,
              onNext = {
                onClickItemRelay.accept(it)
              }
          )
    }
  }
}
