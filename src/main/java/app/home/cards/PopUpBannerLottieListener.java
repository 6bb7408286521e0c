/*
 * Error callback for a Lottie animation on a pop-up banner: on failure it logs the banner's media
 * URL with the error message, shows the static banner item and hides the animation view.
 */
package app.home.cards;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import app.binding.PopUpBannerBinding;

import timber.log.Timber;

public final class PopUpBannerLottieListener implements LottieListener<Throwable> {

    public final PopUpBannerSectionItem model;
    public final PopUpBannerBinding binding;
    public final LottieAnimationView lottieView;

    public PopUpBannerLottieListener(PopUpBannerSectionItem model, PopUpBannerBinding binding, LottieAnimationView lottieView)
    {
        this.model = model;
        this.binding = binding;
        this.lottieView = lottieView;
    }

    // Logs the failure and falls back from the animation to the static banner
    @Override
    public final void onResult(Throwable error) {
        // Reads the banner at failure time, so the model's banner must be set by then;
        // getLocalizedMessage may yield null, which is printed as null.
        Timber.Forest.e("Lottie error " + this.model.getBanner().getMediaUrl() + ", " + error.getLocalizedMessage());
        this.binding.bannerItem.setVisibility(View.VISIBLE);
        this.lottieView.setVisibility(View.GONE);
    }
}
