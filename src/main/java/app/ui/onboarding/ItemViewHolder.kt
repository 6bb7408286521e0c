/*
 * Binds one onboarding page by loading and starting its Lottie animation and filling in the title
 * and description texts.
 */
package app.ui.onboarding

import androidx.recyclerview.widget.RecyclerView
import app.binding.OnBoardingContentBinding
import onboarding.OnBoardingItem

class ItemViewHolder(val binding: OnBoardingContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item : OnBoardingItem ){
        binding.run {
            lottieView.run {
                setAnimation(item.lottieFile)
                // Playback restarts on every bind, including when the view is recycled for another
                // page.
                playAnimation()
            }
            tvTitle.text = item.title
            tvDescription.text = item.description
        }
    }
}
