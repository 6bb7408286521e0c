/*
 * Binds a rental booking card whose root is a MaterialCardView. It exposes labels and values for
 * address, date and time, the car brand and model, two car images for lights off and on, and three
 * nested badge bindings for service type, an or-similar marker and booking status. bind walks
 * seventeen child IDs in a fixed order, binds each badge as soon as its view is found, and builds
 * the binding only if every lookup succeeds. The first absent ID ends the walk with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalBookingCardBinding implements ViewBinding {

    /**
     * Root of the card, returned by getRoot; bind sets it to the same object as cardView.
     */
    @NonNull
    public final MaterialCardView rootCard;

    /**
     * Not looked up by ID: bind fills it with the root itself, so any change made through this
     * field also changes rootCard.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView addressLabel;

    @NonNull
    public final MaterialTextView addressValue;

    @NonNull
    public final AddressDeliveryBinding serviceTypeBadge;

    @NonNull
    public final MaterialTextView carBrand;

    @NonNull
    public final ImageView carLightOff;

    @NonNull
    public final ImageView carLightOn;

    @NonNull
    public final MaterialTextView dateLabel;

    @NonNull
    public final MaterialTextView dateValue;

    @NonNull
    public final MaterialTextView model;

    @NonNull
    public final OrSimilarItemBinding orSimilarBadge;

    /**
     * Nested binding for the status badge; the badge's own views are reached through this field
     * rather than through the card.
     */
    @NonNull
    public final RentalBookingStatusBadgeBinding status;

    @NonNull
    public final MaterialTextView timeLabel;

    @NonNull
    public final MaterialTextView timeValue;

    /**
     * Stores the given views as they are and does no lookup or null check of its own, so it is
     * bind that ensures every argument exists.
     */
    public RentalBookingCardBinding(@NonNull MaterialCardView rootCard,
            @NonNull MaterialCardView cardView, @NonNull MaterialTextView addressLabel,
            @NonNull MaterialTextView addressValue, @NonNull AddressDeliveryBinding serviceTypeBadge,
            @NonNull MaterialTextView carBrand, @NonNull ImageView carLightOff,
            @NonNull ImageView carLightOn, @NonNull MaterialTextView dateLabel,
            @NonNull MaterialTextView dateValue, @NonNull MaterialTextView model,
            @NonNull OrSimilarItemBinding orSimilarBadge,
            @NonNull RentalBookingStatusBadgeBinding status, @NonNull MaterialTextView timeLabel,
            @NonNull MaterialTextView timeValue) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.serviceTypeBadge = serviceTypeBadge;
        this.carBrand = carBrand;
        this.carLightOff = carLightOff;
        this.carLightOn = carLightOn;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.model = model;
        this.orSimilarBadge = orSimilarBadge;
        this.status = status;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static RentalBookingCardBinding bind(@NonNull View rootView) {
        // Both casts throw ClassCastException if rootView is not a MaterialCardView, before any
        // child lookup runs.
        MaterialCardView rootCard = (MaterialCardView) rootView;
        
        MaterialCardView cardView = (MaterialCardView) rootView;
        // Tracks the ID being looked up; after any break it still names the first child not found,
        // and the error message reports that name.
        int id;
        missingId: {
            id = R.id.rentalBookingCardAddressLabel;
            MaterialTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardAddressValue;
            MaterialTextView addressValue = ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardBadgeServiceType;
            View viewServiceTypeBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewServiceTypeBadge == null) {
                break missingId;
            }
            // Each nested badge is bound as soon as its view is found, ahead of the later lookups,
            // so badge binding runs even when a later child turns out to be absent.
            AddressDeliveryBinding serviceTypeBadge = AddressDeliveryBinding.bind(viewServiceTypeBadge);
            
            id = R.id.rentalBookingCardCarBrand;
            MaterialTextView carBrand = ViewBindings.findChildViewById(rootView, id);
            if (carBrand == null) {
                break missingId;
            }
            
            // The car image frame is required for bind to succeed but is not kept in a field; the
            // same holds for the pick-up date icon, the time icon and view4 further down.
            id = R.id.rentalBookingCardCarImage;
            FrameLayout clCarImage = ViewBindings.findChildViewById(rootView, id);
            if (clCarImage == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardCarImageLightOff;
            ImageView carLightOff = ViewBindings.findChildViewById(rootView, id);
            if (carLightOff == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardCarImageLightOn;
            ImageView carLightOn = ViewBindings.findChildViewById(rootView, id);
            if (carLightOn == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardDateLabel;
            MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardDateValue;
            MaterialTextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardModel;
            MaterialTextView model = ViewBindings.findChildViewById(rootView, id);
            if (model == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardOrSimilarBadge;
            View viewOrSimilarBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewOrSimilarBadge == null) {
                break missingId;
            }
            OrSimilarItemBinding orSimilarBadge = OrSimilarItemBinding.bind(viewOrSimilarBadge);
            
            id = R.id.rentalBookingCardPickUpDate;
            ImageView pickUpDate = ViewBindings.findChildViewById(rootView, id);
            if (pickUpDate == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }
            RentalBookingStatusBadgeBinding status = RentalBookingStatusBadgeBinding.bind(viewStatus);
            
            id = R.id.rentalBookingCardTime;
            ImageView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardTimeLabel;
            MaterialTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }
            
            id = R.id.rentalBookingCardTimeValue;
            MaterialTextView timeValue = ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }
            
            // Last check in the walk: if only view4 is absent, every earlier view has already been
            // found and all three nested badges have already been bound before the error is
            // thrown.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            
            // The root card is passed twice, as rootCard and cardView, followed by the thirteen
            // looked-up children and badges in constructor order.
            return new RentalBookingCardBinding(rootCard, cardView, addressLabel, addressValue,
                    serviceTypeBadge, carBrand, carLightOff, carLightOn,
                    dateLabel, dateValue, model, orSimilarBadge,
                    status, timeLabel, timeValue);
        }
        
        // getResourceName turns the numeric ID into its resource name, so the message shows which
        // view was missing, for example the time value text, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
