/*
 * Holds the navigation arguments for the terms-and-condition screen and rebuilds them from a
 * Bundle. Each field has a constructor default, and fromBundle falls back to that same default
 * when the field's key is absent. equals and hashCode both cover all five fields, so instances
 * with matching values are equal and hash alike.
 */
package app.di.termandcondition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util3.ValueHelpers
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import java.io.Serializable

class TermAndConditionNavArgs(
    val navigationType: NavigationType? = null,
    val totalStep: Int = 2,
    val stepCount: Int = 1,
    val fromPage: String? = "",

    val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null
) : NavArgs {

    /**
     * The label printed is TermAndConditionFragmentArgs rather than this class's name.
     */
    override fun toString(): String {
        return "TermAndConditionFragmentArgs(navigationType=$navigationType, totalStep=$totalStep, stepCount=$stepCount, fromPage=$fromPage, bookingDetailPrepareDocumentAnalyticModel=$bookingDetailPrepareDocumentAnalyticModel)"
    }

    /**
     * Identity matches first, then the fields are compared in declaration order, and the first
     * mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermAndConditionNavArgs) return false

        if (navigationType != other.navigationType) return false
        if (totalStep != other.totalStep) return false
        if (stepCount != other.stepCount) return false
        if (fromPage != other.fromPage) return false
        if (bookingDetailPrepareDocumentAnalyticModel != other.bookingDetailPrepareDocumentAnalyticModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a multiply-by-31 fold in which a null field adds 0; null navigationType, totalStep
        // 2, stepCount 1, empty fromPage and a null model give 0, 2, 63, 1953 and finally 60543.
        var result = navigationType?.hashCode() ?: 0
        result = 31 * result + totalStep
        result = 31 * result + stepCount
        result = 31 * result + (fromPage?.hashCode() ?: 0)
        result = 31 * result + (bookingDetailPrepareDocumentAnalyticModel?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Reads each key on its own; a key that is present takes the bundle's value even when that
         * value is null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermAndConditionNavArgs {
            val __key = "navigationType"

            // Presence of this key is tested through ValueHelpers.bundleContainsKey, while the
            // other keys use bundle.containsKey directly.
            val _arg_navigationType: NavigationType?
            if (ValueHelpers.bundleContainsKey(TermAndConditionNavArgs::class.java, bundle, __key)) {
                // The check runs on the declared class, not on the stored value, so it throws only
                // if NavigationType is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationType::class.java)
                ) {
                    // The nullable cast accepts a stored null, but a value of another type throws
                    // ClassCastException.
                    _arg_navigationType = bundle.get(__key) as NavigationType?
                } else {
                    throw UnsupportedOperationException(
                        NavigationType::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
            } else {
                _arg_navigationType = null
            }

            val _arg_totalStep =
                if (bundle.containsKey("totalStep")) {
                    // A key holding a non-Int value reads as 0 here, not as the default of 2.
                    bundle.getInt("totalStep")
                } else {
                    2
                }

            val _arg_stepCount =
                if (bundle.containsKey("stepCount")) {
                    bundle.getInt("stepCount")
                } else {
                    1
                }

            val _arg_fromPage =
                if (bundle.containsKey("fromPage")) {
                    // A key that is present but stored as null gives a null fromPage, whereas an
                    // absent key gives an empty string.
                    bundle.getString("fromPage")
                } else {
                    ""
                }

            val _arg_bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel?

            if (bundle.containsKey("bookingDetailPrepareDocumentAnalyticModel")) {
                // Uses the same declared-type check as navigationType, throwing only if the model
                // class implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)
                ) {
                    _arg_bookingDetailPrepareDocumentAnalyticModel =
                        bundle.get("bookingDetailPrepareDocumentAnalyticModel") as BookingDetailPrepareDocumentAnalyticModel?
                } else {
                    throw UnsupportedOperationException(
                        BookingDetailPrepareDocumentAnalyticModel::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                _arg_bookingDetailPrepareDocumentAnalyticModel = null
            }

            // Arguments are passed by position in constructor order.
            return TermAndConditionNavArgs(
                _arg_navigationType,
                _arg_totalStep,
                _arg_stepCount,
                _arg_fromPage,
                _arg_bookingDetailPrepareDocumentAnalyticModel
            )
        }
    }
}
