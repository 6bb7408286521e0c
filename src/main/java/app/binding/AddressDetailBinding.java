/*
 * Holds typed references to the views of an address detail layout whose root is a
 * LinearLayoutCompat, so callers can reach the full address text, the right-hand image, the note
 * row and note text, the save button, a separator and three labels without repeated lookups. The
 * static bind method finds each id under the given root in a fixed order and hands the results to
 * the constructor, which only stores them. Every field is final, so a binding reflects the view
 * tree as it stood when bind ran.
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
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddressDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView fullAddressText;

    @NonNull
    public final ImageView editContainer;

    /**
     * A ConstraintLayout found under id noteBtn, not a button widget, so only ViewGroup and View
     * APIs are available on it.
     */
    @NonNull
    public final ConstraintLayout noteButton;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * Holds the view found under id sepLine; the field keeps this exact spelling, so callers must
     * use it as written.
     */
    @NonNull
    public final View address_detail_sep_lnc;

    @NonNull
    public final MaterialTextView locationTitleText;

    @NonNull
    public final MaterialTextView notSupportLabel;

    @NonNull
    public final MaterialTextView noteTitleText;

    /**
     * Stores the views exactly as given, with no checks. The parameter order must match the call
     * in bind: several parameters share the type MaterialTextView, so a swap would still compile
     * and silently bind the wrong text view to a field.
     */
    public AddressDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView addressDetailFullAddressTxt,
            @NonNull ImageView addressDetailImageRight,
            @NonNull ConstraintLayout addressDetailNoteBtn,
            @NonNull MaterialTextView addressDetailNoteTxt,
            @NonNull MaterialButton addressDetailSaveBtn, @NonNull View addressDetailSepLnc,
            @NonNull MaterialTextView addressDetailTvAddressLabel,
            @NonNull MaterialTextView addressDetailTvNotSupportLabel,
            @NonNull MaterialTextView addressDetailTvNoteLabel) {
        this.rootView = rootView;
        this.fullAddressText = addressDetailFullAddressTxt;
        this.editContainer = addressDetailImageRight;
        this.noteButton = addressDetailNoteBtn;
        this.noteText = addressDetailNoteTxt;
        this.saveButton = addressDetailSaveBtn;
        this.address_detail_sep_lnc = addressDetailSepLnc;
        this.locationTitleText = addressDetailTvAddressLabel;
        this.notSupportLabel = addressDetailTvNotSupportLabel;
        this.noteTitleText = addressDetailTvNoteLabel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the view that
        // failed. For example, if note_txt is absent, the first four lookups succeed and the
        // exception reports note_txt; views after it are never searched.
        missingId: {
            id = R.id.full_address_txt;
            MaterialTextView addressDetailFullAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailFullAddressTxt == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView addressDetailImageRight = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailImageRight == null) {
                break missingId;
            }

            // llAddressDetail must exist for bind to succeed, but the binding keeps no reference
            // to it, so removing it from the layout breaks binding even though no field uses it.
            id = R.id.llAddressDetail;
            LinearLayoutCompat llAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (llAddressDetail == null) {
                break missingId;
            }

            id = R.id.noteBtn;
            ConstraintLayout addressDetailNoteBtn = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailNoteBtn == null) {
                break missingId;
            }

            id = R.id.note_txt;
            MaterialTextView addressDetailNoteTxt = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailNoteTxt == null) {
                break missingId;
            }

            id = R.id.save_btn;
            MaterialButton addressDetailSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailSaveBtn == null) {
                break missingId;
            }

            id = R.id.sepLine;
            View addressDetailSepLnc = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailSepLnc == null) {
                break missingId;
            }

            id = R.id.tvAddressLabel;
            MaterialTextView addressDetailTvAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailTvAddressLabel == null) {
                break missingId;
            }

            id = R.id.tvNotSupportLabel;
            MaterialTextView addressDetailTvNotSupportLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailTvNotSupportLabel == null) {
                break missingId;
            }

            id = R.id.tvNoteLabel;
            MaterialTextView addressDetailTvNoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailTvNoteLabel == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed, so a root that is not a
            // LinearLayoutCompat fails with ClassCastException rather than with the missing-view
            // error.
            return new AddressDetailBinding((LinearLayoutCompat) rootView,
                    addressDetailFullAddressTxt, addressDetailImageRight, addressDetailNoteBtn,
                    addressDetailNoteTxt, addressDetailSaveBtn, addressDetailSepLnc,
                    addressDetailTvAddressLabel, addressDetailTvNotSupportLabel,
                    addressDetailTvNoteLabel);
        }
        // Reached only through a break. The numeric id is turned into its resource name so that
        // the message identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
