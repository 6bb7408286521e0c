/*
 * Binds a coupon code screen that holds a banner, a code text and copy button, countdown, expiry
 * and name texts, and a toolbar. bind finds each required child by ID in a fixed order and casts
 * it; on success it wraps them with the root in an immutable holder. The first ID that finds no
 * view ends the lookups and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CouponCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of any other
     * class throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Although named as text, this field is a MaterialButton, matching the cast in bind.
     */
    @NonNull public final MaterialButton bannerText;
    @NonNull public final MaterialTextView codeText;
    @NonNull public final MaterialButton copyButton;
    @NonNull public final MaterialTextView countdownText;
    @NonNull public final MaterialTextView expireText;
    @NonNull public final MaterialTextView nameText;
    @NonNull public final EvmeToolbar toolbar;

    public CouponCodeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton bannerText,
            @NonNull MaterialTextView codeText,
            @NonNull MaterialButton copyButton,
            @NonNull MaterialTextView countdownText,
            @NonNull MaterialTextView expireText,
            @NonNull MaterialTextView nameText,
            @NonNull EvmeToolbar toolbar) {
        // Fields take the arguments unchanged; null checks happen only in bind.
        this.rootLayout = rootLayout;
        this.bannerText = bannerText;
        this.codeText = codeText;
        this.copyButton = copyButton;
        this.countdownText = countdownText;
        this.expireText = expireText;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CouponCodeBinding bind(@NonNull View rootView) {
        int id;
        // Every break exits with id left at the ID just searched. For example, if the banner, code
        // and copy views exist but evme_club_coupon_code__countdown_txt does not, the error names
        // that ID and the remaining three lookups are skipped.
        missing: {
            id = R.id.evme_club_coupon_code__banner_txt;
            MaterialButton bannerText = (MaterialButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) break missing;
            id = R.id.evme_club_coupon_code__code_txt;
            MaterialTextView codeText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) break missing;
            id = R.id.evme_club_coupon_code__copy_btn;
            MaterialButton copyButton = (MaterialButton)
                    ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) break missing;
            id = R.id.evme_club_coupon_code__countdown_txt;
            MaterialTextView countdownText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) break missing;
            id = R.id.evme_club_coupon_code__expire_txt;
            MaterialTextView expireText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) break missing;
            id = R.id.evme_club_coupon_code__name_txt;
            MaterialTextView nameText = (MaterialTextView)
                    ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missing;
            // A view found under an ID but of another class fails here with ClassCastException,
            // not with the missing-view error.
            id = R.id.redeemPrivilegeToolbar;
            EvmeToolbar toolbar = (EvmeToolbar)
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missing;

            return new CouponCodeBinding((ConstraintLayout) rootView,
                    bannerText, codeText, copyButton,
                    countdownText, expireText, nameText,
                    toolbar);
        }
        // getResourceName supplies the readable package:type/entry form of the failing id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
