package app.registration

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One introduction slide. The item layout reads the title as its headline, the description as its
 * content and the overlay type as its layout style.
 */
data class IntroductionModel(
    val id: String,
    val title: String,
    val desc: String,
    val isSkipAble: Boolean,
    val type: String,
    val textHighLight: String,
    @DrawableRes val imageId: Int,
    @IdRes val nextTrackingId: Int,
    val nextTrackingName: String,
) {
    val headline: String get() = title
    val content: String get() = desc
    val layoutStyle: String get() = type
}
