/*
 * Wraps the views of a car brand item so callers reach them through typed final fields instead of
 * repeated lookups. bind builds an instance by finding each required child under the given root in
 * a fixed order, binding the nested badge through OrSimilarItemBinding, then passing everything to
 * the constructor. The first child that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarBrandBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView carBrandName;

    @NonNull
    public final ImageView lightOffImage;

    @NonNull
    public final ImageView lightOnImage;

    @NonNull
    public final MaterialTextView carModelName;

    @NonNull
    public final OrSimilarItemBinding orSimilarBadge;

    public CarBrandBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView carBrandName, @NonNull ImageView lightOffImage,
            @NonNull ImageView lightOnImage, @NonNull MaterialTextView carModelName,
            @NonNull OrSimilarItemBinding orSimilarBadge) {
        this.rootView = rootView;
        this.carBrandName = carBrandName;
        this.lightOffImage = lightOffImage;
        this.lightOnImage = lightOnImage;
        this.carModelName = carModelName;
        this.orSimilarBadge = orSimilarBadge;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same view bind received as its argument, cast to LinearLayoutCompat, not a
        // child found inside it.
        return rootView;
    }

    @NonNull
    public static CarBrandBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the child that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, and only a full pass reaches the
        // return. For example, if carImageLightOn is absent, the three earlier lookups succeed, id
        // is left at R.id.carImageLightOn, and the code below reports that name.
        missingId: {
            id = R.id.carBrandName;
            MaterialTextView carBrandName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (carBrandName == null) {
                break missingId;
            }

            // The container is required like the others; if it is absent, bind fails here.
            id = R.id.carImageContainer;
            FrameLayout carImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (carImageContainer == null) {
                break missingId;
            }

            id = R.id.carImageLightOff;
            ImageView lightOffImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lightOffImage == null) {
                break missingId;
            }

            id = R.id.carImageLightOn;
            ImageView lightOnImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lightOnImage == null) {
                break missingId;
            }

            id = R.id.carModelName;
            MaterialTextView carModelName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (carModelName == null) {
                break missingId;
            }

            id = R.id.orSimilarBadge;
            View orSimilarBadge = ViewBindings.findChildViewById(rootView, id);
            if (orSimilarBadge == null) {
                break missingId;
            }
            // OrSimilarItemBinding.bind can throw for a missing view inside the badge, before
            // this binding is built.
            OrSimilarItemBinding binding_orSimilarBadge = OrSimilarItemBinding.bind(orSimilarBadge);

            // The root is cast to LinearLayoutCompat, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new CarBrandBinding((LinearLayoutCompat) rootView, carBrandName, lightOffImage, lightOnImage, carModelName, binding_orSimilarBadge);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(missingId));
    }
}
