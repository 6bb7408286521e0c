/*
 * Rebuilds the arguments for BeldaTiaFragment from a navigation Bundle. The three ID strings are
 * required, and the other values fall back to defaults when their keys are absent. The resulting
 * object gives the fragment and its observers and handlers read-only access to booking IDs, step
 * counters and the analytics model.
 */
package app.beldatia.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import java.io.Serializable

/**
 * Immutable argument holder. Equality and copying come from the data class, so two instances with
 * the same bundle contents compare equal.
 */
data class BeldaTiaFragmentArgs(
    val bookingId: String,
    val bookingDetailId: String,
    val agreementId: String,
    val isViewOnly: Boolean,
    val totalStep:Int,
    val stepCount:Int,
    val fromPage:String?,
    val isPickUpCar:Boolean,
        val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel?
) : NavArgs{
    companion object Factory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BeldaTiaFragmentArgs {

            // The class loader is set before any read so that a Parcelable model stored in the
            // bundle can be unmarshalled with this class's loader.
            bundle.setClassLoader(BeldaTiaFragmentArgs::class.java.classLoader)

            // bookingId
            if (bundle.containsKey("bookingId").not()) throw IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue")
            // The IDs fail in two separate ways. An absent key throws in the line above, and a
            // present key holding null throws here. Either way no argument object is created.
            val bookingId = bundle.getString("bookingId")  ?: throw IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.")

            // bookingDetailId
            if (bundle.containsKey("bookingDetailId").not()) throw IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")
            val bookingDetailId = bundle.getString("bookingDetailId") ?: throw IllegalArgumentException("Argument \"bookingDetailId\" is marked as non-null but was passed a null value.")

            // agreementId
            if (bundle.containsKey("agreementId").not()) throw IllegalArgumentException("Required argument \"agreementId\" is missing and does not have an android:defaultValue")
            val agreementId = bundle.getString("agreementId")  ?: throw IllegalArgumentException("Argument \"agreementId\" is marked as non-null but was passed a null value.")

            // isViewOnly
            val isViewOnly = if (bundle.containsKey("isViewOnly")) {
                bundle.getBoolean("isViewOnly")
            } else false

            // totalStep
            val totalStep = if (bundle.containsKey("totalStep")) {
                bundle.getInt("totalStep")
            } else 2

            // stepCount
            val stepCount = if (bundle.containsKey("stepCount")) {
                bundle.getInt("stepCount")
            } else 1

            // fromPage
            val fromPage = if (bundle.containsKey("fromPage")) {
                bundle.getString("fromPage")
            }  else ""

            // isPickUpCar
            val isPickUpCar = if (bundle.containsKey("isPickUpCar")) {
                bundle.getBoolean("isPickUpCar")
            } else false


            val bookingDetailPrepareDocumentAnalyticModule =
                if(bundle.containsKey("bookingDetailPrepareDocumentAnalyticModel")) {
                    // This tests the model's declared class, not the stored value. Unless the
                    // model type implements Parcelable or Serializable, any bundle containing this
                    // key throws UnsupportedOperationException, even when its value is null.
                    if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)
                    ) {
                        bundle.get("bookingDetailPrepareDocumentAnalyticModel") as BookingDetailPrepareDocumentAnalyticModel?
                    } else {
                        throw  UnsupportedOperationException(
                            BookingDetailPrepareDocumentAnalyticModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }else null


            // Arguments are passed by position in constructor order, so reordering the properties
            // would silently swap values of the same type.
            return BeldaTiaFragmentArgs(bookingId, bookingDetailId, agreementId, isViewOnly, totalStep, stepCount, fromPage, isPickUpCar, bookingDetailPrepareDocumentAnalyticModule)

        }
    }
}
