/*
 * Wraps an inflated ConstraintLayout tree in typed, final references to its cards, texts, toolbar,
 * icons and two nested bindings. bind walks the required child IDs in a fixed sequence. It checks
 * each result for null, casts the root partway through, and turns two container views into their
 * own binding objects before handing everything to the constructor. Any missing ID stops the walk
 * at once and is reported by resource name in a NullPointerException, so a returned binding has
 * every field set. Several IDs are only checked for presence and feed no field, yet they are just
 * as required.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class EvHomeBinding implements ViewBinding {

    /**
     * The top-level view of the tree. getRoot returns it, and bind passes the same object again as
     * contentLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Takes 24 arguments in a fixed positional order, with the root first. Many share the
     * MaterialTextView or MaterialCardView type, so swapped arguments would still compile. Any
     * change to this list must be mirrored position for position in the call at the end of bind.
     */
    public EvHomeBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialTextView addEvTxt,
            @NonNull MaterialCardView btnScanCheckIn,
            @NonNull MaterialCardView btnTripPlanner,
            @NonNull androidx.constraintlayout.widget.Group chargingFeatureGroup,
            @NonNull ConstraintLayout containerAddEv,
            @NonNull SelectedCarBinding3 containerSelectedCarMyEV,
            @NonNull EvCardBinding containerSelectedCarRental,
            @NonNull ConstraintLayout customerActivityContainer,
            @NonNull MaterialTextView customerActivityDescription,
            @NonNull MaterialTextView customerActivityTitle,
            @NonNull ImageButton evWelviViaBtn,
            @NonNull MaterialCardView evChargingStationFindStationBtn,
            @NonNull MaterialTextView evChargingStationFindStationDetailTxt,
            @NonNull MaterialTextView evChargingStationFindStationTitleTxt,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EvmeToolbar evChargingStationToolbar,
            @NonNull Guideline glTop,
            @NonNull ImageView iconImage,
            @NonNull LottieAnimationView iconImageLottie,
            @NonNull MaterialTextView myEvTitleTxt,
            @NonNull MaterialTextView scanCheckInTxt,
            @NonNull MaterialTextView tripPlannerSubTitleTxt,
            @NonNull MaterialTextView tripPlannerTitleTxt) {
        this.root = root;
        this.addEvText = addEvTxt;
        this.scanCheckInButton = btnScanCheckIn;
        this.tripPlannerButton = btnTripPlanner;
        this.chargingFeatureGroup = chargingFeatureGroup;
        this.addEvContainer = containerAddEv;
        this.myEvCarContainer = containerSelectedCarMyEV;
        this.rentalCarContainer = containerSelectedCarRental;
        this.customerActivityContainer = customerActivityContainer;
        this.customerActivityDescription = customerActivityDescription;
        this.customerActivityTitle = customerActivityTitle;
        this.evWelviViaButton = evWelviViaBtn;
        this.findStationButton = evChargingStationFindStationBtn;
        this.findStationDetailText = evChargingStationFindStationDetailTxt;
        this.findStationTitleText = evChargingStationFindStationTitleTxt;
        this.contentLayout = contentLayout;
        this.evChargingStationToolbar = evChargingStationToolbar;
        this.topGuideline = glTop;
        this.iconImage = iconImage;
        this.iconLottieAnimation = iconImageLottie;
        this.myEvTitleText = myEvTitleTxt;
        this.scanCheckInText = scanCheckInTxt;
        this.tripPlannerSubTitleText = tripPlannerSubTitleTxt;
        this.tripPlannerTitleText = tripPlannerTitleTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public final MaterialTextView addEvText;

    @NonNull
    public final MaterialCardView scanCheckInButton;

    @NonNull
    public final MaterialCardView tripPlannerButton;

    /**
     * A ConstraintLayout Group, a helper that shows or hides the views it references together
     * without holding children of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group chargingFeatureGroup;

    @NonNull
    public final ConstraintLayout addEvContainer;

    /**
     * A nested binding rather than a view. bind builds it from the child with ID
     * containerSelectedCarMyEV, so that container's own children are reached through this object's
     * fields.
     */
    @NonNull
    public final SelectedCarBinding3 myEvCarContainer;

    /**
     * Built the same way from the containerSelectedCarRental child, but as an EvCardBinding.
     */
    @NonNull
    public final EvCardBinding rentalCarContainer;

    @NonNull
    public final ConstraintLayout customerActivityContainer;

    @NonNull
    public final MaterialTextView customerActivityDescription;

    @NonNull
    public final MaterialTextView customerActivityTitle;

    @NonNull
    public final ImageButton evWelviViaButton;

    @NonNull
    public final MaterialCardView findStationButton;

    @NonNull
    public final MaterialTextView findStationDetailText;

    @NonNull
    public final MaterialTextView findStationTitleText;

    /**
     * When the binding is built by bind, this is the root view cast to ConstraintLayout, identical
     * to root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EvmeToolbar evChargingStationToolbar;

    /**
     * A ConstraintLayout Guideline, an invisible positioning anchor. It is bound like any other
     * view, and its absence fails bind too.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView iconLottieAnimation;

    @NonNull
    public final MaterialTextView myEvTitleText;

    @NonNull
    public final MaterialTextView scanCheckInText;

    @NonNull
    public final MaterialTextView tripPlannerSubTitleText;

    @NonNull
    public final MaterialTextView tripPlannerTitleText;

    @NonNull
    public static EvHomeBinding bind(@NonNull View view) {
        int id;
        // Labeled block used as a single exit. Each failed lookup breaks out with id still set to
        // the ID being sought, reaching the shared throw below; full success returns from inside
        // the block.
        missingId:
        {
            // Lookups run in this fixed order and the first null wins. If both glTop and
            // icon_image were missing, the message would name glTop only, because glTop is checked
            // first.
            id = R.id.addEvTxt;
            MaterialTextView addEvTxt = ViewBindings.findChildViewById(view, id);
            if (addEvTxt == null) {
                break missingId;
            }

            id = R.id.btnScanCheckIn;
            MaterialCardView btnScanCheckIn = ViewBindings.findChildViewById(view, id);
            if (btnScanCheckIn == null) {
                break missingId;
            }

            id = R.id.btnTripPlanner;
            MaterialCardView btnTripPlanner = ViewBindings.findChildViewById(view, id);
            if (btnTripPlanner == null) {
                break missingId;
            }

            id = R.id.chargingFeatureGroup;
            androidx.constraintlayout.widget.Group chargingFeatureGroup = ViewBindings.findChildViewById(view, id);
            if (chargingFeatureGroup == null) {
                break missingId;
            }

            id = R.id.containerAddEv;
            ConstraintLayout containerAddEv = ViewBindings.findChildViewById(view, id);
            if (containerAddEv == null) {
                break missingId;
            }

            id = R.id.containerSelectedCarMyEV;
            // Fetched as a plain View because only its children matter here. A non-null result is
            // wrapped by SelectedCarBinding3.bind, and the field keeps the resulting binding
            // object.
            View containerSelectedCarMyEVView = ViewBindings.findChildViewById(view, id);
            SelectedCarBinding3 containerSelectedCarMyEV;
            if (containerSelectedCarMyEVView == null) {
                break missingId;
            } else {
                containerSelectedCarMyEV = SelectedCarBinding3.bind(containerSelectedCarMyEVView);
            }

            id = R.id.containerSelectedCarRental;
            // Same pattern as above but without the else branch. The break leaves the whole block,
            // so the bind call below runs only when the child exists.
            View containerSelectedCarRentalView = ViewBindings.findChildViewById(view, id);
            EvCardBinding containerSelectedCarRental;
            if (containerSelectedCarRentalView == null) {
                break missingId;
            }
            containerSelectedCarRental = EvCardBinding.bind(containerSelectedCarRentalView);

            // Presence-only check: containerUserInfo must exist for bind to succeed, though no
            // field holds it.
            id = R.id.containerUserInfo;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.customer_activity_container;
            ConstraintLayout customerActivityContainer = ViewBindings.findChildViewById(view, id);
            if (customerActivityContainer == null) {
                break missingId;
            }

            id = R.id.customerActivityDescription;
            MaterialTextView customerActivityDescription = ViewBindings.findChildViewById(view, id);
            if (customerActivityDescription == null) {
                break missingId;
            }

            id = R.id.customerActivityTitle;
            MaterialTextView customerActivityTitle = ViewBindings.findChildViewById(view, id);
            if (customerActivityTitle == null) {
                break missingId;
            }

            id = R.id.evWelviViaBtn;
            ImageButton evWelviViaBtn = ViewBindings.findChildViewById(view, id);
            if (evWelviViaBtn == null) {
                break missingId;
            }

            id = R.id.ev_charging_station__find_station__btn;
            MaterialCardView evChargingStationFindStationBtn = ViewBindings.findChildViewById(view, id);
            if (evChargingStationFindStationBtn == null) {
                break missingId;
            }

            id = R.id.ev_charging_station__find_station__detail_txt;
            MaterialTextView evChargingStationFindStationDetailTxt = ViewBindings.findChildViewById(view, id);
            if (evChargingStationFindStationDetailTxt == null) {
                break missingId;
            }

            // Another presence-only requirement. It sits between the detail-text and title-text
            // lookups, so a missing magnifier image is reported ahead of a missing title text.
            id = R.id.ev_charging_station__find_station__magnifier_img;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.ev_charging_station__find_station__title_txt;
            MaterialTextView evChargingStationFindStationTitleTxt = ViewBindings.findChildViewById(view, id);
            if (evChargingStationFindStationTitleTxt == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after sixteen lookups. A root of another
            // type raises ClassCastException only if all of those earlier children were found.
            ConstraintLayout contentLayout = (ConstraintLayout) view;

            id = R.id.evChargingStationToolbar;
            EvmeToolbar evChargingStationToolbar = ViewBindings.findChildViewById(view, id);
            if (evChargingStationToolbar == null) {
                break missingId;
            }

            id = R.id.glTop;
            // The guideline is looked up by ID like any visible child; a layout that drops or
            // renames it fails here with glTop in the message.
            Guideline glTop = ViewBindings.findChildViewById(view, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.icon_image_lottie;
            // The Lottie animation view is required alongside the plain ImageView above, so both
            // IDs must be present in the same layout.
            LottieAnimationView iconImageLottie = ViewBindings.findChildViewById(view, id);
            if (iconImageLottie == null) {
                break missingId;
            }

            // This ID and the next four are presence-only checks. Each still assigns id first, so
            // a failure names the right resource.
            id = R.id.icon_right_arrow;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.image_container;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.imgEvAdd;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.imgScanCheckIn;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.imgTripPlanner;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.myEvTitleTxt;
            MaterialTextView myEvTitleTxt = ViewBindings.findChildViewById(view, id);
            if (myEvTitleTxt == null) {
                break missingId;
            }

            id = R.id.scanCheckInTxt;
            MaterialTextView scanCheckInTxt = ViewBindings.findChildViewById(view, id);
            if (scanCheckInTxt == null) {
                break missingId;
            }

            id = R.id.tripPlannerSubTitleTxt;
            MaterialTextView tripPlannerSubTitleTxt = ViewBindings.findChildViewById(view, id);
            if (tripPlannerSubTitleTxt == null) {
                break missingId;
            }

            // This is the last of 29 lookups; reaching the return means none of the constructor
            // arguments can be null.
            id = R.id.tripPlannerTitleTxt;
            MaterialTextView tripPlannerTitleTxt = ViewBindings.findChildViewById(view, id);
            if (tripPlannerTitleTxt == null) {
                break missingId;
            }

            // contentLayout appears twice, as the root argument and again in the contentLayout
            // slot.
            return new EvHomeBinding(contentLayout, addEvTxt, btnScanCheckIn, btnTripPlanner, chargingFeatureGroup, containerAddEv, containerSelectedCarMyEV, containerSelectedCarRental, customerActivityContainer, customerActivityDescription, customerActivityTitle, evWelviViaBtn, evChargingStationFindStationBtn, evChargingStationFindStationDetailTxt, evChargingStationFindStationTitleTxt, contentLayout, evChargingStationToolbar, glTop, iconImage, iconImageLottie, myEvTitleTxt, scanCheckInTxt, tripPlannerSubTitleTxt, tripPlannerTitleTxt);
        }
        // Reached only through a break. The last id tried is converted to its full resource name
        // for the message, and the local String may reuse the label's spelling because labels and
        // variables do not clash in Java.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
