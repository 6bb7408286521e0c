/*
 * Describes the single navigation action from BeldaTiaFragment to the terms and conditions screen.
 * The factory wraps its parameters in a TermAndConditionAction, and the navigation component reads
 * actionId and the arguments Bundle from it. Equality and hashing cover every carried value, so
 * two actions with the same inputs are interchangeable.
 */
package app.beldatia.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.car_rental.presentation.scene.booking_detail.model.BookingDetailPrepareDocumentAnalyticModel
import com.pttplc.EVme.R
import java.io.Serializable

class BeldaTiaNavigation {
    companion object NavigationActionFactory {
        /**
         * Entry point used by TermsNavigationHandler. It fills every parameter, so the constructor
         * defaults apply only when TermAndConditionAction is built directly.
         */
        fun actionBeldaTiaFragmentToTermAndConditionFragment(
            navigationType: NavigationType?,
            totalStep: Int,
            stepCount: Int,
            fromPage: String?,
            bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel?
        ): NavDirections =
            TermAndConditionAction(
                navigationType,
                totalStep,
                stepCount,
                fromPage,
                bookingDetailPrepareDocumentAnalyticModel
            )
    }
    /**
     * Navigation action from the car inspection screen to the terms and conditions screen.
     */
    class TermAndConditionAction(
        private val navigationType: NavigationType? = null,
        private val totalStep: Int = 2,
        private val stepCount: Int = 1,
        private val fromPage: String? = "",
        private val bookingDetailPrepareDocumentAnalyticModel: BookingDetailPrepareDocumentAnalyticModel? = null
    ) : NavDirections {
        /**
         * The resource ID of the action defined in the navigation graph.
         */
        override val actionId = R.id.action_beldaTiaFragment_to_termAndConditionFragment
        /**
         * A fresh Bundle is built on every read, so later reads never share state with a bundle
         * already handed out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The put method is chosen by NavigationType's declared class. If the class is
                // neither Parcelable nor Serializable, the key is left out entirely.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                result.putInt("totalStep", this.totalStep)
                result.putInt("stepCount", this.stepCount)
                // A null fromPage is still written under its key, so a receiver using a
                // containsKey check gets null rather than a default.
                result.putString("fromPage", this.fromPage)
                // This follows the same rule as navigationType. A model type that is neither
                // Parcelable nor Serializable leaves this key out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
                    result.putParcelable(
                        "bookingDetailPrepareDocumentAnalyticModel", this.bookingDetailPrepareDocumentAnalyticModel as
                                Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(BookingDetailPrepareDocumentAnalyticModel::class.java)) {
                    result.putSerializable(
                        "bookingDetailPrepareDocumentAnalyticModel", this.bookingDetailPrepareDocumentAnalyticModel as
                                Serializable?
                    )
                }
                return result
            }

        /**
         * Compares all five values in the same set that hashCode uses, which keeps the equals and
         * hashCode contract.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TermAndConditionAction) return false
            if (this.navigationType != other.navigationType) return false
            if (this.totalStep != other.totalStep) return false
            if (this.stepCount != other.stepCount) return false
            if (this.fromPage != other.fromPage) return false
            if (this.bookingDetailPrepareDocumentAnalyticModel != other.bookingDetailPrepareDocumentAnalyticModel) return false
            return true
        }

        /**
         * Each field is folded in with a multiplier of 31, and a null counts as 0. For example,
         * all nulls with totalStep 2 and stepCount 1 gives 0, 0, 2, 63, 1953, 60543.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (navigationType?.hashCode() ?: 0)
            result = 31 * result + totalStep
            result = 31 * result + stepCount
            result = 31 * result + (fromPage?.hashCode() ?: 0)
            result = 31 * result + (bookingDetailPrepareDocumentAnalyticModel?.hashCode() ?: 0)
            return result
        }

        /**
         * The label printed here differs from the class name, so search logs for this label.
         */
        override fun toString(): String {
            return "ActionBeldaTiaFragmentToTermAndConditionFragment(" +
                    "navigationType=" + navigationType +
                    ", totalStep=" + totalStep +
                    ", stepCount=" + stepCount +
                    ", fromPage=" + fromPage +
                    ", bookingDetailPrepareDocumentAnalyticModel=" + bookingDetailPrepareDocumentAnalyticModel +
                    ")"
        }
    }
}
