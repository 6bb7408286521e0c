/*
 * Works as a (Pair) -> Unit callback: the pair's first and second strings go, in that order, to
 * the fragment's handlePackageItemClick.
 */
package app.rental2

import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment

class PackageItemClickHandler(val fragment: GalvaTraFragment) : Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
        fragment.handlePackageItemClick(pair.first, pair.second)
    }
}
