/*
 * Binds one package chip in a filter list: its label, its checked and enabled state, an optional
 * new badge, and naming ids that setViewNamingId takes from the package. A tap pushes the bound
 * CarPackagePrice into selectPackage.
 */
package car.rental.epoxy

import app.binding.PackageChipBinding
import app.ui.adapter.BindableItem
import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.car_rental.common.CarPackagePrice
import app.binding2.setViewNamingId
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class CarPackageItem : BindableItem<PackageChipBinding>() {
    @EpoxyAttribute
    lateinit var packageNameLocalized: String

    @EpoxyAttribute
    lateinit var carRentalPackage: CarPackagePrice

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var enabled: Boolean = true

    @EpoxyAttribute
    lateinit var selectPackage: Relay<CarPackagePrice>

    @EpoxyAttribute
    lateinit var badgeNewText: String

    /**
     * JvmField exposes this as a plain Java field with no getter or setter.
     */
    @EpoxyAttribute
    @JvmField
    var showBadge: Boolean = false

    override fun bind(viewBinding: PackageChipBinding, context: Context) {
        viewBinding.packageChip.text = packageNameLocalized
        // The chip and the badge each get their own naming id from carRentalPackage.
        setViewNamingId(viewBinding.packageChip, carRentalPackage.carListFilterNamingId)
        viewBinding.packageChip.isEnabled = enabled
        viewBinding.packageChip.isChecked = selected

         viewBinding.newChipText.visibility =
            if (showBadge) View.VISIBLE
            else View.GONE
        viewBinding.newChipText.text = badgeNewText
        setViewNamingId(viewBinding.newChipText, carRentalPackage.packageNewBadgeNamingId)

        // Clicking the package that is already selected does nothing
        viewBinding.packageChip.clicks()
            .map { carRentalPackage }
            .subscribeBy(onError = timber.log.Timber.Forest::e) {
                // This reads selected as it was at the last bind. A chip bound with selected =
                // true ignores taps, and one bound with false sends its package on every tap.
                if (!selected) selectPackage.accept(it)
            }
    }
}
