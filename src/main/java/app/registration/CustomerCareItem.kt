package app.registration

import androidx.annotation.DrawableRes
import app.model.ContactChannel
import com.garteren.android.base.common.application.Marker

/**
 * One contact row on the customer care screen: the channel it opens, its icon and its label.
 */
data class CustomerCareItem(
    val menu: ContactChannel,
    @DrawableRes val icon: Int,
    val title: String
) : Marker
