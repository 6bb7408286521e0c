/*
 * Wraps one car model card: inflate builds the car_list_model_item tree and passes it to bind.
 * bind looks up twenty child views in a fixed order and either returns a binding holding all of
 * them plus the root, or throws naming the first id it could not find. Every field is public and
 * final, so callers read the views directly once bind has returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pttplc.EVme.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** Binding for the car_list_model_item layout: one car model's card in the car list. */
public final class CarListModelItemBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot; the cast in bind requires the inflated root to be a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button bookingButton;

    @NonNull
    public final TextView brandText;

    /**
     * Only the RecyclerView itself is found here; this class sets no adapter or layout manager, so
     * it shows no items until the caller attaches them.
     */
    @NonNull
    public final RecyclerView carousel;

    @NonNull
    public final ImageView colorImage;

    @NonNull
    public final MaterialCardView containerCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView packageForText;

    /**
     * A view type from the imported indicator package; bind fails with ClassCastException if the
     * layout puts another view type under this id.
     */
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceUnitText;

    @NonNull
    public final TextView rangeTitleText;

    @NonNull
    public final TextView rangeUnitValueText;

    @NonNull
    public final TextView rangeValueText;

    @NonNull
    public final TextView seatTitleText;

    @NonNull
    public final TextView seatValueText;

    @NonNull
    public final TextView speedTitleText;

    @NonNull
    public final TextView speedUnitValueText;

    @NonNull
    public final TextView speedValueText;

    @NonNull
    public final TextView voucherDiscountText;

    /**
     * A LinearLayout container; like every field here it is only looked up, and its visibility and
     * children are left to the caller.
     */
    @NonNull
    public final LinearLayout voucherLayout;

    public CarListModelItemBinding(@NonNull FrameLayout rootView,
            @NonNull Button bookingButton,
            @NonNull TextView brandText,
            @NonNull RecyclerView carousel,
            @NonNull ImageView colorImage,
            @NonNull MaterialCardView containerCard,
            @NonNull TextView nameText,
            @NonNull TextView packageForText,
            @NonNull ScrollingPagerIndicator pagerIndicator,
            @NonNull TextView priceText,
            @NonNull TextView priceUnitText,
            @NonNull TextView rangeTitleText,
            @NonNull TextView rangeUnitValueText,
            @NonNull TextView rangeValueText,
            @NonNull TextView seatTitleText,
            @NonNull TextView seatValueText,
            @NonNull TextView speedTitleText,
            @NonNull TextView speedUnitValueText,
            @NonNull TextView speedValueText,
            @NonNull TextView voucherDiscountText,
            @NonNull LinearLayout voucherLayout) {
        this.rootView = rootView;
        this.bookingButton = bookingButton;
        this.brandText = brandText;
        this.carousel = carousel;
        this.colorImage = colorImage;
        this.containerCard = containerCard;
        this.nameText = nameText;
        this.packageForText = packageForText;
        this.pagerIndicator = pagerIndicator;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.rangeTitleText = rangeTitleText;
        this.rangeUnitValueText = rangeUnitValueText;
        this.rangeValueText = rangeValueText;
        this.seatTitleText = seatTitleText;
        this.seatValueText = seatValueText;
        this.speedTitleText = speedTitleText;
        this.speedUnitValueText = speedUnitValueText;
        this.speedValueText = speedValueText;
        this.voucherDiscountText = voucherDiscountText;
        this.voucherLayout = voucherLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent carries no nullability annotation; it may be null when attachToParent is false, but
     * attaching with a null parent throws.
     */
    @NonNull
    public static CarListModelItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params
        // for the root; the root is then added by hand below, before bind runs, so if bind throws
        // the root remains in parent.
        View root = inflater.inflate(R.layout.car_list_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarListModelItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of this block on a miss, so id always names the
        // view that was not found; the checks run in field order, so if both priceText and
        // voucherLayout are absent the message names priceText.
        missingId: {
            id = R.id.bookingButton;
            // The view type comes from the assigned variable; a view with this id but of another
            // type raises ClassCastException here, not the missing-view NullPointerException.
            Button bookingButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingButton == null) {
                break missingId;
            }
            id = R.id.brandText;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }
            id = R.id.carousel;
            RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }
            id = R.id.colorImage;
            ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
            if (colorImage == null) {
                break missingId;
            }
            id = R.id.containerCard;
            MaterialCardView containerCard = ViewBindings.findChildViewById(rootView, id);
            if (containerCard == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.packageForText;
            TextView packageForText = ViewBindings.findChildViewById(rootView, id);
            if (packageForText == null) {
                break missingId;
            }
            id = R.id.pagerIndicator;
            // bind does not connect this indicator to carousel; it only collects the reference.
            ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }
            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.priceUnitText;
            TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (priceUnitText == null) {
                break missingId;
            }
            id = R.id.rangeTitleText;
            TextView rangeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (rangeTitleText == null) {
                break missingId;
            }
            id = R.id.rangeUnitValueText;
            TextView rangeUnitValueText = ViewBindings.findChildViewById(rootView, id);
            if (rangeUnitValueText == null) {
                break missingId;
            }
            id = R.id.rangeValueText;
            TextView rangeValueText = ViewBindings.findChildViewById(rootView, id);
            if (rangeValueText == null) {
                break missingId;
            }
            id = R.id.seatTitleText;
            TextView seatTitleText = ViewBindings.findChildViewById(rootView, id);
            if (seatTitleText == null) {
                break missingId;
            }
            id = R.id.seatValueText;
            TextView seatValueText = ViewBindings.findChildViewById(rootView, id);
            if (seatValueText == null) {
                break missingId;
            }
            id = R.id.speedTitleText;
            TextView speedTitleText = ViewBindings.findChildViewById(rootView, id);
            if (speedTitleText == null) {
                break missingId;
            }
            id = R.id.speedUnitValueText;
            TextView speedUnitValueText = ViewBindings.findChildViewById(rootView, id);
            if (speedUnitValueText == null) {
                break missingId;
            }
            id = R.id.speedValueText;
            TextView speedValueText = ViewBindings.findChildViewById(rootView, id);
            if (speedValueText == null) {
                break missingId;
            }
            id = R.id.voucherDiscountText;
            TextView voucherDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (voucherDiscountText == null) {
                break missingId;
            }
            id = R.id.voucherLayout;
            // Last lookup; reaching the return below means all twenty views were found.
            LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
            if (voucherLayout == null) {
                break missingId;
            }

            // All views are handed over in constructor order, which matches field order; swapping
            // two arguments of the same type, such as two TextViews, would compile but bind the
            // wrong views.
            return new CarListModelItemBinding((FrameLayout) rootView, bookingButton, brandText, carousel, colorImage, containerCard, nameText, packageForText, pagerIndicator, priceText, priceUnitText, rangeTitleText, rangeUnitValueText, rangeValueText, seatTitleText, seatValueText, speedTitleText, speedUnitValueText, speedValueText, voucherDiscountText, voucherLayout);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name, so the message shows which layout view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
