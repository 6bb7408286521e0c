/*
 * Binds an inflated booking-confirmation layout to typed references. bind looks up each required
 * child under the given root and stops at the first one that is absent; otherwise it builds an
 * immutable holder of the text views plus a nested badge binding. Callers pass the root view once
 * to bind, then read the fields or getRoot. The holder keeps no other state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ConfirmBookingBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView addressLabel;
    @NonNull
    public final MaterialTextView addressValue;
    @NonNull
    public final MaterialTextView noteLabel;
    @NonNull
    public final MaterialTextView noteValue;
    @NonNull
    public final LinearLayoutCompat root;
    /**
     * Nested binding for the included badge layout, built by ServiceTypeBadgeBinding.bind on the
     * included view rather than stored as a plain view reference.
     */
    @NonNull
    public final ServiceTypeBadgeBinding serviceTypeBadges;
    @NonNull
    public final MaterialTextView timeLabel;
    @NonNull
    public final MaterialTextView timeValue;

    /**
     * Stores the views exactly as passed. The parameter order differs from the field order, so any
     * direct caller must follow this signature, not the field list.
     */
    public ConfirmBookingBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialTextView addressLabel, @NonNull MaterialTextView addressValue, @NonNull MaterialTextView noteLabel, @NonNull MaterialTextView noteValue, @NonNull MaterialTextView timeLabel, @NonNull MaterialTextView timeValue, @NonNull ServiceTypeBadgeBinding serviceTypeBadges) {
        this.root = root;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.noteLabel = noteLabel;
        this.noteValue = noteValue;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.serviceTypeBadges = serviceTypeBadges;
    }

    @NonNull
    public static ConfirmBookingBinding bind(@NonNull View view) {
        // The root must itself be a LinearLayoutCompat; any other type throws ClassCastException
        // here, before any child is searched.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
        // i always holds the ID being searched, so when a lookup returns null the exception below
        // names that view. For example, if the address label is found but the address value is
        // not, i is confirmBookingAddressValue and the message names it.
        int i = R.id.confirmBookingAddressLabel;
        MaterialTextView addressLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingAddressLabel);
        if (addressLabel != null) {
            i = R.id.confirmBookingAddressValue;
            MaterialTextView addressValue = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingAddressValue);
            if (addressValue != null) {
                i = R.id.confirmBookingNoteContainer;
                // The note and time containers must exist for bind to succeed, but only their
                // label and value children become fields.
                LinearLayoutCompat noteContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.confirmBookingNoteContainer);
                if (noteContainer != null) {
                    i = R.id.confirmBookingNoteLabel;
                    MaterialTextView noteLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingNoteLabel);
                    if (noteLabel != null) {
                        i = R.id.confirmBookingNoteValue;
                        MaterialTextView noteValue = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingNoteValue);
                        if (noteValue != null) {
                            i = R.id.confirmBookingTimeContainer;
                            LinearLayoutCompat timeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.confirmBookingTimeContainer);
                            if (timeContainer != null) {
                                i = R.id.confirmBookingTimeLabel;
                                MaterialTextView timeLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingTimeLabel);
                                if (timeLabel != null) {
                                    i = R.id.confirmBookingTimeValue;
                                    MaterialTextView timeValue = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.confirmBookingTimeValue);
                                    if (timeValue != null) {
                                        i = R.id.serviceTypeBadges;
                                        // Fetched as a plain View because it is an included
                                        // layout; its own binding is built only after every other
                                        // lookup has passed.
                                        View serviceTypeBadgesView = ViewBindings.findChildViewById(view, R.id.serviceTypeBadges);
                                        if (serviceTypeBadgesView != null) {
                                            return new ConfirmBookingBinding(rootLayout, addressLabel, addressValue, noteLabel, noteValue, timeLabel, timeValue, ServiceTypeBadgeBinding.bind(serviceTypeBadgesView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID held
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
