/*
 * Rebuilds the confirmation screen's navigation arguments from a Bundle. The model is required;
 * voucherCode, isSelfPickup and voucherType fall back to null, false and null when their keys are
 * absent. fromBundle checks that the key exists, then checks the model's class before reading it.
 */
package bookingcancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel
import java.io.Serializable

data class BookingCancellationConfirmFragmentArgs(
  val bookingCancellationConfirmModel: BookingCancellationConfirmModel,
  val voucherCode: String?,
  val isSelfPickup: Boolean,
  val voucherType: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingCancellationConfirmFragmentArgs {
      // Fails before any read when the required key is reported absent, because the model has no
      // default value to fall back on.
      if (!ValueHelpers.bundleContainsKey(BookingCancellationConfirmFragmentArgs::class.java, bundle, "bookingCancellationConfirmModel")) {
        throw IllegalArgumentException("Required argument \"bookingCancellationConfirmModel\" is missing and does not have an android:defaultValue")
      }
      val value: BookingCancellationConfirmFragmentArgs
      // The check runs at runtime on the model class. If the class is neither Parcelable nor
      // Serializable, the else branch throws UnsupportedOperationException and no args are built.
      if (Parcelable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java) ||
          Serializable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)) {
        // A key that is present but holds null is rejected separately from a missing key, so the
        // non-null model property always holds a value.
        val bookingCancellationConfirmModel = bundle.get("bookingCancellationConfirmModel") as BookingCancellationConfirmModel?
            ?: throw IllegalArgumentException("Argument \"bookingCancellationConfirmModel\" is marked as non-null but was passed a null value.")
        // Each optional value is read only when its key exists. A missing isSelfPickup key becomes
        // false, not an error.
        value = BookingCancellationConfirmFragmentArgs(bookingCancellationConfirmModel,
            if (bundle.containsKey("voucherCode")) bundle.getString("voucherCode") else null,
            if (bundle.containsKey("isSelfPickup")) bundle.getBoolean("isSelfPickup") else false,
            if (bundle.containsKey("voucherType")) bundle.getString("voucherType") else null)
      } else {
        throw UnsupportedOperationException(BookingCancellationConfirmModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return value
    }
  }
}
