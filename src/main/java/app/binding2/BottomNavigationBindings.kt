/*
 * Lets layouts bind the selected bottom-navigation item id, and changes the selection only when
 * the new id differs from the current one.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView

@BindingAdapter("bind:selectedItemId")
fun setSelectedMenuItemId(bottomNavigationView: BottomNavigationView, itemId: Int) {
	if (itemId != bottomNavigationView.selectedItemId) {
		bottomNavigationView.selectedItemId = itemId
	}
}
