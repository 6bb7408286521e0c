/*
 * Opens every link it receives through the fragment's openWebLink, passing false.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment

class LinkOpenCallback(val homeFragment: HomeFragment) : Function1<String, Unit> {
    override fun invoke(link: String) {
        homeFragment.openWebLink(link, false)
    }
}
