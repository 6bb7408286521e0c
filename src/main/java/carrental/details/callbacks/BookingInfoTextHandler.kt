/*
 * Fills the booking details section of the car details screen from a localized string state.
 * Titles are copied as they are, and the feature-details button text is underlined. Range and top
 * speed are built as "value unit" from fragment.carModel, with a shrunken unit. The Tesla banner
 * is assembled with its bold part. When carModel is null the value is empty and only " unit"
 * remains. The banner strings come from the current values of fragment.lsViewModel, not from the
 * passed state.
 */
package carrental.details.callbacks

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class BookingInfoTextHandler(private val fragment: CarDetailsFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        fragment.binding.selbeTiaDetails.carBookingDetail_rangeTitleTxt.text = state.textBookingRange
        fragment.binding.selbeTiaDetails.carBookingDetail_seatsTitleTxt.text = state.textBookingSeat
        fragment.binding.selbeTiaDetails.carBookingDetail_topSpeedTitleTxt.text = state.textBookingTopSpeed

        val featureDetails = SpannableString(state.textBookingFeatureDetails)
        // The underline spans the whole string, from index 0 to its length.
        featureDetails.setSpan(UnderlineSpan(), 0, featureDetails.length, 0)
        fragment.binding.selbeTiaDetails.carBookingDetail_featureDetailsBtn.text = featureDetails

        // The unit after each value is drawn smaller than the value itself
        val rangePrefix = "${fragment.carModel?.range ?: ""} "
        val rangeText = rangePrefix + state.textBookingKm
        val rangeSpan = SpannableString(rangeText)
        // The span starts after the value and its space. For range 450 and unit "km", rangePrefix
        // is "450 " (length 4) and rangeText is "450 km" (length 6), so only "km" is drawn at
        // about 72% size.
        rangeSpan.setSpan(RelativeSizeSpan(0.7222222f), rangePrefix.length, rangeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragment.binding.selbeTiaDetails.carBookingDetail_rangeTxt.text = rangeSpan

        // A null carModel or null seats count shows an empty field instead of "null".
        fragment.binding.selbeTiaDetails.carBookingDetail_seatsTxt.text = (fragment.carModel?.seats ?: "").toString()

        val topSpeedPrefix = "${fragment.carModel?.topSpeed ?: ""} "
        val topSpeedText = topSpeedPrefix + state.textBookingKmH
        val topSpeedSpan = SpannableString(topSpeedText)
        topSpeedSpan.setSpan(RelativeSizeSpan(0.7222222f), topSpeedPrefix.length, topSpeedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fragment.binding.selbeTiaDetails.carBookingDetail_topSpeedTxt.text = topSpeedSpan

        // Replace the {bold} placeholder with the bold part and make that part bold
        val bannerText = fragment.lsViewModel.textBookingBannerTeslaInfoNormal.value ?: ""
        val boldText = fragment.lsViewModel.textBookingBannerTeslaInfoBold.value ?: ""
        // The bold part starts where the text before the first placeholder ends. For "Charge
        // {bold} today" with bold text "free", boldStart is 7 and boldEnd is 11, which covers
        // "free" in "Charge free today".
        val boldStart = (bannerText.split("{bold}").firstOrNull() ?: "").length
        val boldEnd = boldText.length + boldStart
        // replace substitutes every placeholder, but only the first one gets the bold style.
        val banner = SpannableString(bannerText.replace("{bold}", boldText))
        // Without a placeholder, boldStart would be the full text length, so no span is set.
        if (bannerText.contains("{bold}")) {
            banner.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        fragment.binding.superchargeInfoTxt.text = banner

        fragment.binding.verifiedBannerLayout.textViewVerified.text = state.textBookingVerifiedBanner
    }
}
