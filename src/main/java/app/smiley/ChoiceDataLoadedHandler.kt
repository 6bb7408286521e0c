/*
 * Fills the register fragment's car brand/model and province choice lists from loaded choice data,
 * then shows the customer detail form that matches the view model's reject status.
 */
package app.smiley

import com.garteren.android.subscription.data.model.SmileyChoiceData
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

/**
 * Smiley choice data loaded handler
 */
class ChoiceDataLoadedHandler(
   val fragment: SmileyRegisterFragment,
) : (SmileyChoiceData?) -> Unit {
    override fun invoke(data: SmileyChoiceData?) {
        with(data) {
            // Null data skips both lists, and a missing brand or province list is skipped alone,
            // leaving the fragment's earlier value.
            this?.let { data ->
                data.carBrands?.let {
                    fragment.carBrandData = it
                    fragment.buildCarBrandAndModelChoiceList(it)
                }
                data.provinces?.let {
                    fragment.provinceDataResponse = it
                    fragment.buildProvinceChoiceList(it)
                }
            }
        }
        // This runs whatever the data was, so a detail view is always shown.
        if (fragment.smileyViewModel.isRejectStatus) {
            fragment.showRejectedCustomerDetail()
        } else {
            fragment.showCustomerDetail()
        }
    }
}
