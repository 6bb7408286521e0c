/*
 * Gives callers typed references to the views of a ride list item. bind checks twelve child ids in
 * a fixed order, stops at the first one that is missing and throws with that id's resource name.
 * Otherwise it keeps ten of the found views plus the root, and the constructor just stores them.
 * getRoot returns the layout the binding was built on.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EVMEGradientTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ListItemTransportYourRideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView bookingIdTxt;
    @NonNull
    public final EVMEGradientTextView bookingIdValueTxt;
    @NonNull
    public final MaterialCardView layoutInfo;
    @NonNull
    public final MaterialTextView showMoreDetailBtn;
    @NonNull
    public final ConstraintLayout showMoreDetailContainer;
    @NonNull
    public final MaterialTextView textViewTransportInfoText;
    @NonNull
    public final MaterialTextView totalPriceTxt;
    @NonNull
    public final MaterialTextView totalPriceValueTxt;
    @NonNull
    public final Group transportPriceGroup;
    @NonNull
    public final MaterialTextView tvBannerInfo;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemTransportYourRideBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView bookingIdTxt,
            @NonNull EVMEGradientTextView bookingIdValueTxt, @NonNull MaterialCardView layoutInfo,
            @NonNull MaterialTextView showMoreDetailBtn, @NonNull ConstraintLayout showMoreDetailContainer,
            @NonNull MaterialTextView textViewTransportInfoText, @NonNull MaterialTextView totalPriceTxt,
            @NonNull MaterialTextView totalPriceValueTxt, @NonNull Group transportPriceGroup,
            @NonNull MaterialTextView tvBannerInfo, @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.bookingIdTxt = bookingIdTxt;
        this.bookingIdValueTxt = bookingIdValueTxt;
        this.layoutInfo = layoutInfo;
        this.showMoreDetailBtn = showMoreDetailBtn;
        this.showMoreDetailContainer = showMoreDetailContainer;
        this.textViewTransportInfoText = textViewTransportInfoText;
        this.totalPriceTxt = totalPriceTxt;
        this.totalPriceValueTxt = totalPriceValueTxt;
        this.transportPriceGroup = transportPriceGroup;
        this.tvBannerInfo = tvBannerInfo;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ListItemTransportYourRideBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so when a check breaks out of this labeled block, id
        // still holds the id that was not found and the message below can name it.
        missingId: {
            id = R.id.booking_id_txt;
            MaterialTextView bookingIdTxt = ViewBindings.findChildViewById(rootView, id);
            if (bookingIdTxt == null) {
                break missingId;
            }

            id = R.id.booking_id_value_txt;
            EVMEGradientTextView bookingIdValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (bookingIdValueTxt == null) {
                break missingId;
            }

            // The info image and the show-more icon are required: if either is absent from the
            // layout, bind throws here, even though the binding keeps no field for them.
            id = R.id.imageInfo;
            ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.imageViewIconShowMoreDetail;
            AppCompatImageView imageViewIconShowMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIconShowMoreDetail == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            MaterialCardView layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.show_more_detail_btn;
            MaterialTextView showMoreDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (showMoreDetailBtn == null) {
                break missingId;
            }

            id = R.id.showMoreDetailContainer;
            ConstraintLayout showMoreDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (showMoreDetailContainer == null) {
                break missingId;
            }

            id = R.id.textViewTransportInfoText;
            MaterialTextView textViewTransportInfoText = ViewBindings.findChildViewById(rootView, id);
            if (textViewTransportInfoText == null) {
                break missingId;
            }

            id = R.id.total_price_txt;
            MaterialTextView totalPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTxt == null) {
                break missingId;
            }

            id = R.id.total_price_value_txt;
            MaterialTextView totalPriceValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceValueTxt == null) {
                break missingId;
            }

            // The Group is a helper view in the layout, so its id is found the same way as a
            // visible child.
            id = R.id.transportPriceGroup;
            Group transportPriceGroup = ViewBindings.findChildViewById(rootView, id);
            if (transportPriceGroup == null) {
                break missingId;
            }

            id = R.id.tv_banner_info;
            MaterialTextView tvBannerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerInfo == null) {
                break missingId;
            }

            // rootLayout and the first constructor argument are the same cast of rootView; the
            // cast throws ClassCastException if the item's top view is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ListItemTransportYourRideBinding((ConstraintLayout) rootView, bookingIdTxt,
                    bookingIdValueTxt, layoutInfo, showMoreDetailBtn, showMoreDetailContainer,
                    textViewTransportInfoText, totalPriceTxt, totalPriceValueTxt,
                    transportPriceGroup, tvBannerInfo, rootLayout);
        }
        // Reached only through a break; getResourceName turns the failing int id into its full
        // resource name, and itself throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
