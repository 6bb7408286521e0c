package com.garteren.android.car_rental.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment

class CarRentalPagerAdapter(
    fragment: Fragment,
    private val fragmentArgument: String?
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the car list; every other position, which with two items means only 1, is
        // TalnoTorFragment.
        return when (position) {
            0 -> CarListFragment()
            else -> TalnoTorFragment(fragmentArgument)
        }
    }

    override fun getItemCount(): Int {
        // Must agree with the positions createFragment handles.
        return 2
    }

}
