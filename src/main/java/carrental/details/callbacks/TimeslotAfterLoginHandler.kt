/*
 * Requests timeslots only when the event value is true and the user is logged in; a false value or
 * a guest user does nothing.
 */
package carrental.details.callbacks

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class TimeslotAfterLoginHandler(private val fragment: CarDetailsFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            if (fragment.identityUtil.isLoginUser()) {
                fragment.getTimeslotAfterLogin()
            }
        }
    }
}
