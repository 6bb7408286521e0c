/*
 * Binds a contact dialog laid out in a ConstraintLayout, exposing its title text and two buttons
 * whose ids end in via_call_btn and via_line_btn. bind casts the root first and then requires four
 * children in order. It keeps three of them, and the fourth, a MaterialCardView, is checked only
 * for presence.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ContactUsDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under id dialog_contact_us_title; the constructor receives it as
     * cardContactUsTitle.
     */
    @NonNull
    public final MaterialTextView contact_us_dialog_title;

    @NonNull
    public final MaterialButton contact_us_dialog_via_call_btn;

    @NonNull
    public final MaterialButton contact_us_dialog_via_line_btn;

    public ContactUsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView cardContactUsTitle,
            @NonNull MaterialButton contactUsDialogViaCallBtn,
            @NonNull MaterialButton contactUsDialogViaLineBtn) {
        this.rootView = rootView;
        this.contact_us_dialog_title = cardContactUsTitle;
        this.contact_us_dialog_via_call_btn = contactUsDialogViaCallBtn;
        this.contact_us_dialog_via_line_btn = contactUsDialogViaLineBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException before the missing-view check can run.
            ConstraintLayout contactUsDialog = (ConstraintLayout) rootView;

            // The card must exist for bind to succeed, but it is not passed to the constructor.
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dialog_contact_us_title;
            MaterialTextView cardContactUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardContactUsTitle == null) {
                break missingId;
            }

            id = R.id.dialog_contact_us_via_call_btn;
            MaterialButton contactUsDialogViaCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (contactUsDialogViaCallBtn == null) {
                break missingId;
            }

            id = R.id.dialog_contact_us_via_line_btn;
            MaterialButton contactUsDialogViaLineBtn = ViewBindings.findChildViewById(rootView, id);
            if (contactUsDialogViaLineBtn == null) {
                break missingId;
            }

            // The two buttons share the type MaterialButton, so swapping them here would compile
            // and bind the call and via_line actions to the wrong fields.
            return new ContactUsDialogBinding(contactUsDialog, cardContactUsTitle,
                    contactUsDialogViaCallBtn, contactUsDialogViaLineBtn);
        }
        // The id is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
