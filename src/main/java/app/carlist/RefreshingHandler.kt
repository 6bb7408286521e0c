/*
 * Copies the loading flag onto the refresh layout: true shows the refreshing spinner, and false
 * stops it.
 */
package app.carlist

import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

class RefreshingHandler(
    private val fragment: CarListFragment,
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        fragment.binding.refreshLayout.isRefreshing = isLoading
    }
}
