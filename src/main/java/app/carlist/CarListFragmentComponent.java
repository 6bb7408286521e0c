/*
 * Declares the single member-injection entry point taking a CarListFragment.
 */
package app.carlist;

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment;

public interface CarListFragmentComponent {

    void injectCarListFragment(CarListFragment carListFragment);
}
