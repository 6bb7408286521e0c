/*
 * Navigation arguments for the prepare-to-pickup screen, with value equality and a Bundle reader.
 * The three ids are required. The image list, view-only flag, step counters and analytic model are
 * optional, defaulting to null, false, 2, 1 and null. equals and hashCode treat the array by
 * content so that equal arguments hash equally. fromBundle rebuilds the object, rejecting missing
 * or null ids and defaulting absent optional keys.
 */
package app.pickup.inject

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Arrays

class PrepareToPickupFragmentArgs(
    val bookingId: String,
    val bookingDetailId: String,
    val agreementId: String,
    val imageList: Array<String>? = null,
    val isViewOnly: Boolean = false,
    val totalStep: Int = 2,
    val stepCount: Int = 1,
    val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null
) : NavArgs {
  /**
   * Checks identity first, then the exact class, then each field in declaration order. The first
   * mismatch returns false.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    // Comparing javaClass means an instance of a subclass never equals an instance of this class.
    if (o == null || javaClass != o.javaClass) {
      return false
    }
    val that = o as PrepareToPickupFragmentArgs
    // Each id is compared with String equality.
    if (if (this.bookingId != null) this.bookingId != that.bookingId else that.bookingId != null) {
      return false
    }
    if (if (this.bookingDetailId != null) this.bookingDetailId != that.bookingDetailId else that.bookingDetailId != null) {
      return false
    }
    if (if (this.agreementId != null) this.agreementId != that.agreementId else that.agreementId != null) {
      return false
    }
    // The array is compared by contents, so two argument objects with equal image lists are
    // equal even when they hold separate arrays.
    if (!this.imageList.contentEquals(that.imageList)) {
      return false
    }
    // The flag and both step counters are primitives and are compared directly.
    if (this.isViewOnly != that.isViewOnly) {
      return false
    }
    if (this.totalStep != that.totalStep) {
      return false
    }
    if (this.stepCount != that.stepCount) {
      return false
    }
    // The analytic model uses its own equals. Two null models count as equal.
    return if (this.bookingDetailPrepareDocumentAnalyticModel != null) this.bookingDetailPrepareDocumentAnalyticModel == that.bookingDetailPrepareDocumentAnalyticModel else that.bookingDetailPrepareDocumentAnalyticModel == null
  }

  override fun hashCode(): Int {
    // Uses the usual multiply-by-31 accumulation in the same field order as equals. For example,
    // id hashes h1 and h2 give 31*h1 + h2 after the second step.
    var result = this.bookingId.hashCode()
    result = 31 * result + this.bookingDetailId.hashCode()
    result = 31 * result + this.agreementId.hashCode()
    // Hashes the array by content, as equals compares it.
    result = 31 * result + Arrays.hashCode(this.imageList)
    result = 31 * result + this.isViewOnly.hashCode()
    result = 31 * result + Integer.hashCode(this.totalStep)
    result = 31 * result + Integer.hashCode(this.stepCount)
    // A null model contributes 0, matching equals, which treats two null models as equal.
    result = 31 * result + (this.bookingDetailPrepareDocumentAnalyticModel?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // The array is printed element by element through Arrays.toString rather than by its identity.
    return ("EvmePrepareToPickupFragmentArgs("
        + "bookingId=" + this.bookingId
        + ", "
        + "bookingDetailId=" + this.bookingDetailId
        + ", "
        + "agreementId=" + this.agreementId
        + ", "
        + "imageList=" + Arrays.toString(this.imageList)
        + ", "
        + "isViewOnly=" + this.isViewOnly
        + ", "
        + "totalStep=" + this.totalStep
        + ", "
        + "stepCount=" + this.stepCount
        + ", "
        + "bookingDetailPrepareDocumentAnalyticModel=" + this.bookingDetailPrepareDocumentAnalyticModel
        + ")")
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrepareToPickupFragmentArgs {
      // Stays null when the key is absent or stores null.
      var imageList: Array<String>? = null
      // The Bundle must use this class's loader so that a parcelled analytic model can be read
      // back.
      bundle.classLoader = PrepareToPickupFragmentArgs::class.java.classLoader
      if (bundle.containsKey("imageList")) {
        imageList = bundle.getStringArray("imageList")
      }
      // Each required id must be present and non-null. Otherwise IllegalArgumentException names
      // the argument.
      val bookingId: String?
      if (bundle.containsKey("bookingId")) {
        bookingId = bundle.getString("bookingId")
        if (bookingId == null) {
          throw java.lang.IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw java.lang.IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
      }
      val bookingDetailId: String?
      if (bundle.containsKey("bookingDetailId")) {
        bookingDetailId = bundle.getString("bookingDetailId")
        if (bookingDetailId == null) {
          throw java.lang.IllegalArgumentException("Argument \"bookingDetailId\" is marked as non-null but was passed a null value.")
        }
      } else {
          throw java.lang.IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")
      }
      val agreementId: String?
      if (bundle.containsKey("agreementId")) {
        agreementId = bundle.getString("agreementId")
        if (agreementId == null) {
          throw java.lang.IllegalArgumentException("Argument \"agreementId\" is marked as non-null but was passed a null value.")
        }
      } else {
          throw java.lang.IllegalArgumentException("Required argument \"agreementId\" is missing and does not have an android:defaultValue")
      }
      // Absent optional keys take the constructor's defaults. For example, a Bundle without
      // "totalStep" yields 2, and one without "stepCount" yields 1.
      val isViewOnly: Boolean = if (bundle.containsKey("isViewOnly")) bundle.getBoolean("isViewOnly") else false
      val totalStep: Int = if (bundle.containsKey("totalStep")) bundle.getInt("totalStep") else 2
      val stepCount: Int = if (bundle.containsKey("stepCount")) bundle.getInt("stepCount") else 1
      var bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null
      if (bundle.containsKey("bookingDetailPrepareDocumentAnalyticModel")) {
        // The check is on the model's declared class, not the stored value. If that class is
        // neither Parcelable nor Serializable, any Bundle holding the key throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java) || Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
          // A stored null gives a null model, while a value of another type fails the cast with
          // ClassCastException.
          bookingDetailPrepareDocumentAnalyticModel = bundle.get(
              "bookingDetailPrepareDocumentAnalyticModel") as BookingDetailPrepareDocumentAnalyticModel?
        } else {
          throw UnsupportedOperationException(
              BookingDetailPrepareDocumentAnalyticModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      // The arguments are passed positionally in constructor order.
      return PrepareToPickupFragmentArgs(
          bookingId, bookingDetailId, agreementId, imageList, isViewOnly, totalStep, stepCount,
          bookingDetailPrepareDocumentAnalyticModel)
    }
  }
}
