/*
 * Abstract list item that binds title and subTitle into the two labels of a booking history row.
 */
package ui.titleitem

import android.content.Context
import app.binding.RentalBookingHistoryBinding
import app.ui.adapter.BindableItem

abstract class TitleSubtitleItem(

) : BindableItem<RentalBookingHistoryBinding>() {

    /**
     * Both title and subTitle must be assigned before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var subTitle: String

    override fun bind(viewBinding: RentalBookingHistoryBinding, context: Context) {
        viewBinding.rentalBookingHistoryLabel.text = title
        viewBinding.rentalBookingHistorySubLabel.text = subTitle
    }

}
