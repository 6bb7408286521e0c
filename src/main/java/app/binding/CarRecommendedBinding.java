/*
 * Holds typed references to the views of a recommended-car card whose root is a LinearLayout.
 * Callers use these references to fill in brand, model, package, prices, discount, tag and the car
 * images, and to wire the booking button without repeated lookups. The static bind method is the
 * entry point: it searches the given view's descendants for each required id and passes sixteen
 * views, root included, to the constructor. It throws if any required view is absent. After that
 * the object only exposes the references, and getRoot returns the same LinearLayout that was given
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set once by the constructor, so the references stay fixed for the life
 * of the binding. They are marked non-null because bind refuses to build an instance when any
 * lookup fails.
 */
public final class CarRecommendedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton btnBooking;
    @NonNull
    public final MaterialCardView cvCarRecommended;
    @NonNull
    public final LinearLayout discountContainer;
    @NonNull
    public final ImageView ivBetweenCircle;
    @NonNull
    public final ImageView ivRecommendedCar;
    @NonNull
    public final ImageView ivRecommendedCarLightOn;
    @NonNull
    public final MaterialTextView tvBrandName;
    @NonNull
    public final MaterialTextView tvDiscountPercent;
    @NonNull
    public final MaterialTextView tvFullPrice;
    @NonNull
    public final MaterialTextView tvFullPriceUnit;
    @NonNull
    public final MaterialTextView tvModelName;
    @NonNull
    public final MaterialTextView tvPackage;
    @NonNull
    public final MaterialTextView tvPrice;
    @NonNull
    public final MaterialTextView tvPriceUnit;
    @NonNull
    public final MaterialTextView tvTag;

    /**
     * Stores the arguments as given, with no checks. A caller that builds an instance without bind
     * must supply non-null views itself, because nothing here enforces the annotations.
     */
    public CarRecommendedBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton btnBooking, @NonNull MaterialCardView cvCarRecommended, @NonNull LinearLayout discountContainer, @NonNull ImageView ivBetweenCircle, @NonNull ImageView ivRecommendedCar, @NonNull ImageView ivRecommendedCarLightOn, @NonNull MaterialTextView tvBrandName, @NonNull MaterialTextView tvDiscountPercent, @NonNull MaterialTextView tvFullPrice, @NonNull MaterialTextView tvFullPriceUnit, @NonNull MaterialTextView tvModelName, @NonNull MaterialTextView tvPackage, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvPriceUnit, @NonNull MaterialTextView tvTag) {
        this.rootLayout = rootLayout;
        this.btnBooking = btnBooking;
        this.cvCarRecommended = cvCarRecommended;
        this.discountContainer = discountContainer;
        this.ivBetweenCircle = ivBetweenCircle;
        this.ivRecommendedCar = ivRecommendedCar;
        this.ivRecommendedCarLightOn = ivRecommendedCarLightOn;
        this.tvBrandName = tvBrandName;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvFullPrice = tvFullPrice;
        this.tvFullPriceUnit = tvFullPriceUnit;
        this.tvModelName = tvModelName;
        this.tvPackage = tvPackage;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvTag = tvTag;
    }

    /**
     * Returns the view that bind received as its argument, not a child found by id.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves the children of view by id and returns a binding over them. The view itself must be
     * a LinearLayout, or the cast further down fails with ClassCastException.
     */
    @NonNull
    public static CarRecommendedBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup breaks out of this labeled block straight to the throw below, and id
        // still holds the id that failed. Only a complete pass through every lookup reaches the
        // return inside the block.
        missingId: {
            id = R.id.btnCarRecommendedBooking;
            MaterialButton btnBooking = ViewBindings.findChildViewById(view, id);
            if (btnBooking == null) {
                break missingId;
            }

            // contentView, headerView and the view-id ConstraintLayout further down must exist but
            // are never passed to the constructor. A layout missing any of them still fails to
            // bind, even though the binding never exposes them.
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(view, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.cvCarRecommended;
            MaterialCardView cvCarRecommended = ViewBindings.findChildViewById(view, id);
            if (cvCarRecommended == null) {
                break missingId;
            }

            id = R.id.discountContainer;
            LinearLayout discountContainer = ViewBindings.findChildViewById(view, id);
            if (discountContainer == null) {
                break missingId;
            }

            id = R.id.headerView;
            LinearLayout headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivBetweenCircle;
            ImageView ivBetweenCircle = ViewBindings.findChildViewById(view, id);
            if (ivBetweenCircle == null) {
                break missingId;
            }

            id = R.id.ivRecommendedCar;
            ImageView ivRecommendedCar = ViewBindings.findChildViewById(view, id);
            if (ivRecommendedCar == null) {
                break missingId;
            }

            id = R.id.ivRecommendedCarLightOn;
            ImageView ivRecommendedCarLightOn = ViewBindings.findChildViewById(view, id);
            if (ivRecommendedCarLightOn == null) {
                break missingId;
            }

            // The root is cast partway through the sequence, so this cast runs only after the
            // earlier lookups succeed. A root that is not a LinearLayout then throws
            // ClassCastException rather than the missing-view error.
            LinearLayout rootLayout = (LinearLayout) view;

            id = R.id.tvBrandName;
            MaterialTextView tvBrandName = ViewBindings.findChildViewById(view, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tvDiscountPercent;
            MaterialTextView tvDiscountPercent = ViewBindings.findChildViewById(view, id);
            if (tvDiscountPercent == null) {
                break missingId;
            }

            id = R.id.tvFullPrice;
            MaterialTextView tvFullPrice = ViewBindings.findChildViewById(view, id);
            if (tvFullPrice == null) {
                break missingId;
            }

            id = R.id.tvFullPriceUnit;
            MaterialTextView tvFullPriceUnit = ViewBindings.findChildViewById(view, id);
            if (tvFullPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvModelName;
            MaterialTextView tvModelName = ViewBindings.findChildViewById(view, id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tvPackage;
            MaterialTextView tvPackage = ViewBindings.findChildViewById(view, id);
            if (tvPackage == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MaterialTextView tvPrice = ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceUnit;
            MaterialTextView tvPriceUnit = ViewBindings.findChildViewById(view, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.tvtag;
            MaterialTextView tvTag = ViewBindings.findChildViewById(view, id);
            if (tvTag == null) {
                break missingId;
            }

            // Like contentView and headerView, this view is only checked for presence and is then
            // dropped.
            id = R.id.view;
            ConstraintLayout viewLayout = ViewBindings.findChildViewById(view, id);
            if (viewLayout == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. Many
            // arguments share a type, such as the nine MaterialTextViews, so a swap would still
            // compile and silently bind the wrong view to a field.
            return new CarRecommendedBinding(rootLayout, btnBooking, cvCarRecommended, discountContainer,
                    ivBetweenCircle, ivRecommendedCar, ivRecommendedCarLightOn, tvBrandName,
                    tvDiscountPercent, tvFullPrice, tvFullPriceUnit, tvModelName, tvPackage,
                    tvPrice, tvPriceUnit, tvTag);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // package:type/entry name, so a missing tvPrice gives a message ending in id/tvPrice.
        String missingName = view.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
