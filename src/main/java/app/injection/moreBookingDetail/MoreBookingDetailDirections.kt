/*
 * Builds the navigation action from the booking detail screen to the booking cancellation screen.
 * The companion function is the only way to create the private action class. That class carries
 * the voucher code, the self pick-up flag and the voucher type, and packs them into a Bundle under
 * fixed keys when the navigation library asks for arguments.
 */
package app.injection.moreBookingDetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class MoreBookingDetailDirections {
    private class ActionMoreBookingDetailFragmentToBookingCancellationFragment(
        val voucherCode: String? = null,
        val isSelfPickup: Boolean = false,
        val voucherType: String? = null
    ) : NavDirections {
        /**
         * Resource id of the navigation action; it must match an action declared in the navigation
         * graph.
         */
        override val actionId = R.id.action_moreBookingDetailFragment_to_bookingCancellationFragment


        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("voucherCode", this.voucherCode)
                result.putBoolean("isSelfPickup", this.isSelfPickup)
                result.putString("voucherType", this.voucherType)
                return result
            }

        /**
         * @suppress
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionMoreBookingDetailFragmentToBookingCancellationFragment

            if (voucherCode != other.voucherCode) return false
            if (isSelfPickup != other.isSelfPickup) return false
            if (voucherType != other.voucherType) return false

            return true
        }

        /**
         * @suppress
         */
        override fun hashCode(): Int {
            // Combines the three fields with multiplier 31, with null strings counting as 0, and
            // matches equals field for field.
            var result = voucherCode?.hashCode() ?: 0
            result = 31 * result + isSelfPickup.hashCode()
            result = 31 * result + (voucherType?.hashCode() ?: 0)
            return result
        }

        /**
         * @suppress
         */
        override fun toString(): String {
            return "ActionMoreBookingDetailFragmentToBookingCancellationFragment(voucherCode=$voucherCode, isSelfPickup=$isSelfPickup, voucherType=$voucherType)"
        }
    }

    companion object {
        fun actionMoreBookingDetailFragmentToBookingCancellationFragment(
            voucherCode: String? = null,
            isSelfPickup: Boolean = false,
            voucherType: String? = null
        ): NavDirections =
                ActionMoreBookingDetailFragmentToBookingCancellationFragment(
                    voucherCode,
                    isSelfPickup,
                    voucherType
                )
    }
}
