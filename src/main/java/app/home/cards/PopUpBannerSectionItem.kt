/*
 * Renders a pop-up banner as a static image or a Lottie animation chosen from its media type, and
 * makes the card tappable only for certain link types. Each branch sets both views' visibility, so
 * nothing from an earlier bind decides which one shows. Taps emit the bound banner model on
 * onClickPopUpBanner.
 */
package app.home.cards

import android.content.Context
import android.view.View
import app.binding.PopUpBannerBinding
import app.datetime.ViewUtils
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.scene.home.model.BannerMediaType
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class PopUpBannerSectionItem: BindableItem<PopUpBannerBinding>() {

    lateinit var banner: PopUpBannerModel

    lateinit var onClickPopUpBanner: Relay<PopUpBannerModel>

    override fun bind(binding: PopUpBannerBinding, context: Context) {
        val mediaType = BannerMediaType.from(banner.mediaType)

         when(mediaType) {
            // Image and error placeholders are the same drawable, so a missing or failed URL shows
            // the pop-up banner placeholder.
            BannerMediaType.IMAGE -> {
                binding.lottieView.visibility = View.GONE
                val imageUrl = banner.mediaUrl
                ViewUtils.loadImage(
                        binding.bannerItem,
                        imageUrl,
                        R.drawable.placeholder_pop_up_banner,
                        R.drawable.placeholder_pop_up_banner
                )
                binding.bannerItem.visibility = View.VISIBLE
            }
            BannerMediaType.LOTTIE -> {
                binding.bannerItem.visibility = View.GONE
                binding.lottieView.apply {
                    setSafeMode(true)
                    visibility = View.VISIBLE
                    // Load failures are handed to PopUpBannerLottieListener together with this
                    // item, the binding and the animation view.
                    setFailureListener(PopUpBannerLottieListener(this@PopUpBannerSectionItem, binding, this))
                    setAnimationFromUrl(banner.mediaUrl)
                }
            }
            // An unknown type shows the image view without loading anything into it, so it keeps
            // whatever it already holds.
            BannerMediaType.UNKNOWN -> {
                binding.bannerItem.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE
            }
        }

        // Only the link types "deeplink" and "web_url" make the card clickable; any other value
        // leaves it inert.
        val clickable = listOf("deeplink", "web_url").contains(banner.linkType)
        binding.containerLayout.apply {
            isClickable = clickable
            isFocusable = clickable
        }

        // The filter drops every tap when the banner is not clickable; each emitted value is the
        // banner read at tap time.
        subscriptions += binding.containerLayout.clicks()
                .filter { clickable }
                .map { banner }
                .subscribeBy(
                        onError = {  Timber.e(it) },
                        onNext = onClickPopUpBanner::accept
                )
    }
}
