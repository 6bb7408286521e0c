/*
 * Binds an inflated referral card layout to typed references for its code, copy, invite and detail
 * views. bind casts the root to a card view, resolves each required child by id in a fixed order,
 * throws through notFound at the first one absent, and passes the results to the constructor. The
 * root card fills both getRoot's value and the referralCard field, so the two name one view; the
 * binding holds nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ProfileReferralBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    /**
     * Never a separately found child: bind passes the root for this parameter as well, so changes
     * made through it affect the whole card.
     */
    @NonNull
    public final MaterialCardView referralCard;

    @NonNull
    public final MaterialTextView referralCodeTitle;

    @NonNull
    public final MaterialTextView referralCode;

    /**
     * Typed as a card view, so callers get card rather than button methods on it.
     */
    @NonNull
    public final MaterialCardView copyCodeButton;

    @NonNull
    public final MaterialButton inviteFriendButton;

    @NonNull
    public final MaterialTextView invitedFriendNumber;

    @NonNull
    public final MaterialTextView moreDetailButton;

    @NonNull
    public final MaterialTextView referralTitle;

    public ProfileReferralBinding(
            @NonNull MaterialCardView root,
            @NonNull MaterialCardView referralCard,
            @NonNull MaterialTextView referralCodeTitle,
            @NonNull MaterialTextView referralCode,
            @NonNull MaterialCardView copyCodeButton,
            @NonNull MaterialButton inviteFriendButton,
            @NonNull MaterialTextView invitedFriendNumber,
            @NonNull MaterialTextView moreDetailButton,
            @NonNull MaterialTextView referralTitle
    ) {
        this.root = root;
        this.referralCard = referralCard;
        this.referralCodeTitle = referralCodeTitle;
        this.referralCode = referralCode;
        this.copyCodeButton = copyCodeButton;
        this.inviteFriendButton = inviteFriendButton;
        this.invitedFriendNumber = invitedFriendNumber;
        this.moreDetailButton = moreDetailButton;
        this.referralTitle = referralTitle;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileReferralBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException without searching any child.
        MaterialCardView root = (MaterialCardView) rootView;
        // Holds the id of the lookup in progress, so a failure reports exactly that id.
        int id;

        id = R.id.imgInviteFriend;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when rootView is no ViewGroup. This icon, the invite-friend container, the copy
        // icon and the three code and details containers are checked for presence only: none is
        // stored, yet a layout lacking any of them makes bind throw.
        ImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
        if (imgInviteFriend == null) {
            throw notFound(rootView, id);
        }

        id = R.id.inviteFriendContainer;
        ConstraintLayout inviteFriendContainer = ViewBindings.findChildViewById(rootView, id);
        if (inviteFriendContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_code_title_txt;
        MaterialTextView referralCodeTitle = ViewBindings.findChildViewById(rootView, id);
        if (referralCodeTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_code_txt;
        MaterialTextView referralCode = ViewBindings.findChildViewById(rootView, id);
        if (referralCode == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_copy_code_btn;
        MaterialCardView copyCodeButton = ViewBindings.findChildViewById(rootView, id);
        if (copyCodeButton == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_copy_code_icon;
        ImageView copyCodeIcon = ViewBindings.findChildViewById(rootView, id);
        if (copyCodeIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_invite_friend_btn;
        MaterialButton inviteFriendButton = ViewBindings.findChildViewById(rootView, id);
        if (inviteFriendButton == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_invited_friend_number_txt;
        MaterialTextView invitedFriendNumber = ViewBindings.findChildViewById(rootView, id);
        if (invitedFriendNumber == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_more_detail_btn;
        MaterialTextView moreDetailButton = ViewBindings.findChildViewById(rootView, id);
        if (moreDetailButton == null) {
            throw notFound(rootView, id);
        }

        id = R.id.my_profile__referral_title_txt;
        MaterialTextView referralTitle = ViewBindings.findChildViewById(rootView, id);
        if (referralTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.profileReferralCodeContainer;
        ConstraintLayout profileReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
        if (profileReferralCodeContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.profileReferralCodeInnerContainer;
        LinearLayoutCompat profileReferralCodeInnerContainer = ViewBindings.findChildViewById(rootView, id);
        if (profileReferralCodeInnerContainer == null) {
            throw notFound(rootView, id);
        }

        id = R.id.referralMoreDetailsContainer;
        LinearLayoutCompat referralMoreDetailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (referralMoreDetailsContainer == null) {
            throw notFound(rootView, id);
        }

        // Several parameters share MaterialTextView, so a swap in this list would still compile
        // and wire a title to the wrong field.
        return new ProfileReferralBinding(
                root,
                root,
                referralCodeTitle,
                referralCode,
                copyCodeButton,
                inviteFriendButton,
                invitedFriendNumber,
                moreDetailButton,
                referralTitle
        );
    }

    // Exception for a required child view that is missing from the layout.
    @NonNull
    private static NullPointerException notFound(@NonNull View rootView, int id) {
        // The message carries the full package:type/entry resource name of the id; if the id had
        // no resource name at all, getResourceName would throw Resources.NotFoundException
        // instead.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
