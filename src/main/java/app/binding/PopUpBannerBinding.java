/*
 * Binds a pop-up banner layout whose FrameLayout root contains an image item and a
 * LottieAnimationView. bind requires both children, finds them by ID in that order, and fails with
 * a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pttplc.EVme.R;

public final class PopUpBannerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView bannerItem;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Refers to the same object as rootView, because bind passes the root, cast to FrameLayout,
     * for both fields.
     */
    @NonNull
    public final FrameLayout containerLayout;

    public PopUpBannerBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView bannerItem, @NonNull LottieAnimationView lottieView,
            @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
        this.bannerItem = bannerItem;
        this.lottieView = lottieView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.popUpBannerItem;
            ShapeableImageView bannerItem = ViewBindings.findChildViewById(rootView, id);
            if (bannerItem == null) {
                break missingId;
            }

            id = R.id.popUpLottieView;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // No ID lookup is done for the container because the root view fills that role. A root
            // that is not a FrameLayout therefore throws ClassCastException here rather than a
            // missing-view error.
            FrameLayout res0 = (FrameLayout) rootView;

            return new PopUpBannerBinding((FrameLayout) rootView, bannerItem,
                    lottieView, res0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
