/*
 * Binds an inflated card listing required and optional pickup documents and payment cards to typed
 * view references. bind resolves twenty-four children by id in a fixed order and throws through
 * notFound at the first one absent; of these only the sixteen text views reach the constructor,
 * while the eight icon images are checked for presence alone. The root is cast to a card view
 * inside the final constructor call, so a wrong root type surfaces only after every child was
 * found. Instances hold final references to the views and no other state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Instances pair one root card with its text views and are built through bind or directly through
 * the constructor.
 */
public final class RentalPreparePickupBinding implements ViewBinding {

    /**
     * Value of getRoot; bind casts the view passed in to a card, and no child lookup supplies it.
     */
    @NonNull public final MaterialCardView root;

    /**
     * Credit-card entries and the visa entry each expose a title and a description, while the
     * other document entries expose only a title.
     */
    @NonNull
    public final MaterialTextView foreignerCreditCardDesc;

    @NonNull
    public final MaterialTextView foreignerCreditCardTitle;

    /**
     * bind resolves this through an id spelled rental_prepare_pickup__foreiner_customer_title_txt,
     * so a search by the field's spelling will not reach the layout id.
     */
    @NonNull
    public final MaterialTextView foreignerCustomerTitle;

    @NonNull
    public final MaterialTextView idCardTitle;

    @NonNull
    public final MaterialTextView interDriverLicenseTitle;

    @NonNull
    public final MaterialTextView localDriverLicenseTitle;

    @NonNull
    public final MaterialTextView optionalDocTitle;

    @NonNull
    public final MaterialTextView passportTitle;

    @NonNull
    public final MaterialTextView requiredDocSubTitle;

    @NonNull
    public final MaterialTextView requiredDocTitle;

    @NonNull
    public final MaterialTextView thaiCreditCardDesc;

    @NonNull
    public final MaterialTextView thaiCreditCardTitle;

    @NonNull
    public final MaterialTextView thaiCustomerTitle;

    @NonNull
    public final MaterialTextView thaiDriverLicenseTitle;

    @NonNull
    public final MaterialTextView visaDesc;

    @NonNull
    public final MaterialTextView visaTitle;

    public RentalPreparePickupBinding(@NonNull MaterialCardView root, @NonNull MaterialTextView foreignerCreditCardDesc, @NonNull MaterialTextView foreignerCreditCardTitle, @NonNull MaterialTextView foreignerCustomerTitle, @NonNull MaterialTextView idCardTitle, @NonNull MaterialTextView interDriverLicenseTitle, @NonNull MaterialTextView localDriverLicenseTitle, @NonNull MaterialTextView optionalDocTitle, @NonNull MaterialTextView passportTitle, @NonNull MaterialTextView requiredDocSubTitle, @NonNull MaterialTextView requiredDocTitle, @NonNull MaterialTextView thaiCreditCardDesc, @NonNull MaterialTextView thaiCreditCardTitle, @NonNull MaterialTextView thaiCustomerTitle, @NonNull MaterialTextView thaiDriverLicenseTitle, @NonNull MaterialTextView visaDesc, @NonNull MaterialTextView visaTitle) {
        this.root = root;
        this.foreignerCreditCardDesc = foreignerCreditCardDesc;
        this.foreignerCreditCardTitle = foreignerCreditCardTitle;
        this.foreignerCustomerTitle = foreignerCustomerTitle;
        this.idCardTitle = idCardTitle;
        this.interDriverLicenseTitle = interDriverLicenseTitle;
        this.localDriverLicenseTitle = localDriverLicenseTitle;
        this.optionalDocTitle = optionalDocTitle;
        this.passportTitle = passportTitle;
        this.requiredDocSubTitle = requiredDocSubTitle;
        this.requiredDocTitle = requiredDocTitle;
        this.thaiCreditCardDesc = thaiCreditCardDesc;
        this.thaiCreditCardTitle = thaiCreditCardTitle;
        this.thaiCustomerTitle = thaiCustomerTitle;
        this.thaiDriverLicenseTitle = thaiDriverLicenseTitle;
        this.visaDesc = visaDesc;
        this.visaTitle = visaTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // Narrowed to MaterialCardView, which a covariant override of ViewBinding.getRoot permits.
        return root;
    }

    @NonNull
    public static RentalPreparePickupBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so notFound receives the id that actually failed.
        int id;

        id = R.id.rental_prepare_pickup__foreigner_credit_card_desc_txt;
        // findChildViewById looks only among rootView's descendants, never at rootView itself, and
        // returns null if rootView is not a ViewGroup. Lookups run in order and stop at the first
        // null, so a layout lacking several views reports only the earliest one.
        MaterialTextView foreignerCreditCardDesc = ViewBindings.findChildViewById(rootView, id);
        if (foreignerCreditCardDesc == null) {
            throw notFound(rootView, id);
        }

        // Found only to require its presence: this icon and the seven other icons below are never
        // stored, yet a layout without any of them makes bind throw.
        id = R.id.rental_prepare_pickup__foreigner_credit_card_icon_img;
        ImageView foreignerCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
        if (foreignerCreditCardIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__foreigner_credit_card_title_txt;
        MaterialTextView foreignerCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (foreignerCreditCardTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__foreiner_customer_title_txt;
        MaterialTextView foreignerCustomerTitle = ViewBindings.findChildViewById(rootView, id);
        if (foreignerCustomerTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__id_card_icon_img;
        ImageView idCardIcon = ViewBindings.findChildViewById(rootView, id);
        if (idCardIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__id_card_title_txt;
        MaterialTextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (idCardTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__inter_driver_license_icon_img;
        ImageView interDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
        if (interDriverLicenseIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__inter_driver_license_title_txt;
        MaterialTextView interDriverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
        if (interDriverLicenseTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__local_driver_license_icon_img;
        ImageView localDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
        if (localDriverLicenseIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__local_driver_license_title_txt;
        MaterialTextView localDriverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
        if (localDriverLicenseTitle == null) {
            throw notFound(rootView, id);
        }

        // Section headers such as this one, the two required-document titles and the two customer
        // titles have no icon lookup beside them.
        id = R.id.rental_prepare_pickup__optional_doc_title_txt;
        MaterialTextView optionalDocTitle = ViewBindings.findChildViewById(rootView, id);
        if (optionalDocTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__passport_icon_img;
        ImageView passportIcon = ViewBindings.findChildViewById(rootView, id);
        if (passportIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__passport_title_txt;
        MaterialTextView passportTitle = ViewBindings.findChildViewById(rootView, id);
        if (passportTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__required_doc_sub_title_txt;
        MaterialTextView requiredDocSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (requiredDocSubTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__required_doc_title_txt;
        MaterialTextView requiredDocTitle = ViewBindings.findChildViewById(rootView, id);
        if (requiredDocTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_credit_card_desc_txt;
        MaterialTextView thaiCreditCardDesc = ViewBindings.findChildViewById(rootView, id);
        if (thaiCreditCardDesc == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_credit_card_icon_img;
        ImageView thaiCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
        if (thaiCreditCardIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_credit_card_title_txt;
        MaterialTextView thaiCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (thaiCreditCardTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_customer_title_txt;
        MaterialTextView thaiCustomerTitle = ViewBindings.findChildViewById(rootView, id);
        if (thaiCustomerTitle == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_driver_license_icon_img;
        ImageView thaiDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
        if (thaiDriverLicenseIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__thai_driver_license_title_txt;
        MaterialTextView thaiDriverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
        if (thaiDriverLicenseTitle == null) {
            throw notFound(rootView, id);
        }

        // This id ends in _text rather than _txt like its siblings, so a pattern search for _txt
        // ids misses it.
        id = R.id.rental_prepare_pickup__visa_desc_text;
        MaterialTextView visaDesc = ViewBindings.findChildViewById(rootView, id);
        if (visaDesc == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__visa_icon_img;
        ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
        if (visaIcon == null) {
            throw notFound(rootView, id);
        }

        id = R.id.rental_prepare_pickup__visa_title_txt;
        MaterialTextView visaTitle = ViewBindings.findChildViewById(rootView, id);
        if (visaTitle == null) {
            throw notFound(rootView, id);
        }

        // The cast to MaterialCardView happens only here, after all twenty-four lookups; a wrong
        // root type therefore passes every child check and then throws ClassCastException. Sixteen
        // arguments are MaterialTextView, so their order must track the constructor exactly, since
        // a swap would compile and wire text to the wrong field.
        return new RentalPreparePickupBinding((MaterialCardView) rootView, foreignerCreditCardDesc, foreignerCreditCardTitle, foreignerCustomerTitle, idCardTitle, interDriverLicenseTitle, localDriverLicenseTitle, optionalDocTitle, passportTitle, requiredDocSubTitle, requiredDocTitle, thaiCreditCardDesc, thaiCreditCardTitle, thaiCustomerTitle, thaiDriverLicenseTitle, visaDesc, visaTitle);
    }

    // Exception for a required child view that is missing from the layout.
    @NonNull
    private static NullPointerException notFound(@NonNull View rootView, int id) {
        // getResourceName yields the full package:type/entry name, so the message shows which
        // layout id is absent, e.g. one ending in id/rental_prepare_pickup__visa_icon_img when
        // that icon is not in the layout.
        String resourceName = rootView.getResources().getResourceName(id);
        // Returned, not thrown, so each caller's throw keeps the compiler aware that the branch
        // ends.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
