/*
 * Binds one required-document info row: it sets the icon and title from bookingInfo and, when
 * lastIs is true, pads the row equally on all four sides.
 */
package app.rental.document

import app.binding.ListItemRequireDocumentInformInfoBinding
import app.rental.format.toDp
import app.ui.adapter.BindableItem

import android.content.Context

import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentInfoData

abstract class BookingInfoItem : BindableItem<ListItemRequireDocumentInformInfoBinding>() {

    lateinit var bookingInfo: RequiredDocumentInfoData
    var lastIs:Boolean = false

    override fun bind(binding: ListItemRequireDocumentInformInfoBinding, context: Context) {
        binding.apply {
            bookingInfo.run {
                docIcon.setImageResource(informIcon)
                docTitleText.setText(informTitle)
            }
            // Only the true case sets padding, so with lastIs false the layout keeps whatever
            // padding it already has.
            if (lastIs) {
                // 24 is converted through toDp with the context, and that one value is applied to
                // every side.
                val paddingValue = 24.toDp(context)
                rootLayout.setPadding(
                    paddingValue,
                    paddingValue,
                    paddingValue,
                    paddingValue
                )
            }
        }
    }
}
