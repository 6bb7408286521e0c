/*
 * Binds a booking card layout that shows an ID card row and a driver licence row, each an icon
 * with a title. bind checks seven child ids in a fixed order. If all are found, it keeps the root
 * and the four icon and title views; the remaining three must exist but are not stored. A missing
 * view stops the checks and raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Driver licence and Id */
public final class ListItemBookingInformCardDocumentThaiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView idCardIcon;

    @NonNull
    public final MaterialTextView idCardTitle;

    @NonNull
    public final ImageView driverLicenseIcon;

    @NonNull
    public final MaterialTextView driverLicenseTitle;

    /**
     * The field names are shorter than the layout ids they come from. For example, idCardTitle
     * comes from booking_inform__id_card_text_title and driverLicenseIcon from
     * booking_inform__optional_user_driver_license_icon.
     */
    public ListItemBookingInformCardDocumentThaiBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView idCardIcon,
                                  @NonNull MaterialTextView idCardTitle,
                                  @NonNull ImageView driverLicenseIcon,
                                  @NonNull MaterialTextView driverLicenseTitle) {
        this.rootView = rootView;
        this.idCardIcon = idCardIcon;
        this.idCardTitle = idCardTitle;
        this.driverLicenseIcon = driverLicenseIcon;
        this.driverLicenseTitle = driverLicenseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBookingInformCardDocumentThaiBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, control breaks out of this block with id still set to that lookup.
        // For example, if only cardDocumentContainer is absent, the first four views were found
        // and the message names cardDocumentContainer.
        missingId: {
            id = R.id.booking_inform__id_card_icon;
            ImageView idCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (idCardIcon == null) {
                break missingId;
            }

            id = R.id.booking_inform__id_card_text_title;
            MaterialTextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (idCardTitle == null) {
                break missingId;
            }

            id = R.id.booking_inform__optional_user_driver_license_icon;
            ImageView driverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseIcon == null) {
                break missingId;
            }

            id = R.id.booking_inform__optional_user_driver_license_text_title;
            MaterialTextView driverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseTitle == null) {
                break missingId;
            }

            id = R.id.cardDocumentContainer;
            MaterialCardView cardDocumentContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardDocumentContainer == null) {
                break missingId;
            }

            // dotted_line is fetched as a plain View, so a view of any type with that id satisfies
            // the check.
            id = R.id.dotted_line;
            View dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            // Only the root and the first four views reach the constructor. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new ListItemBookingInformCardDocumentThaiBinding((ConstraintLayout) rootView, idCardIcon, idCardTitle,
                    driverLicenseIcon, driverLicenseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
