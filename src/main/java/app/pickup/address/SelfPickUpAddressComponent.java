/*
 * Declares one member-injection method that supplies a self pick-up address fragment with its
 * dependencies.
 */
package app.pickup.address;

import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment;

public interface SelfPickUpAddressComponent {
    void injectSelfPickUpAddressFragment(SelfPickUpAddressFragment fragment);
}
