/*
 * Binds a QR code panel layout under a ConstraintLayout root. It exposes a constraint Group, a
 * collapse container, header and subtitle texts, a booking ID text, a toggle icon, the QR image, a
 * progress bar and a prompt text. bind looks up eleven child IDs in a fixed order; two of them, a
 * container and a divider line, must only exist and are not kept. When any lookup returns null the
 * walk stops with a NullPointerException naming that ID; otherwise the constructor stores the
 * found views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class QrCodeBinding implements ViewBinding {

    /**
     * A Group is a ConstraintLayout helper view, so findChildViewById finds it like any child. It
     * is the first lookup, so a layout without it reports R.id.contentGroup.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Typed as a ConstraintLayout, not a Button widget, and found by the second lookup.
     */
    @NonNull
    public final ConstraintLayout collapseQrButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView qrCodeBookingId;

    @NonNull
    public final MaterialTextView qrCodeHeaderTitle;

    /**
     * Found after the header title and before qrCodeImage, which holds the QR picture view.
     */
    @NonNull
    public final ImageView qrCodeToggleIcon;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ProgressBar qrCodeProgress;

    @NonNull
    public final MaterialTextView qrCodePullToRequestText;

    @NonNull
    public final MaterialTextView qrCodeSubTitle;

    /**
     * Ten parameters in the order bind passes them. Four are MaterialTextView, two ImageView and
     * two ConstraintLayout, so two same-typed arguments can be swapped without a compile error and
     * bind must stay in step.
     */
    public QrCodeBinding(
        @NonNull ConstraintLayout root,
        @NonNull Group contentGroup,
        @NonNull ConstraintLayout collapseQrButton,
        @NonNull MaterialTextView qrCodeBookingId,
        @NonNull MaterialTextView qrCodeHeaderTitle,
        @NonNull ImageView qrCodeToggleIcon,
        @NonNull ImageView qrCodeImage,
        @NonNull ProgressBar qrCodeProgress,
        @NonNull MaterialTextView qrCodePullToRequestText,
        @NonNull MaterialTextView qrCodeSubTitle
    ) {
        this.root = root;
        this.contentGroup = contentGroup;
        this.collapseQrButton = collapseQrButton;
        this.qrCodeBookingId = qrCodeBookingId;
        this.qrCodeHeaderTitle = qrCodeHeaderTitle;
        this.qrCodeToggleIcon = qrCodeToggleIcon;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeProgress = qrCodeProgress;
        this.qrCodePullToRequestText = qrCodePullToRequestText;
        this.qrCodeSubTitle = qrCodeSubTitle;
    }

    @NonNull
    public static QrCodeBinding bind(@NonNull View view) {
        // id is set before each lookup so the shared throw reports the first ID whose lookup
        // returned null. findChildViewById searches view's children and their descendants, and
        // returns null when view is not a ViewGroup.
        int id = R.id.contentGroup;
        Group contentGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (contentGroup != null) {
            id = R.id.evme_prepare_to_pickup__collapse_qr_btn;
            ConstraintLayout collapseQrButton = (ConstraintLayout) ViewBindings.findChildViewById(
                view,
                id
            );
            if (collapseQrButton != null) {
                id = R.id.evme_prepare_to_pickup__qr_code_booking_id;
                MaterialTextView qrCodeBookingId = (MaterialTextView) ViewBindings.findChildViewById(
                    view,
                    id
                );
                if (qrCodeBookingId != null) {
                    // The QR code container must exist and be a ConstraintLayout, and the divider
                    // line below must exist as any View, but neither is stored. A differently
                    // typed container throws ClassCastException rather than the
                    // NullPointerException.
                    id = R.id.evme_prepare_to_pickup__qr_code_container;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.evme_prepare_to_pickup__qr_code_divider_line;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.evme_prepare_to_pickup__qr_code_header_title;
                            MaterialTextView qrCodeHeaderTitle = (MaterialTextView) ViewBindings.findChildViewById(
                                view,
                                id
                            );
                            if (qrCodeHeaderTitle != null) {
                                id = R.id.evme_prepare_to_pickup__qr_code_icon_toggle;
                                ImageView qrCodeToggleIcon = (ImageView) ViewBindings.findChildViewById(
                                    view,
                                    id
                                );
                                if (qrCodeToggleIcon != null) {
                                    id = R.id.evme_prepare_to_pickup__qr_code_image_qr_code;
                                    ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(
                                        view,
                                        id
                                    );
                                    if (qrCodeImage != null) {
                                        // Example: if everything through the QR image is found but
                                        // the progress ID is absent, control leaves every nested
                                        // block with id set to the progress ID, and the message
                                        // names that entry.
                                        id = R.id.evme_prepare_to_pickup__qr_code_progress;
                                        ProgressBar qrCodeProgress = (ProgressBar) ViewBindings.findChildViewById(
                                            view,
                                            id
                                        );
                                        if (qrCodeProgress != null) {
                                            id = R.id.evme_prepare_to_pickup__qr_code_pull_to_request_text;
                                            MaterialTextView qrCodePullToRequestText = (MaterialTextView) ViewBindings.findChildViewById(
                                                view,
                                                id
                                            );
                                            if (qrCodePullToRequestText != null) {
                                                id = R.id.evme_prepare_to_pickup__qr_code_sub_title;
                                                MaterialTextView qrCodeSubTitle = (MaterialTextView) ViewBindings.findChildViewById(
                                                    view,
                                                    id
                                                );
                                                if (qrCodeSubTitle != null) {
                                                    // view is cast to ConstraintLayout only here, after
                                                    // all eleven children were found.
                                                    return new QrCodeBinding(
                                                            (ConstraintLayout) view,
                                                            contentGroup,
                                                            collapseQrButton,
                                                            qrCodeBookingId,
                                                            qrCodeHeaderTitle,
                                                            qrCodeToggleIcon,
                                                            qrCodeImage,
                                                            qrCodeProgress,
                                                            qrCodePullToRequestText,
                                                            qrCodeSubTitle
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, so adding it to the layout may expose the next
        // missing one on the following bind.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received.
        return this.root;
    }
}
