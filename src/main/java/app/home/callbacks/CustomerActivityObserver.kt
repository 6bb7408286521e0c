/*
 * Binds the latest customer activity to the home fragment's card, hiding the container when the
 * value is null. Otherwise it picks the title and description by language and routes the icon to
 * either the animation view or the image view. Each update hides the unused icon view, and a
 * failed animation load hides the animation view as well.
 */
package app.home.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.datetime.ViewUtils
import com.garteren.android.base.data.model.CustomerActivity
import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.pttplc.EVme.R
import app.model.ActivityIconType

/**
 * Shows the customer's latest activity card on the home screen, or hides it when there is none.
 */
class CustomerActivityObserver(private val homeFragment: HomeFragment) : Observer<CustomerActivity?> {
    override fun onChanged(value: CustomerActivity?) {
        val binding = homeFragment.binding
        if (value == null) {
            binding.customerActivityContainer.visibility = View.GONE
            return
        }
        binding.customerActivityContainer.visibility = View.VISIBLE
        // Any language other than English uses the Thai texts.
        val english = homeFragment.identityUtil.isEngLanguage
        binding.customerActivityTitle.text = if (english) value.titleEn else value.titleTh
        binding.customerActivityDescription.text = if (english) value.descriptionEn else value.descriptionTh
        // Only LOTTIE plays an animation; IMAGE, UNKNOWN and a null type load iconUrl as a still
        // image, with the same drawable as placeholder and error image.
        if (value.iconType == ActivityIconType.LOTTIE) {
            binding.iconImage.visibility = View.GONE
            binding.iconImageLottie.apply {
                visibility = View.VISIBLE
                setSafeMode(true)
                setFailureListener { visibility = View.GONE }
                setAnimationFromUrl(value.iconUrl)
                playAnimation()
            }
        } else {
            binding.iconImageLottie.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
            ViewUtils.loadImage(binding.iconImage, value.iconUrl, R.drawable.bg_icon_activity, R.drawable.bg_icon_activity)
        }
    }
}
