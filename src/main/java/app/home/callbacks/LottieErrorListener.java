/*
 * Handles a Lottie animation failure by logging it and hiding the animation view. One listener
 * serves two kinds of source, chosen by an int code: a CustomerActivity whose icon url is logged,
 * or a bare url string.
 */
package app.home.callbacks;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.garteren.android.base.data.model.CustomerActivity;
import com.garteren.android.base.data.model.ModelHelpers;

import timber.log.Timber;

public final class LottieErrorListener implements LottieListener {

    // 0 when the source is a CustomerActivity, anything else when it is an icon url
    public final int sourceType;

    public final Object source;

    public final LottieAnimationView animationView;

    public LottieErrorListener(Object source, LottieAnimationView lottieAnimationView, int sourceType) {
        this.sourceType = sourceType;
        this.source = source;
        this.animationView = lottieAnimationView;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object error) {
        int sourceType = this.sourceType;
        LottieAnimationView lottieAnimationView = this.animationView;
        Object source = this.source;
        switch (sourceType) {
            case 0:
                // The casts rely on the code matching the source. A sourceType of 0 with a String
                // source, or any other code with a CustomerActivity source, throws
                // ClassCastException here or in the default branch.
                CustomerActivity customerActivity = (CustomerActivity) source;
                // The result is cast to Throwable, so this listener must be registered as a
                // failure listener, not a success listener.
                Throwable activityError = (Throwable) error;
                // The message is built from a prefix, the icon url, a separator and the error's
                // localized message, so the log line names the icon that failed.
                Timber.Forest.e(ModelHelpers.concatFour("Lottie error ", customerActivity.getIconUrl(), ", ", activityError.getLocalizedMessage()));
                // Gone, not invisible, so the failed animation takes no layout space.
                lottieAnimationView.setVisibility(View.GONE);
                return;
            default:
                // Same handling as the activity case, with the url taken directly from the source
                // object.
                String iconUrl = (String) source;
                Throwable urlError = (Throwable) error;
                Timber.Forest.e(ModelHelpers.concatFour("Lottie error ", iconUrl, ", ", urlError.getLocalizedMessage()));
                lottieAnimationView.setVisibility(View.GONE);
                return;
        }
    }
}
