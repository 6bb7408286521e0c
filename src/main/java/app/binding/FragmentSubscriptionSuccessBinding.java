/*
 * Holds references to the views of a subscription success screen rooted in a
 * BaseFrameOverlayPattern: a toolbar, a title, a description and a button. bind checks the
 * required children by id in a set order and throws a NullPointerException with the resource name
 * of the first one missing; otherwise it builds the binding. Four of the checked views, the two
 * containers, the icon image and the bottom button container, are only confirmed to be present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class FragmentSubscriptionSuccessBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView title;

    /**
     * The toolbar comes first and the root second, unlike the field order; bind passes its views
     * in this order.
     */
    public FragmentSubscriptionSuccessBinding(@NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton button, @NonNull MaterialTextView description,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This container and the three other views that are not kept are looked up only to
            // confirm the layout has them.
            id = R.id.carBookingSuccessContainer;
            ConstraintLayout carBookingSuccessContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (carBookingSuccessContainer == null) {
                break missingId;
            }

            id = R.id.crBookingSuccessMessageContainer;
            LinearLayout crBookingSuccessMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (crBookingSuccessMessageContainer == null) {
                break missingId;
            }

            // The description field comes from the content_des_txt id and the title field from
            // content_title_txt.
            id = R.id.evme_club_subscription_success__content_des_txt;
            MaterialTextView evmeClubSubscriptionSuccessContentDesTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (evmeClubSubscriptionSuccessContentDesTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_subscription_success__content_title_txt;
            MaterialTextView evmeClubSubscriptionSuccessContentTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (evmeClubSubscriptionSuccessContentTitleTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_subscription_success__icon_img;
            ImageView evmeClubSubscriptionSuccessIconImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (evmeClubSubscriptionSuccessIconImg == null) {
                break missingId;
            }

            // The button field is the view with the my_subscription_btn id.
            id = R.id.evme_club_subscription_success__my_subscription_btn;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.fixedBottomButtonsContainer;
            LinearLayoutCompat fixedBottomButtonsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
                break missingId;
            }

            id = R.id.toolbarBookingSuccess;
            EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of the wrong type gives
            // ClassCastException rather than the missing-view error.
            return new FragmentSubscriptionSuccessBinding(toolbar, (BaseFrameOverlayPattern) rootView, button,
                    evmeClubSubscriptionSuccessContentDesTxt,
                    evmeClubSubscriptionSuccessContentTitleTxt);
        }
        // id still names the view whose lookup failed, and getResourceName gives its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
